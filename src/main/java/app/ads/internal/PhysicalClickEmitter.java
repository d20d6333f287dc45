package app.ads.internal;

import java.util.Set;

/**
 * Sends the physical click events to every listener of the set.
 */
public final class PhysicalClickEmitter extends Dispatcher<PhysicalClickListener> {
    public PhysicalClickEmitter(Set<SetElement<PhysicalClickListener>> listeners) {
        super(listeners);
    }
}
