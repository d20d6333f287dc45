package app.ads.internal;

/**
 * Every get() builds a new ListenerDispatcher. It reads the lifecycle dispatcher first, then the
 * adapter set module.
 */
public final class CombinedFactory implements Factory {

    public final DependencyProvider<LifecycleDispatcher> lifecycleDispatcherProvider;

    public final DependencyProvider<AdapterSetModule> adapterSetModuleProvider;

    @Override
    public final Object get() {
        LifecycleDispatcher lifecycleDispatcher = this.lifecycleDispatcherProvider.get();
        AdapterSetModule adapterSetModule = this.adapterSetModuleProvider.get();
        return new ListenerDispatcher(lifecycleDispatcher, adapterSetModule);
    }

    public CombinedFactory(DependencyProvider<LifecycleDispatcher> lifecycleDispatcherProvider, DependencyProvider<AdapterSetModule> adapterSetModuleProvider) {
        this.lifecycleDispatcherProvider = lifecycleDispatcherProvider;
        this.adapterSetModuleProvider = adapterSetModuleProvider;
    }
}
