package app.ads.internal;

import app.ads.core.bindings.ListenerBinding;
import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the listener binding set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleListenerBindingsFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleListenerBindingsFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<ListenerBinding>> listeners = this.module.listenerBindings;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
