package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the load (failed-to-load) listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleLoadListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleLoadListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<ResultListener>> listeners = this.module.adListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
