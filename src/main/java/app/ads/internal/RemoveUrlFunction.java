/*
 * Async step that takes a RemoveUrlRequest and polls one cached result for its key from the
 * loader's request cache, updating its stale and miss counts. On a hit that also has a callback,
 * it starts a pool removal whose outcome is reported to the ad source and to the loader's result
 * callback. Every normal path returns an already-completed future: AdLoaderComponents of key,
 * callback and cached result, or null when the request has no key. Any throwable is rethrown
 * without wrapping.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class RemoveUrlFunction implements AsyncFunction {
    public final AdLoader cache;
    public final AdRequestHolder2 request;
    public final RequestComponentFactory pool;

    public RemoveUrlFunction(AdLoader adLoaderTask, AdRequestHolder2 adRequestHolder2, RequestComponentFactory requestComponentFactory) {
        this.cache = adLoaderTask;
        this.request = adRequestHolder2;
        this.pool = requestComponentFactory;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            TimedEntry cachedResult;
            AdLoader adLoaderTask = this.cache;
            AdRequestHolder2 adRequestHolder2 = this.request;
            RequestComponentFactory requestComponentFactory = this.pool;
            RemoveUrlRequest removeUrlRequest = (RemoveUrlRequest) obj;
            ResolveRequest resolveRequest = removeUrlRequest.key;
            Callback2 callback2 = removeUrlRequest.callback;
            // Without a key there is nothing to look up, and the method later returns a future of
            // null.
            if (resolveRequest != null) {
                RequestCache requestCache = (RequestCache) adLoaderTask.request;
                // Holding the cache lock keeps the poll, the counter updates and the store call
                // together against other users of the same cache.
                synchronized (requestCache) {
                    TimedQueue timedQueue = requestCache.queues.get(resolveRequest);
                    if (timedQueue != null) {
                        // A queue that exists but yields nothing counts as stale, and null is then
                        // stored along with the retry snapshot.
                        cachedResult = timedQueue.poll();
                        if (cachedResult == null) {
                            requestCache.stats.staleCount++;
                        }
                        // Keep a snapshot of the retry state, then reset the live one.
                        BackoffState backoffState = timedQueue.stats;
                        // The clone has to come before the reset so that store receives the
                        // earlier ready flag and retry count.
                        RetryState retryState = (RetryState) backoffState.timer.clone();
                        RetryState retryState2 = backoffState.timer;
                        retryState2.ready = false;
                        retryState2.retryCount = 0;
                        requestCache.store(cachedResult, retryState);
                    } else {
                        // A missing queue counts as a miss and stores a null entry with no retry
                        // state.
                        requestCache.stats.missCount++;
                        requestCache.store(null, null);
                        cachedResult = null;
                    }
                }
            } else {
                cachedResult = null;
            }
            ListenableFuture immediateFuture;
            if (resolveRequest == null) {
                immediateFuture = Preconditions.immediateFuture(null);
            } else {
                // Removal starts only when there is both a cached result and a callback; otherwise
                // the components are returned without starting it.
                if (cachedResult != null && callback2 != null) {
                    AdSource adSource = ((AdComponentsSource) requestComponentFactory.createRequestComponent(adRequestHolder2.request).build()).getAdSource();
                    ScheduledLoader eventReporter = adSource.eventReporter;
                    PoolRequester poolRequester = adSource.poolRequester;
                    ListenableFuture removeFuture;
                    // An empty pool key fails at once with INVALID_REQUEST and the pool is not
                    // called.
                    if (MiscUtils.isEmpty(callback2.poolKey)) {
                        AdException2 error = new AdException2(ErrorCode.INVALID_REQUEST, "Pool key missing from removeUrl call.");
                        removeFuture = Preconditions.immediateFailedFuture(error);
                    } else {
                        removeFuture = poolRequester.request(callback2, new PoolInputAdapter(poolRequester), new PoolOutputAdapter(poolRequester), PoolResponseTransform.INSTANCE);
                    }
                    // The event reporter wraps the removal future under NOTIFY_CACHE_HIT, and two
                    // listeners deliver its result: a CacheHitCallback on the ad source's callback
                    // executor and the loader's result callback on the loader's executor.
                    ForwardingFuture2 trackedFuture = eventReporter.submitSingle(MappingKey.NOTIFY_CACHE_HIT, removeFuture).build();
                    trackedFuture.addListener(new FutureCallbackRunnable<>(trackedFuture, new CacheHitCallback(adSource)), adSource.callbackExecutor);
                    trackedFuture.addListener(new FutureCallbackRunnable<>(trackedFuture, adLoaderTask.resultCallback), adLoaderTask.executor);
                }
                // Completes without waiting for the removal, so its outcome reaches callers only
                // through the listeners above.
                immediateFuture = Preconditions.immediateFuture(new AdLoaderComponents<>(resolveRequest, callback2, cachedResult));
            }
            return immediateFuture;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // It never returns normally; the RuntimeException return type only lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
