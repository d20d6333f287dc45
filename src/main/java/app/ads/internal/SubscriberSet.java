package app.ads.internal;

import android.os.Bundle;

import java.util.Set;

/** Sends each ad metadata event to every listener of the set, on the listener's executor. */
public final class SubscriberSet extends Dispatcher<EventCallback> implements EventCallback {
    public SubscriberSet(Set<SetElement<EventCallback>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onEvent(String eventName, Bundle eventData) {
        dispatch(listener -> listener.onEvent(eventName, eventData));
    }
}
