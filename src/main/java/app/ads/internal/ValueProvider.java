/*
 * Supplies a value of type T each time get() is called.
 */
package app.ads.internal;

public interface ValueProvider<T> {
    T get();
}
