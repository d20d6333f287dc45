package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProviderFactory3 implements Factory {
    public final ValueProvider<ProvidedValue> provider;

    @Override
    public final Object get() {
        ProvidedValue providedValue = provider.get();

        // Each get() builds a new SetElement around a freshly provided value, bound to the
        // lightweight executor.
        SetElement holder = new SetElement<>(providedValue, GassExecutors.lightweightExecutor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }

    public ProviderFactory3(DependencyFactory3 module, ValueProvider<ProvidedValue> provider) {
        this.provider = provider;
    }
}
