package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the paid event listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class PaidEventListenersFactory implements Factory {
    public final ListenerRegistry module;

    public PaidEventListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<PaidEventListener>> listeners = this.module.onPaidEventListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
