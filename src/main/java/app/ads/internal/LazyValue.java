package app.ads.internal;

/**
 * A value computed on the first get() and the same on every later one.
 */
public interface LazyValue<T> {
    T get();
}
