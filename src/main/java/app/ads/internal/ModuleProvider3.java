/*
 * Factory that returns the interstitialListeners set held by the given ListenerRegistry, failing
 * the null check rather than returning null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

public final class ModuleProvider3 implements Factory {

    public final ListenerRegistry listenerRegistry;

    @Override
    public final Object get() {
        Set<SetElement<ActionListener>> set = this.listenerRegistry.interstitialListeners;
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        // The registry's own set is returned, so callers share that instance.
        return set;
    }

    public ModuleProvider3(ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }
}
