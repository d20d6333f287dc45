package app.ads.internal;

import java.util.Set;

/**
 * Sends the ad-closed events to every closed listener of the set.
 */
public final class ClosedEmitter extends Dispatcher<ClosedListener> {
    public ClosedEmitter(Set<SetElement<ClosedListener>> listeners) {
        super(listeners);
    }
}
