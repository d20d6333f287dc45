/*
 * Supplies ConfigFlags through the shared static instance. The constructor chains a
 * ConfigSourceFactory into a ContextStateProvider, wraps that in a MemoizedSupplier, and get()
 * reads through that delegate.
 */
package app.measurement2;


public final class FlagsProvider implements PackStateDispatcher<ConfigFlags> {
    public static FlagsProvider instance = new FlagsProvider();
    public final PackStateDispatcher<ConfigFlags> delegate;

    public FlagsProvider() {
        ConfigSourceFactory configSourceFactory = new ConfigSourceFactory();
        ContextStateProvider contextStateProvider = new ContextStateProvider(configSourceFactory);
        this.delegate = new MemoizedSupplier<>(contextStateProvider);
    }

    @Override
    public final ConfigFlags get() {
        return this.delegate.get();
    }
}
