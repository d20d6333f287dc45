/*
 * Factory that ties one provider of overlay lifecycle listener sets to the creation of a
 * dispatcher.
 */
package app.ads.internal;

import ads.webview.overlay.OverlayLifecycle;

import java.util.Set;

/** Builds the LifecycleDispatcher from the listener set it is given. */
public final class LifecycleDispatcherFactory implements Factory<LifecycleDispatcher> {
    public final ValueProvider<Set<SetElement<OverlayLifecycle>>> listenersProvider;

    public LifecycleDispatcherFactory(ValueProvider<Set<SetElement<OverlayLifecycle>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final LifecycleDispatcher get() {
        // Each call reads the provider again and returns a new dispatcher, so nothing is cached
        // between calls.
        return new LifecycleDispatcher(this.listenersProvider.get());
    }
}
