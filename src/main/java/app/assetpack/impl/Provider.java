package app.assetpack.impl;

/**
 * Typed supplier whose compute() returns a T directly.
 */
public interface Provider<T> {
    T compute();
}
