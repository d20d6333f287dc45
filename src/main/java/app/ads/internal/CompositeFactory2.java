package app.ads.internal;

import app.ads.internal.m22;
import app.ads.internal.w22;

public final class CompositeFactory2 implements m22
{
    public final w22<ResponseFactory> secondaryProvider;
    public final w22<PrimaryFactory> primaryProvider;

    @Override
    public final Object get() {
        final ResponseFactory responseFactory = secondaryProvider.get();
        final PrimaryFactory primaryFactory = primaryProvider.get();
        return new AdLoadStatusListener(responseFactory, primaryFactory);
    }

    public CompositeFactory2(final w22<ResponseFactory> responseFactoryProvider,
            final w22<PrimaryFactory> primaryFactoryProvider) {
        super();
        this.secondaryProvider = responseFactoryProvider;
        this.primaryProvider = primaryFactoryProvider;
    }
}
