package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the open listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleOpenListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleOpenListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<ResultListener>> listeners = this.module.openListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
