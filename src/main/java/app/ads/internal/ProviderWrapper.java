package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProviderWrapper implements Factory {
    public final DependencyProvider<NoOpRewardListener> provider;

    public ProviderWrapper(DependencyProvider<NoOpRewardListener> dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override // app.ads.internal.Factory
    public final Object get() {
        NoOpRewardListener provider = this.provider.get();
        Holder3 holder3 = new Holder3<>(provider, GassExecutors.directExecutor);
        Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }
}
