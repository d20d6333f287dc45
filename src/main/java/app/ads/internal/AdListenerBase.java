package app.ads.internal;

/**
 * The ad's emitter bundle, built fresh by its component on each call: the failed-to-load,
 * impression, ad-event and loaded emitters, the parent's emitter, the overlay lifecycle,
 * native-ad, adapter and show-failure emitters. RenderSnapshot, FallbackSnapshot, RenderStateCopy,
 * SessionAdsBase and AdCallbackBase were this class.
 */
public class AdListenerBase {
    public final ProvidedSet adCache;
    public final DeferredInitializer deferredInitializer;
    public final AdSignalProvider adSignalProvider;
    public final SurfaceValue surfaceValue;
    /** The parent component's emitter, held as a plain Object. */
    public final Object parentEmitter;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final NativeListenerRegistry nativeListenerRegistry;
    public final AdapterSetProvider adapterSetProvider;
    public final ListenerBroadcaster2 showFailureEmitter;

    public AdListenerBase(ProvidedSet adCache, DeferredInitializer deferredInitializer, AdSignalProvider adSignalProvider, SurfaceValue surfaceValue, Object parentEmitter, LifecycleDispatcher lifecycleDispatcher, NativeListenerRegistry nativeListenerRegistry, AdapterSetProvider adapterSetProvider, ListenerBroadcaster2 showFailureEmitter) {
        this.adCache = adCache;
        this.deferredInitializer = deferredInitializer;
        this.adSignalProvider = adSignalProvider;
        this.surfaceValue = surfaceValue;
        this.parentEmitter = parentEmitter;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.nativeListenerRegistry = nativeListenerRegistry;
        this.adapterSetProvider = adapterSetProvider;
        this.showFailureEmitter = showFailureEmitter;
    }

    /** Ends the ad; the bundle itself holds nothing to release, its subclasses tell their listeners. */
    public void destroy() {
    }
}
