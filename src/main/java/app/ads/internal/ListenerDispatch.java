/*
 * Fans a single onEvent call out to every AdEventListener in the set it is given.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerDispatch extends Dispatcher<AdEventListener> implements AdEventListener {
    public ListenerDispatch(Set<SetElement<AdEventListener>> set) {
        super(set);
    }

    @Override 
    public final void onEvent() {
        // The inherited dispatch applies onEvent to each listener in the set.
        dispatch(AdEventListener::onEvent);
    }
}
