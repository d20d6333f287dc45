/*
 * Factory that on each get takes one value from each of its two providers and combines them into a
 * new AdLoadStatusListener.
 */
package app.ads.internal;

import app.ads.internal.Factory;
import app.ads.internal.ValueProvider;

public final class CompositeFactory2 implements Factory
{
    /**
     * Despite its name, this provider supplies the AdListener4 that goes first in the constructor
     * call, ahead of the AdConfig from primaryProvider.
     */
    public final ValueProvider<AdListener4> secondaryProvider;
    public final ValueProvider<AdConfig> primaryProvider;

    @Override
    public final Object get() {
        final AdListener4 responseFactory = secondaryProvider.get();
        final AdConfig primaryFactory = primaryProvider.get();
        return new AdLoadStatusListener(responseFactory, primaryFactory);
    }

    public CompositeFactory2(final ValueProvider<AdListener4> responseFactoryProvider,
            final ValueProvider<AdConfig> primaryFactoryProvider) {
        super();
        this.secondaryProvider = responseFactoryProvider;
        this.primaryProvider = primaryFactoryProvider;
    }
}
