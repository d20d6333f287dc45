package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProviderFactory3 implements Factory {
    public final Provider<ProvidedValue> provider;

    @Override
    public final Object get() {
        ProvidedValue providedValue = provider.get();

        // Each get() builds a new Holder3 around a freshly provided value, bound to the
        // lightweight executor.
        Holder3 holder = new Holder3<>(providedValue, GassExecutors.lightweightExecutor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }

    public ProviderFactory3(DependencyFactory3 module, Provider<ProvidedValue> provider) {
        this.provider = provider;
    }
}
