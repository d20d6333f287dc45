package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the close listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleCloseListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleCloseListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<Dismissable>> listeners = this.module.closeListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
