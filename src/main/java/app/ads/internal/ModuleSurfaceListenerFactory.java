package app.ads.internal;

/**
 * The event module's element for the component's surface set: the provided listener on the direct
 * executor, built on each call. The module is not stored.
 */
public final class ModuleSurfaceListenerFactory implements Factory<SetElement<SurfaceListener>> {
    public final ValueProvider<? extends SurfaceListener> listenerProvider;

    public ModuleSurfaceListenerFactory(EventModule module, ValueProvider<? extends SurfaceListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final SetElement<SurfaceListener> get() {
        return new SetElement<>(this.listenerProvider.get(), GassExecutors.directExecutor);
    }
}
