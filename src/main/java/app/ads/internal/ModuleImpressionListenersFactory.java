package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the impression (context lifecycle) listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleImpressionListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleImpressionListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<LifecycleListener>> listeners = this.module.impressionListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
