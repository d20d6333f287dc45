package app.ads.internal;

public final class ChainedTransform implements ContextHolder2 {
    public final ResourceFetcher cipherFactory;
    public final ChainedTransform2 binder;
    public final FetchRequest keyProvider;
    public final ContextHolder2 nextTransform;

    @Override
    public final ListenableFuture apply(Object obj) {
        ResourceFetcher fetcher = this.cipherFactory;
        ChainedTransform2 transform = this.binder;
        FetchRequest request = this.keyProvider;
        ContextHolder2 next = this.nextTransform;
        WebResponse response = (WebResponse) obj;
        if (fetcher != null) {
            return Futures.transform(transform.fetch(request), next, fetcher.executor);
        }
        throw null;
    }

    public ChainedTransform(ResourceFetcher cipherFactory, ChainedTransform2 binder, FetchRequest keyProvider, ContextHolder2 nextTransform) {
        this.cipherFactory = cipherFactory;
        this.binder = binder;
        this.keyProvider = keyProvider;
        this.nextTransform = nextTransform;
    }
}
