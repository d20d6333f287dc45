package app.ads.internal;

/**
 * Holds the ad's overlay lifecycle emitter together with its dismiss/cancel emitter
 * (CombinedFactory builds it).
 */
public final class ListenerDispatcher {
    public final LifecycleDispatcher lifecycleDispatcher;
    public final AdapterSetModule adapterSetModule;

    public ListenerDispatcher(LifecycleDispatcher lifecycleDispatcher, AdapterSetModule adapterSetModule) {
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.adapterSetModule = adapterSetModule;
    }
}
