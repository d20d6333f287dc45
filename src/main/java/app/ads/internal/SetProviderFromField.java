/*
 * Provider that exposes the registry's adMetadataListeners set itself, not a copy, after passing
 * it through Preconditions.checkNotNull, so later changes to that set are visible to every holder.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

public final class SetProviderFromField implements ValueProvider {
    public final ListenerRegistry registry;

    public SetProviderFromField(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        Set listeners = this.registry.adMetadataListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
