/*
 * Builds a new BundleFutureProvider on each get(). The executor and app components are pulled from
 * their providers at that call, not at construction, so each result gets whatever they give then.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Builds the signal source over the SDK's app state.
 */
public final class BundleFutureProviderFactory implements Factory<BundleFutureProvider> {
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<AppComponents> componentsProvider;

    public BundleFutureProviderFactory(ValueProvider<Executor> executorProvider,
            ValueProvider<AppComponents> componentsProvider) {
        this.executorProvider = executorProvider;
        this.componentsProvider = componentsProvider;
    }

    @Override
    public final BundleFutureProvider get() {
        return new BundleFutureProvider(this.executorProvider.get(), this.componentsProvider.get());
    }
}
