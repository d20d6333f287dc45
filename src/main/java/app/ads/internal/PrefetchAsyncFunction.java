/*
 * Turns a completed prefetch result into an ad load. The prefetch's callback holder receives an
 * in-memory, default-mode config first, and then the loader's loadFromPrefetch future is returned.
 */
package app.ads.internal;



public final class PrefetchAsyncFunction implements AsyncFunction {
    public final AdLoader owner;
    public final RequestComponentFactory request;

    public PrefetchAsyncFunction(AdLoader loader, RequestComponentFactory requestComponentFactory) {
        this.owner = loader;
        this.request = requestComponentFactory;
    }

    @Override 
    public final ListenableFuture apply(Object obj) throws Exception {
        AdLoader loader = this.owner;
        RequestComponentFactory requestComponentFactory = this.request;
        PrefetchResult prefetchResult = (PrefetchResult) obj;
        // A null loader falls through to throw null, which raises a NullPointerException.
        if (loader != null) {
            // Both the prefetch and its response must be present. If either is missing, the
            // returned chain fails with INTERNAL_ERROR "Empty prefetch".
            if (prefetchResult != null && prefetchResult.prefetch != null && prefetchResult.response != null) {
                PrefetchResponse prefetchResponse = (PrefetchResponse) prefetchResult.response;
                PrefetchConfig.RootBuilder newBuilder = PrefetchConfig.newBuilder();
                PrefetchConfig.Config.Builder newBuilder2 = PrefetchConfig.Config.newBuilder();
                // The config always asks for in-memory storage and the default mode. No values
                // from the result are used in building it.
                newBuilder2.setStorage(PrefetchConfig.CacheMode.IN_MEMORY);
                newBuilder2.setMode((PrefetchConfig.Mode.Type) PrefetchConfig.Mode.DEFAULT.getValue());
                newBuilder.setConfig(newBuilder2);
                PrefetchConfig adRequestBuilder = (PrefetchConfig) newBuilder.build();
                // Listeners get the config before loadFromPrefetch starts loading from the prefetched
                // result.
                prefetchResult.prefetch.callbackHolder.dispatch(new ConsumerAdapter2(adRequestBuilder));
                // The loader's future is returned as it is, so its success or failure becomes this
                // function's outcome.
                return loader.loadFromPrefetch(prefetchResult.prefetch, prefetchResponse.result, requestComponentFactory);
            }
            throw new AdException2(ErrorCode.INTERNAL_ERROR, "Empty prefetch");
        }
        throw null;
    }

}
