package app.ads.internal;

import java.util.Set;

/** Sends an event to every StateListener of the set, each on its own executor (SetProviderFactory). */
public final class StateDispatcher extends Dispatcher<StateListener> {
    public StateDispatcher(Set<SetElement<StateListener>> listeners) {
        super(listeners);
    }
}
