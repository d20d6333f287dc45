package app.ads.internal;

import android.content.Context;

import java.util.Set;

/**
 * Sends each context lifecycle event to every listener entry in the set, wrapping the context in
 * its own action.
 */
public final class ContextListenerBroadcaster extends Dispatcher<ContextListener> {
    public ContextListenerBroadcaster(Set<SetElement<ContextListener>> set) {
        super(set);
    }

    public final void notifyOnCreate(Context c) {
        dispatch(new ContextAwareConsumer(c));
    }

    public final void notifyOnResume(Context c) {
        dispatch(new ContextInitializer(c));
    }

    public final void notifyOnDestroy(Context c) {
        dispatch(new ContextCallback(c));
    }
}
