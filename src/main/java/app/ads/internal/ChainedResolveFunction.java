/*
 * Async step that takes the loader components from an earlier future and chooses how to load the
 * ad. With an ad factory, the request goes straight to the owner's factory loader. Otherwise it
 * tries to join an in-flight load in the owner's AdLoadQueue whose resolve request equals the new
 * one. Only if that fails does it queue the key and load through the owner's fetcher. Each path
 * also sets owner.loadedAd to the component source for the load it starts, or to null on the
 * factory path.
 */
package app.ads.internal;

import java.util.concurrent.Future;

public final class ChainedResolveFunction implements AsyncFunction {

	/** AdLoader facade object. */
	public final AdLoader owner;
	/** Request to execute. */
	public final AdRequestHolder2 request;
	/** Template for the key used for caching. */
	public final CallWrapper cacheKey;
	/** Factory for request components. */
	public final RequestComponentFactory resolver;

	/**
	 * Creates a new chained resolve with parameters needed for running the
	 * future.
	 *
	 * @param owner
	 *             AdLoader facade
	 * @param request
	 *             Request to execute
	 * @param cacheKey
	 *             Template for the key used to cache.
	 * @param resolver
	 *             Factory for request components.
	 */
	public ChainedResolveFunction(final AdLoader owner, final AdRequestHolder2 request, final CallWrapper cacheKey,
			final RequestComponentFactory resolver) {
		this.owner = owner;
		this.request = request;
		this.cacheKey = cacheKey;
		this.resolver = resolver;
	}

	@Override
	public final ListenableFuture apply(Object input) {
		final AdLoader owner = this.owner;
		AdRequestHolder2 request = this.request;
		final CallWrapper cacheKey = this.cacheKey;
		final RequestComponentFactory resolver = this.resolver;
		final AdLoaderComponents components = (AdLoaderComponents) input;
		// A null owner ends in a NullPointerException, while null components skip straight to the
		// fetcher load at the end with the unchanged request.
		if (owner == null) {
			throw null;
		} else if (components != null) {
			final ResolveRequest adConfig = components.adConfig;
			// Copies the cache key template field by field and swaps in only the resolve request
			// from the components, so the queue comparison below uses this request's config.
			final CallWrapper key = new CallWrapper<>(cacheKey.factory, cacheKey.request, cacheKey.requestParcel, cacheKey.name, cacheKey.executor, cacheKey.callbackHolder, adConfig);
			if (components.adFactory != null) {
				owner.loadedAd = null;
				owner.adErrorHandler.queue.add(key);
				return owner.loadWithFactory(components.adFactory, request, resolver);
			} else {
				final AdLoadQueue adErrorHandler = owner.adErrorHandler;
				ListenableFuture future = null;
				// Holds the queue's lock while it reads the current load and updates pendingState.
				synchronized (adErrorHandler) {
					final Future currentFuture = adErrorHandler.currentFuture;
					final boolean done = currentFuture == null || currentFuture.isDone();
					if (!done) {
						// A still-running load sets pendingState to 3, and it becomes 2 below only
						// when both resolve requests are non-null and equal; a finished or absent
						// load leaves it untouched.
						adErrorHandler.pendingState = 3;
						final RequestCall callWrapper = adErrorHandler.currentRequest;
						if (callWrapper.getResolveRequest() != null && key.getResolveRequest() != null) {
							if (adErrorHandler.currentRequest.getResolveRequest().equals(key.getResolveRequest())) {
								adErrorHandler.pendingState = 2;
								future = Futures.transform(adErrorHandler.pendingRequests, new AdRequestRunner(adErrorHandler), key.getExecutor());
							}
						}
					}
				}
				// Joining the running load: builds the component source from the request's own
				// factory and chains a prefetch step on the shared result instead of starting a
				// second load.
				if (future != null) {
					owner.loadedAd = (AdComponentsSource) resolver.createRequestComponent(request.request).build();
					return Futures.transform(future, new PrefetchAsyncFunction(owner, resolver), owner.executor);
				}
				// No matching load: the key is queued and the request is rebuilt with the listener
				// from the components before fetching.
				owner.adErrorHandler.queue.add(key);
				AdRequestHolder2 loadRequest = request;
				request = new AdRequestHolder2(loadRequest.request, components.listener);
			}
		}
		// loadedAd is read from the fetcher only after load has been called for this request.
		final ListenableFuture future = owner.adFetcher.load(request, resolver);
		owner.loadedAd = (AdComponentsSource) owner.adFetcher.getRequestComponent();
		return future;
	}
}
