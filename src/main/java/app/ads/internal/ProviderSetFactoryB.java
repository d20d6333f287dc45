/*
 * Builds a new AdapterSetModule from the current adapter set on each get().
 */
package app.ads.internal;

import java.util.Set;

public final class ProviderSetFactoryB implements ValueProvider
{
    public final ValueProvider<Set<SetElement<AdapterTwo>>> provider;

    @Override
    public final Object get()
    {
        return new AdapterSetModule(provider.get());
    }

    public ProviderSetFactoryB(ValueProvider<Set<SetElement<AdapterTwo>>> provider)
    {
        this.provider = provider;
    }
}
