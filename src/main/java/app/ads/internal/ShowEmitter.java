package app.ads.internal;

import java.util.Set;

/**
 * Sends the ad-shown events to every show listener of the set.
 */
public final class ShowEmitter extends Dispatcher<ShowListener> {
    public ShowEmitter(Set<SetElement<ShowListener>> listeners) {
        super(listeners);
    }
}
