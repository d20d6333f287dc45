package app.ads.internal;

import java.util.Set;

/** The ad's paid-event emitter over its PaidEventListener set. */
public final class PaidEventEmitter extends Dispatcher<PaidEventListener> {
    public PaidEventEmitter(Set<SetElement<PaidEventListener>> listeners) {
        super(listeners);
    }
}
