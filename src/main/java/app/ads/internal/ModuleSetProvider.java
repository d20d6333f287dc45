/*
 * Provides the registry's overlay listener set and rejects null with the provider error message.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

public final class ModuleSetProvider implements ValueProvider
{
    public final ListenerRegistry module;

    @Override
    public final Object get() {
        Set<?> overlayListeners = module.overlayListeners;
        // A null set fails here, so callers never receive null.
        Preconditions.checkNotNull(overlayListeners, "Cannot return null from a non-@Nullable @Provides method");
        return overlayListeners;
    }

    public ModuleSetProvider(ListenerRegistry module) {
        this.module = module;
    }
}
