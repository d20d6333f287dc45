/*
 * Reads the listener set from its provider on every get and passes it to a new
 * ContextListenerBroadcaster, so each call yields its own broadcaster.
 */
package app.ads.internal;

import java.util.Set;

/** Builds the ContextListenerBroadcaster from the listener set it is given. */
public final class ContextListenerBroadcasterFactory implements Factory<ContextListenerBroadcaster> {
    public final ValueProvider<Set<SetElement<LifecycleListener>>> listenersProvider;

    public ContextListenerBroadcasterFactory(ValueProvider<Set<SetElement<LifecycleListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ContextListenerBroadcaster get() {
        return new ContextListenerBroadcaster(this.listenersProvider.get());
    }
}
