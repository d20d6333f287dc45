package app.ads.internal;

import java.util.Set;

/** Sends the ad's surface events to every surface listener of the set. */
public final class SurfaceValue extends Dispatcher<SurfaceListener> {
    public SurfaceValue(Set<SetElement<SurfaceListener>> listeners) {
        super(listeners);
    }
}
