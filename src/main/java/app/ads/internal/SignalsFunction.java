/*
 * Turns an incoming Callback2 into a resource fetch. It attaches the stored CacheConfig to the
 * callback, then starts fetchResource with adapters built from the holder's fetcher.
 */
package app.ads.internal;

public final class SignalsFunction implements Transformer {
    public final ResourceHolder holder;
    public final CacheConfig config;

    public SignalsFunction(ResourceHolder fetcher, CacheConfig client) {
        this.holder = fetcher;
        this.config = client;
    }

    @Override
    public final ListenableFuture apply(Object callback) {
        ResourceHolder fetcher = this.holder;
        CacheConfig client = this.config;
        Callback2 parcelStream = (Callback2) callback;
        ResourceFetcher resourceFetcher = fetcher.fetcher;
        // The config is assigned in place on the callback before the fetch starts, so both
        // fetchResource and StreamStringConverter receive a callback that already carries it.
        parcelStream.config = client;
        ResourceFetcher fetcher2 = resourceFetcher;
        return fetcher2.fetchResource(parcelStream, new ClientAdapter(fetcher2.cache), new CallerUidHandler(resourceFetcher), new StreamStringConverter(parcelStream));
    }
}
