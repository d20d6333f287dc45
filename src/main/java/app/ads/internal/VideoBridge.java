package app.ads.internal;

/** Passes the publisher's video commands ("pubVideoCmd") to the ad page. */
public final class VideoBridge {
    public final WebEventBridge delegate;

    public VideoBridge(WebEventBridge delegate) {
        this.delegate = delegate;
    }
}
