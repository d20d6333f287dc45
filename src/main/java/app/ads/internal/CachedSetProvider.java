/*
 * Provides a ProvidedSet of result listeners that is created once and then cached. The cache is
 * the registry's clientConfig field, so every provider that shares the same ListenerRegistry gets
 * the same instance.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.internal.Factory;
import app.ads.internal.ValueProvider;

import java.util.Set;

public final class CachedSetProvider implements Factory {
    public final ListenerRegistry module;
    public final ValueProvider<Set<SetElement<ResultListener>>> setProvider;

    public CachedSetProvider(ListenerRegistry listenerRegistry, ValueProvider<Set<SetElement<ResultListener>>> provider) {
        this.module = listenerRegistry;
        this.setProvider = provider;
    }

    @Override
    public final Object get() {
        ListenerRegistry listenerRegistry = this.module;
        // The set provider is queried on every call, even when a cached value already exists and
        // the set is then ignored.
        Set<SetElement<ResultListener>> set = this.setProvider.get();
        // The set is wrapped only on the first call. Later calls return the stored instance, even
        // if the provider would now yield a different set.
        if (listenerRegistry.clientConfig == null) {
            listenerRegistry.clientConfig = new ProvidedSet(set);
        }
        ProvidedSet providedSet = listenerRegistry.clientConfig;
        Preconditions.checkNotNull(providedSet, "Cannot return null from a non-@Nullable @Provides method");
        return providedSet;
    }
}
