/*
 * Generic class with key and value type parameters but no fields or methods.
 */
package app.ads.internal;

public final class KeyValueHolder<K, V> {
}
