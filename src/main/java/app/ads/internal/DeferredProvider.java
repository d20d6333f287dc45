package app.ads.internal;

/**
 * Stands for a provider that is bound later, so providers that need each other can be built.
 */
public final class DeferredProvider<T> implements Factory<T> {
    public ValueProvider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    public static <T> void bind(ValueProvider<T> deferredProvider, ValueProvider<T> delegate) {
        DeferredProvider<T> provider = (DeferredProvider<T>) deferredProvider;
        if (provider.delegate != null) {
            throw new IllegalStateException();
        }
        provider.delegate = delegate;
    }
}
