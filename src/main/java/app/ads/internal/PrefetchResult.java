package app.ads.internal;

/** What a request that joined the pool's running load gets: that load's request (prefetch) and its response. */
public final class PrefetchResult {
    public final CallWrapper prefetch;
    public final PrefetchResponse response;

    public PrefetchResult(CallWrapper prefetch, PrefetchResponse response) {
        this.prefetch = prefetch;
        this.response = response;
    }
}
