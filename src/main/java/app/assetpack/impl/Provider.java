package app.assetpack.impl;

/**
 * Typed supplier whose get() returns a T directly.
 */
public interface Provider<T> {
    T get();
}
