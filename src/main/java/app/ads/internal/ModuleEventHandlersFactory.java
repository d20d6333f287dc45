package app.ads.internal;

import app.ads.core.events.EventHandler;
import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the video event handler set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleEventHandlersFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleEventHandlersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<EventHandler>> listeners = this.module.videoListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
