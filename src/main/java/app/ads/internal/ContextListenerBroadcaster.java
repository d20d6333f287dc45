/*
 * Fans lifecycle events out to a set of LifecycleListener elements through Dispatcher. Each notify
 * method wraps the given Context in its own consumer object and passes it to dispatch(), so pause,
 * resume and destroy differ only in which consumer is built.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class ContextListenerBroadcaster extends Dispatcher<LifecycleListener> {
    public ContextListenerBroadcaster(Set<SetElement<LifecycleListener>> set) {
        super(set);
    }

    public final void notifyOnPause(Context c) {
        dispatch(new ContextAwareConsumer(c));
    }

    public final void notifyOnResume(Context c) {
        dispatch(new ContextInitializer(c));
    }

    public final void notifyOnDestroy(Context c) {
        dispatch(new ContextCallback(c));
    }
}
