package app.ads.internal;

import java.util.Collections;
import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

/**
 * The preload-pool ad loader: a request's ad is taken from the pool (RemoveUrlFunction looks its key
 * up in request), or from the pool's running load of the same key (ChainedResolveFunction ->
 * AdRequestRunner -> PrefetchAsyncFunction), else loaded by adFetcher. loadedAd is the request
 * component of the latest load; resultCallback gets the outcome of each cache-hit notification.
 * A request is pooled under its pool key (optionalParams.poolKey); one without a key is loaded directly.
 */
public final class AdLoader implements RequestExecutor3 {
    public final RequestCache request;
    public final AdLoadQueue adErrorHandler;
    public final RequestExecutor3 adFetcher;
    public final Executor executor;
    public final ResultCallback resultCallback;
    public AdComponentsSource loadedAd;

    public AdLoader(RequestCache request, AdLoadQueue adErrorHandler, RequestExecutor3 adFetcher, Executor executor,
            ResultCallback resultCallback) {
        this.request = request;
        this.adErrorHandler = adErrorHandler;
        this.adFetcher = adFetcher;
        this.executor = executor;
        this.resultCallback = resultCallback;
    }

    @Override
    public final ListenableFuture load(AdRequestHolder2 request, RequestComponentFactory factory) {
        Callback2 params = request.optionalParams;
        ResolveRequest key = params == null || params.poolKey == null ? null : new TextValue(params.poolKey);
        CallWrapper template = new CallWrapper<>(factory, request, null, null, this.executor,
                new ListenerSet(Collections.emptySet()), null);
        ListenableFuture lookup = Futures.transformAsync(Preconditions.immediateFuture(new RemoveUrlRequest(key, params)),
                new RemoveUrlFunction(this, request, factory), this.executor);
        return Futures.transformAsync(lookup, new ChainedResolveFunction(this, request, template, factory), this.executor);
    }

    @Override
    public final Object getRequestComponent() {
        return this.loadedAd;
    }

    /** A pooled ad for the request: the request's component is built and the pooled load is its result. */
    public final ListenableFuture loadWithFactory(TimedEntry entry, AdRequestHolder2 request, RequestComponentFactory factory) {
        this.loadedAd = (AdComponentsSource) factory.createRequestComponent(request.request).build();
        return Preconditions.immediateFuture(entry.value);
    }

    /** The request joined the pool's running load (prefetch): that load's ad is its result. */
    public final ListenableFuture loadFromPrefetch(CallWrapper prefetch, LoadedAd result, RequestComponentFactory factory) {
        return Preconditions.immediateFuture(result);
    }
}
