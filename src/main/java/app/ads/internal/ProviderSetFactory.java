package app.ads.internal;

import java.util.Set;

public final class ProviderSetFactory implements Provider
{
    public final DependencyProvider<Set<SetElement<AdapterOne>>> provider;

    /**
     * Builds a new AdapterSetProvider on every call from the provider's current set.
     */
    @Override
    public final Object get() {
        return new AdapterSetProvider(this.provider.get());
    }

    public ProviderSetFactory(DependencyProvider<Set<SetElement<AdapterOne>>> provider) {
        this.provider = provider;
    }
}
