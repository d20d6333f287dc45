package app.ads.internal;

import ads.webview.overlay.OverlayLifecycle;

/**
 * The event module's element for the component's overlay lifecycle set: the provided listener on the direct
 * executor, built on each call. The module is not stored.
 */
public final class ModuleLifecycleListenerFactory implements Factory<SetElement<OverlayLifecycle>> {
    public final ValueProvider<? extends OverlayLifecycle> listenerProvider;

    public ModuleLifecycleListenerFactory(EventModule module, ValueProvider<? extends OverlayLifecycle> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final SetElement<OverlayLifecycle> get() {
        return new SetElement<>(this.listenerProvider.get(), GassExecutors.directExecutor);
    }
}
