/*
 * Supplies cached ads asynchronously: each get call hands the work to the stored executor instead
 * of doing it on the caller's thread.
 */
package app.ads.internal;

/**
 * An {@link AsyncSupplier} that submits a {@link CachedAdCallable} to an executor.
 */
public final class CachedAdProvider implements AsyncSupplier<CachedAd> {
    public final ListeningExecutorService executor;
    public final AdCache cache;
    public final AdSession2 configData;
    public final String adUnitId;

    public CachedAdProvider(ListeningExecutorService executor,
                                AdCache adCache,
                                AdSession2 configData,
                                String adUnitId)
    {
        this.executor = executor;
        this.cache = adCache;
        this.configData = configData;
        this.adUnitId = adUnitId;
    }

    @Override
    public final ListenableFuture<CachedAd> get() {
        // A new CachedAdCallable is built from this provider on every call, so repeated calls
        // submit separate tasks.
        return this.executor.submitCallable(new CachedAdCallable(this));
    }
}
