package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the failure listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleFailureListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleFailureListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<ReadyCallback>> listeners = this.module.failureListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
