package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the load (cache event) listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleLoadListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleLoadListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<Listener3>> listeners = this.module.adEventListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
