package app.ads.internal;

/**
 * The native ad engine's page loader (RenderComponent's): the ad response, the ad, its lifecycle emitter, loaded notifier, the request's loader settings, cache keys and event monitor. It holds its inputs.
 */
public final class PageLoader {
    public final ComponentPair response;
    public final AdRequest2 request;
    public final ContextListenerBroadcaster lifecycle;
    public final SurfaceValue loadedNotifier;
    public final Object loaderSettings;
    public final CacheKeys cacheKeys;
    public final AdRequestHolder eventMonitor;

    public PageLoader(ComponentPair response, AdRequest2 request, ContextListenerBroadcaster lifecycle, SurfaceValue loadedNotifier, Object loaderSettings, CacheKeys cacheKeys, AdRequestHolder eventMonitor) {
        this.response = response;
        this.request = request;
        this.lifecycle = lifecycle;
        this.loadedNotifier = loadedNotifier;
        this.loaderSettings = loaderSettings;
        this.cacheKeys = cacheKeys;
        this.eventMonitor = eventMonitor;
    }
}
