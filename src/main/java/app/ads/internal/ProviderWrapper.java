/*
 * Each get pulls a NoOpRewardListener from the provider and wraps it, with the direct executor, in
 * a new SetElement, so callers never share one wrapper.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProviderWrapper implements Factory {
    public final ValueProvider<NoOpRewardListener> provider;

    public ProviderWrapper(ValueProvider<NoOpRewardListener> dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override // app.ads.internal.Factory
    public final Object get() {
        NoOpRewardListener provider = this.provider.get();
        SetElement holder3 = new SetElement<>(provider, GassExecutors.directExecutor);
        // The value was just created with new, so this check cannot fail here.
        Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }
}
