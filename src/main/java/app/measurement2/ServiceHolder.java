/*
 * Singleton dispatcher that builds a LongProvider chain once: a LongProviderSource wrapped in a
 * ContextStateProvider, then in a MemoizedSupplier. get delegates to that supplier.
 */
package app.measurement2;


public final class ServiceHolder implements PackStateDispatcher {
    public static ServiceHolder INSTANCE = new ServiceHolder();
    public final PackStateDispatcher<LongProvider> provider;

    public ServiceHolder() {
        LongProviderSource source = new LongProviderSource();
        ContextStateProvider contextState = new ContextStateProvider<>(source);
        this.provider = new MemoizedSupplier<>(contextState);
    }

    @Override
    public final Object get() {
        // The cast fails at this point if the supplier returns anything other than a LongProvider.
        return (LongProvider) this.provider.get();
    }
}
