package app.ads.internal;

import java.util.Set;

/** Sends an app event of the ad to every app event listener in the set. */
public final class AppEventEmitter extends Dispatcher<AppEventListener> implements AppEventListener {
    public AppEventEmitter(Set<SetElement<AppEventListener>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onAppEvent(String name, String info) {
        dispatch(listener -> listener.onAppEvent(name, info));
    }
}
