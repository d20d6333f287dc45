/*
 * Builds a new AdapterSetProvider from the current adapter set on each get().
 */
package app.ads.internal;

import java.util.Set;

public final class ProviderSetFactory implements ValueProvider
{
    public final ValueProvider<Set<SetElement<AdapterOne>>> provider;

    @Override
    public final Object get() {
        return new AdapterSetProvider(this.provider.get());
    }

    public ProviderSetFactory(ValueProvider<Set<SetElement<AdapterOne>>> provider) {
        this.provider = provider;
    }
}
