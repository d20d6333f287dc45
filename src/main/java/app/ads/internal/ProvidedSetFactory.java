/*
 * Factory whose get hands back the registry's nativeListeners set as is, not a copy, and fails
 * through checkNotNull when that set is null.
 */
package app.ads.internal;

import java.util.Set;

import app.ads.util.Preconditions;

public final class ProvidedSetFactory implements Factory {
    public final ListenerRegistry module;

    public ProvidedSetFactory(ListenerRegistry listenerRegistry) {
        this.module = listenerRegistry;
    }

    @Override
    public final Object get() {
        Set<SetElement<AdEventListener>> set = this.module.nativeListeners;
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
