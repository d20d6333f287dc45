package app.ads.internal;

/**
 * The key and value description of a map field's entries.
 */
public final class MapHolder<K, V> {
}
