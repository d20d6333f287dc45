package app.measurement2;

import app.ads.util.Preconditions;

/**
 * Shared ConfigFlags supplier. get() always forwards to the delegate built around a
 * ConfigSourceFactory.
 */
public final class FlagsProvider implements ValueSupplier<ConfigFlags> {
    public static FlagsProvider instance = new FlagsProvider();
    public final ValueSupplier<ConfigFlags> delegate;

    public FlagsProvider() {
        ConfigSourceFactory configSourceFactory = new ConfigSourceFactory();
        ContextStateProvider contextStateProvider = new ContextStateProvider(configSourceFactory);
        this.delegate = Preconditions.doubleCheck(contextStateProvider);
    }

    @Override
    public final ConfigFlags get() {
        return this.delegate.get();
    }
}
