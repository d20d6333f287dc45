/*
 * Does no loading itself: call() wraps the given ad in a PrefetchResponse and pairs it with the
 * request in a PrefetchResult.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

import app.ads.util.Preconditions;

/** Pairs the pool's finished load with the request that started it (AdRequestRunner). */
public final class PrefetchTask implements Callable<ListenableFuture<PrefetchResult>> {
    public final LoadedAd loadedAd;
    public final RequestCall request;

    public PrefetchTask(LoadedAd loadedAd, RequestCall request) {
        this.loadedAd = loadedAd;
        this.request = request;
    }

    @Override
    public final ListenableFuture<PrefetchResult> call() {
        // The request must be a CallWrapper; any other RequestCall makes this cast throw
        // ClassCastException.
        return Preconditions.immediateFuture(new PrefetchResult((CallWrapper) request, new PrefetchResponse(loadedAd)));
    }
}
