package app.ads.internal;

public final class AdapterDelegate<DelegateT, AdapterT> implements AdFetcher<AdapterT> {
    public final AdFetcher<DelegateT> delegate;
    public final Mapper<DelegateT, AdapterT> adapter;

    public AdapterDelegate(AdFetcher<DelegateT> delegate, Mapper<DelegateT, AdapterT> function) {
        this.delegate = delegate;
        this.adapter = function;
    }

    @Override
    public final boolean canFetch(ComponentPair context2, AdRequest2 ad) {
        return this.delegate.canFetch(context2, ad);
    }

    @Override
    public final ListenableFuture<AdapterT> fetch(ComponentPair context2, AdRequest2 ad) {
        return Futures.transform(this.delegate.fetch(context2, ad), this.adapter, GassExecutors.cachedExecutor);
    }
}
