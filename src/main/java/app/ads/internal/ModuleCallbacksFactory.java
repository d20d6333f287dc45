package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the event callback (SubscriberSet) set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleCallbacksFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleCallbacksFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<EventCallback>> listeners = this.module.callbacks;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
