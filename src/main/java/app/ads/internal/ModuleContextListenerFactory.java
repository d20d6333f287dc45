package app.ads.internal;

/**
 * The event module's element for the component's context lifecycle set (onResume/onPause/onDestroy): the provided listener on the direct
 * executor, built on each call. The module is not stored.
 */
public final class ModuleContextListenerFactory implements Factory<SetElement<LifecycleListener>> {
    public final ValueProvider<? extends LifecycleListener> listenerProvider;

    public ModuleContextListenerFactory(EventModule module, ValueProvider<? extends LifecycleListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final SetElement<LifecycleListener> get() {
        return new SetElement<>(this.listenerProvider.get(), GassExecutors.directExecutor);
    }
}
