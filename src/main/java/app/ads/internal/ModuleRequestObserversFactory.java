package app.ads.internal;

import app.ads.core.request.observe.RequestObserver;
import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the request observer set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModuleRequestObserversFactory implements Factory {
    public final ListenerRegistry module;

    public ModuleRequestObserversFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<RequestObserver>> listeners = this.module.requestObservers;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
