/*
 * Presents an EntrySet's interleaved key/value array as a read-only list of entries, building a
 * new KeyedEntry on each get.
 */
package app.measurement2;

import java.util.Map;

/**
 * The entries of an EntrySet as a list, read from its key/value array.
 */
public final class EntryListView<K, V> extends ImmutableList<Map.Entry<K, V>> {
    public final EntrySet<K, V> entrySet;

    public EntryListView(EntrySet<K, V> entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Map.Entry<K, V> get(int index) {
        if (index < 0 || index >= entrySet.size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + entrySet.size + ")");
        }
        // Entry i sits at slots 2i and 2i+1; for index 2, the key is at 4 and the value at 5.
        return new KeyedEntry<>((K) entrySet.map[index + index], (V) entrySet.map[index + index + 1]);
    }

    @Override
    public final int size() {
        return entrySet.size;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
