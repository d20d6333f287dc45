package app.ads.internal;

import java.util.Set;

/** Forwards each listener call to all listeners of the set. */
public final class ListenerSet extends Dispatcher<Listener3> implements Listener3 {
    public ListenerSet(Set<SetElement<Listener3>> set) {
        super(set);
    }

    @Override
    public final void onConfigUpdated(ConfigSource2 adError) {
        // Each call wraps its argument in an action that the base class applies to every listener
        // in the set.
        dispatch(new ConfigUpdatedAction(adError));
    }

    @Override
    public final void onConfigPublished(ConfigSource2 adError) {
        dispatch(new ConfigPublishedAction(adError));
    }

    @Override
    public final void onConfigReceived(ConfigSource2 adError) {
        dispatch(new ConfigReceivedAction(adError));
    }

    @Override
    public final void onActiveChanged(boolean z) {
        dispatch(new ActiveChangedAction(z));
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        dispatch(new EnabledChangedAction(z));
    }

    @Override
    public final void onDestroy() {
        // onDestroy takes no argument, so a method reference serves instead of an action class.
        dispatch(Listener3::onDestroy);
    }
}
