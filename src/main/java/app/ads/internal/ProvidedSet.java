package app.ads.internal;

import java.util.Set;

/** Sends an ad response to every result listener of the set, each on its own executor. */
public final class ProvidedSet extends Dispatcher<ResultListener> implements ResultListener {
    public ProvidedSet(Set<SetElement<ResultListener>> set) {
        super(set);
    }

    @Override
    public final void onResult(AdResponseParcel adResponseParcel) {
        dispatch(listener -> listener.onResult(adResponseParcel));
    }
}
