package app.ads.internal;

/**
 * The event module's element for the component's loaded (ReadyCallback) set: the provided listener on the direct
 * executor, built on each call. The module is not stored.
 */
public final class ModuleSurfaceListenerFactory implements Factory<SetElement<ReadyCallback>> {
    public final ValueProvider<? extends ReadyCallback> listenerProvider;

    public ModuleSurfaceListenerFactory(EventModule module, ValueProvider<? extends ReadyCallback> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final SetElement<ReadyCallback> get() {
        return new SetElement<>(this.listenerProvider.get(), GassExecutors.directExecutor);
    }
}
