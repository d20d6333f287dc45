/*
 * Wraps another ad loader source and changes the type of what it loads, so the wrapped source
 * decides eligibility and does the loading.
 */
package app.ads.internal;

public final class AdapterDelegate<DelegateT, AdapterT> implements AdLoaderSource<AdapterT> {
    public final AdLoaderSource<DelegateT> delegate;
    public final Transformer<DelegateT, AdapterT> adapter;

    public AdapterDelegate(AdLoaderSource<DelegateT> delegate, Transformer<DelegateT, AdapterT> function) {
        this.delegate = delegate;
        this.adapter = function;
    }

    @Override
    public final boolean canLoad(ComponentPair context2, AdRequest2 ad) {
        return this.delegate.canLoad(context2, ad);
    }

    @Override
    public final ListenableFuture<AdapterT> load(ComponentPair context2, AdRequest2 ad) {
        // The adapter runs on the wrapped future's result on the cached executor, and a failed
        // load skips the adapter and fails the returned future.
        return Futures.transform(this.delegate.load(context2, ad), this.adapter, GassExecutors.cachedExecutor);
    }
}
