package app.ads.internal;

import java.util.Set;

/**
 * Sends an ad click to every click listener in the set, each on its own executor. The show-failure
 * emitter (ListenerBroadcaster2) adds it as one of its targets; a failed show carries no click, so
 * it passes none of those on.
 */
public final class ClickEmitter extends Dispatcher<ActionListener> implements ActionListener, AdTarget {
    public ClickEmitter(Set<SetElement<ActionListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onFallback() {
        dispatch(ActionListener::onFallback);
    }

    @Override
    public final void onSize(AdResponseParcel error) {
    }

    @Override
    public final void onPayload(AdShowException payload) {
    }

    @Override
    public final void onShowBlocked() {
    }
}
