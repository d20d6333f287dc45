package app.ads.internal;

import java.util.Set;

/**
 * Builds the request's stage-listener broadcaster from the current set of stage listeners.
 */
public final class StageListenerRegistryFactory implements Factory<ListenerBroadcaster> {
    public final ValueProvider<Set<SetElement<LoadCallbacks>>> listenersProvider;

    public StageListenerRegistryFactory(ValueProvider<Set<SetElement<LoadCallbacks>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ListenerBroadcaster get() {
        return new ListenerBroadcaster(this.listenersProvider.get());
    }
}
