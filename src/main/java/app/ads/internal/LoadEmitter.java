package app.ads.internal;

import java.util.Set;

/** Sends the ad's load events to every load listener of the set. */
public final class LoadEmitter extends Dispatcher<LoadListener> {
    public LoadEmitter(Set<SetElement<LoadListener>> listeners) {
        super(listeners);
    }
}
