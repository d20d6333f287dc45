package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Starts the cache-key request of a {@link RemoteUrlClient} at most once and returns its future
 * (StateGuardedHandler's twin for the type-2 request: the service fetches by the request's key).
 */
public final class ClientAdapter implements StreamSupplier {
    public final RemoteUrlClient cache;

    public ClientAdapter(RemoteUrlClient cache) {
        this.cache = cache;
    }

    @Override
    public ListenableFuture open(Callback2 request) {
        RemoteUrlClient cache = this.cache;
        synchronized (cache.lock) {
            if (cache.requestType != 1 && cache.requestType != 2) {
                return Preconditions.immediateFailedFuture(new AdException2(ErrorCode.INVALID_REQUEST));
            }
            if (!cache.requested) {
                cache.requestType = 2;
                cache.requested = true;
                cache.cacheKey = request;
                cache.client.checkAvailabilityAndConnect();
                cache.future.settable.addListener(() -> cache.client.disconnect(), GassExecutors.directExecutor);
            }
            return cache.future;
        }
    }
}
