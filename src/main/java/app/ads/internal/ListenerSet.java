package app.ads.internal;

import java.util.Set;

/** Forwards each listener call to all listeners of the set. */
public final class ListenerSet extends Dispatcher<Listener3> implements Listener3 {
    public ListenerSet(Set<SetElement<Listener3>> set) {
        super(set);
    }

    @Override
    public final void onSavedToCache(PrefetchConfig adError) {
        // Each call passes the event with its argument to every listener in the set.
        dispatch(listener -> listener.onSavedToCache(adError));
    }

    @Override
    public final void onPrefetchIntercepted(PrefetchConfig adError) {
        dispatch(listener -> listener.onPrefetchIntercepted(adError));
    }

    @Override
    public final void onLoadedFromCache(PrefetchConfig adError) {
        dispatch(listener -> listener.onLoadedFromCache(adError));
    }

    @Override
    public final void onCacheKeyRequested(boolean z) {
        dispatch(listener -> listener.onCacheKeyRequested(z));
    }

    @Override
    public final void onCacheHitNotified(boolean z) {
        dispatch(listener -> listener.onCacheHitNotified(z));
    }

    @Override
    public final void onCacheFailure() {
        // No argument, so a method reference serves.
        dispatch(Listener3::onCacheFailure);
    }
}
