package app.ads.internal;

import app.sdk.mobile.services.common.util.Checks;

import java.util.Set;

public final class SetProvider2 implements Factory {
    public final ListenerRegistry registry;

    public SetProvider2(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        ListenerRegistry registry = this.registry;
        Set<ListenerEntry<Completable>> listeners = registry.listeners;
        Checks.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
