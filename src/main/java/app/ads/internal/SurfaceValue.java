package app.ads.internal;

import java.util.Set;

/** Sends the ad's loaded event to every ReadyCallback of the set (the components' loaded listeners). */
public final class SurfaceValue extends Dispatcher<ReadyCallback> {
    public SurfaceValue(Set<SetElement<ReadyCallback>> listeners) {
        super(listeners);
    }
}
