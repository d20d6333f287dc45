/*
 * Factory that pairs the LifecycleForwarder2 from its provider with
 * GassExecutors.lightweightExecutor in a new SetElement on each get(); here the executor is fixed
 * rather than taken from a provider, unlike SignalExecutorFactory.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class SignalProviderFactory implements Factory {
    public final ValueProvider<LifecycleForwarder2> signalProvider;

    public SignalProviderFactory(CacheGroup signalGeneratorProxy, ValueProvider<LifecycleForwarder2> provider) {
        signalProvider = provider;
    }

    @Override
    public final Object get() {
        LifecycleForwarder2 lifecycleForwarder2 = signalProvider.get();
        SetElement holder = new SetElement<>(lifecycleForwarder2, GassExecutors.lightweightExecutor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
