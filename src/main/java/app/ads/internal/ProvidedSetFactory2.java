/*
 * Provides a set of SetElement<RewardedVideoCallbacks> by asking module to build it from the
 * MetricSource the provider returns on each get() call, and passes the result through checkNotNull
 * before returning it.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

public final class ProvidedSetFactory2 implements Factory {
    public final DependencyFactory3 module;
    public final ValueProvider<MetricSource> contextProvider;

    public ProvidedSetFactory2(DependencyFactory3 module, ValueProvider<MetricSource> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Set<SetElement<RewardedVideoCallbacks>> entrySet = module.createEntrySet(contextProvider.get());
        Preconditions.checkNotNull(entrySet, "Cannot return null from a non-@Nullable @Provides method");
        return entrySet;
    }
}
