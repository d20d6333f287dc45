package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the visibility listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleVisibilityListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleVisibilityListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<Cancellable>> listeners = this.module.visibilityListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
