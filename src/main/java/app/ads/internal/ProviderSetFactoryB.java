package app.ads.internal;

import java.util.Set;

public final class ProviderSetFactoryB implements Provider
{
    public final DependencyProvider<Set<SetElement<AdapterTwo>>> provider;

    /**
     * Builds a new AdapterSetModule on every call from the provider's current set.
     */
    @Override
    public final Object get()
    {
        return new AdapterSetModule(provider.get());
    }

    public ProviderSetFactoryB(DependencyProvider<Set<SetElement<AdapterTwo>>> provider)
    {
        this.provider = provider;
    }
}
