/*
 * A fixed key/value pair. setValue is final and throws, so entries handed out, for example by
 * EntryListView, cannot write back to their source.
 */
package app.measurement2;

/**
 * A map entry that cannot change.
 */
public class KeyedEntry<K, V> extends AbstractMapEntry<K, V> {
    public final K key;
    public final V value;

    public KeyedEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    @Deprecated
    public final V setValue(V value) {
        throw new UnsupportedOperationException();
    }
}
