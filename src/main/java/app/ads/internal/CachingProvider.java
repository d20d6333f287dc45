package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * A provider that asks its delegate once, on the first get(), and then returns the same value.
 */
public final class CachingProvider<T> implements ValueProvider<T>, LazyValue<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile ValueProvider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private CachingProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively "
                                + "returning different results: " + current + " & " + result
                                + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /** The delegate wrapped so it is asked once; a caching provider is returned as it is. */
    public static <T> ValueProvider<T> of(ValueProvider<T> delegate) {
        Preconditions.checkNotNull(delegate);
        if (delegate instanceof CachingProvider) {
            return delegate;
        }
        return new CachingProvider<>(delegate);
    }

    /** The delegate as a value computed once, on first use. */
    @SuppressWarnings("unchecked")
    public static <T> LazyValue<T> lazy(ValueProvider<T> delegate) {
        if (delegate instanceof LazyValue) {
            return (LazyValue<T>) delegate;
        }
        return new CachingProvider<>(Preconditions.checkNotNull(delegate));
    }
}
