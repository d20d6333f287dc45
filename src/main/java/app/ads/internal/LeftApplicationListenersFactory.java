package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the left-application listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class LeftApplicationListenersFactory implements Factory {
    public final ListenerRegistry module;

    public LeftApplicationListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<AdLeftApplicationListener>> listeners = this.module.leftApplicationListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
