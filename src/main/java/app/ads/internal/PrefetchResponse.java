package app.ads.internal;

/** The response of the pool's load a request joined: the loaded ad. */
public final class PrefetchResponse {
    public final LoadedAd result;

    public PrefetchResponse(LoadedAd result) {
        this.result = result;
    }
}
