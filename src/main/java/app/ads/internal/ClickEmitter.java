package app.ads.internal;

import java.util.Set;

/** Sends an ad click to every click listener in the set, each on its own executor. */
public final class ClickEmitter extends Dispatcher<AdClickListener> implements AdClickListener {
    public ClickEmitter(Set<SetElement<AdClickListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onAdClicked() {
        dispatch(AdClickListener::onAdClicked);
    }
}
