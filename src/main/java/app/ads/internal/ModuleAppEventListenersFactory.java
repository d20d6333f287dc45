package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the app event listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleAppEventListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleAppEventListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<AppEventListener>> listeners = this.module.appEventListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
