/*
 * Factory that builds a ListenerDispatcher from a LifecycleDispatcher and an AdapterSetModule,
 * each read from its provider when get() is called.
 */
package app.ads.internal;

public final class CombinedFactory implements Factory {

    public final ValueProvider<LifecycleDispatcher> lifecycleDispatcherProvider;

    public final ValueProvider<AdapterSetModule> adapterSetModuleProvider;

    @Override
    public final Object get() {
        LifecycleDispatcher lifecycleDispatcher = this.lifecycleDispatcherProvider.get();
        AdapterSetModule adapterSetModule = this.adapterSetModuleProvider.get();
        // Both providers are queried on every call, in this order, and a fresh ListenerDispatcher
        // is returned each time.
        return new ListenerDispatcher(lifecycleDispatcher, adapterSetModule);
    }

    public CombinedFactory(ValueProvider<LifecycleDispatcher> lifecycleDispatcherProvider, ValueProvider<AdapterSetModule> adapterSetModuleProvider) {
        this.lifecycleDispatcherProvider = lifecycleDispatcherProvider;
        this.adapterSetModuleProvider = adapterSetModuleProvider;
    }
}
