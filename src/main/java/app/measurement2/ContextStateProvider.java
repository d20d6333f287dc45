package app.measurement2;

/**
 * Supplies the one instance it was built with.
 */
public final class ContextStateProvider<T> implements PackStateDispatcher<T> {
    public final T instance;

    public ContextStateProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return instance;
    }
}
