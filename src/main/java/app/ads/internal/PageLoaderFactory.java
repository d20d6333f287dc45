/*
 * Assembles a PageLoader from seven providers. Each get() asks every provider once and passes the
 * results, in constructor order, to a new PageLoader. The static of method only calls the
 * constructor, so both ways of creating the factory give the same result.
 */
package app.ads.internal;

/** Builds the native ad engine's PageLoader. */
public final class PageLoaderFactory implements Factory<PageLoader> {
    public final ValueProvider<ComponentPair> responseProvider;
    public final ValueProvider<AdRequest2> requestProvider;
    public final ValueProvider<ContextListenerBroadcaster> lifecycleProvider;
    public final ValueProvider<SurfaceValue> loadedNotifierProvider;
    /**
     * This provider uses a wildcard type, so the loader settings reach PageLoader as a plain
     * Object and a provider of any type fits here.
     */
    public final ValueProvider<?> loaderSettingsProvider;
    public final ValueProvider<CacheKeys> cacheKeysProvider;
    public final ValueProvider<AdRequestHolder> eventMonitorProvider;

    /**
     * Arguments follow PageLoader's constructor order. Most of the providers have distinct types,
     * so swapping two of them fails to compile, but the wildcard settings slot accepts any
     * provider.
     */
    public PageLoaderFactory(ValueProvider<ComponentPair> responseProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<ContextListenerBroadcaster> lifecycleProvider, ValueProvider<SurfaceValue> loadedNotifierProvider, ValueProvider<?> loaderSettingsProvider, ValueProvider<CacheKeys> cacheKeysProvider, ValueProvider<AdRequestHolder> eventMonitorProvider) {
        this.responseProvider = responseProvider;
        this.requestProvider = requestProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.loadedNotifierProvider = loadedNotifierProvider;
        this.loaderSettingsProvider = loaderSettingsProvider;
        this.cacheKeysProvider = cacheKeysProvider;
        this.eventMonitorProvider = eventMonitorProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor.
     */
    public static PageLoaderFactory of(ValueProvider<ComponentPair> responseProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<ContextListenerBroadcaster> lifecycleProvider, ValueProvider<SurfaceValue> loadedNotifierProvider, ValueProvider<?> loaderSettingsProvider, ValueProvider<CacheKeys> cacheKeysProvider, ValueProvider<AdRequestHolder> eventMonitorProvider) {
        return new PageLoaderFactory(responseProvider, requestProvider, lifecycleProvider, loadedNotifierProvider, loaderSettingsProvider, cacheKeysProvider, eventMonitorProvider);
    }

    @Override
    public final PageLoader get() {
        // Nothing is cached, so two get() calls build two PageLoaders. Java evaluates the
        // arguments left to right, so the providers are asked in that order.
        return new PageLoader(responseProvider.get(), requestProvider.get(), lifecycleProvider.get(), loadedNotifierProvider.get(), loaderSettingsProvider.get(), cacheKeysProvider.get(), eventMonitorProvider.get());
    }
}
