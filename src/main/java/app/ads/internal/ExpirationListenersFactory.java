package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the expiration listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ExpirationListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ExpirationListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<ExpirationListener>> listeners = this.module.expirationListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
