package app.ads.internal;

import app.ads.internal.Factory;
import app.ads.internal.ValueProvider;

public final class CompositeFactory2 implements Factory
{
    public final ValueProvider<ResponseFactory> secondaryProvider;
    public final ValueProvider<PrimaryFactory> primaryProvider;

    @Override
    public final Object get() {
        final ResponseFactory responseFactory = secondaryProvider.get();
        final PrimaryFactory primaryFactory = primaryProvider.get();
        return new AdLoadStatusListener(responseFactory, primaryFactory);
    }

    public CompositeFactory2(final ValueProvider<ResponseFactory> responseFactoryProvider,
            final ValueProvider<PrimaryFactory> primaryFactoryProvider) {
        super();
        this.secondaryProvider = responseFactoryProvider;
        this.primaryProvider = primaryFactoryProvider;
    }
}
