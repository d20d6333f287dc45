/*
 * Factory that returns the registry's listeners set itself rather than a copy, so callers see
 * later changes to it; a null set fails the not-null check.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

public final class SetProvider2 implements Factory {
    public final ListenerRegistry registry;

    public SetProvider2(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        ListenerRegistry registry = this.registry;
        Set<SetElement<Completable>> listeners = registry.listeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
