/*
 * Adapts a CompactHashMap for entry iteration. Each position becomes an entry that holds only its
 * key, reading the value through map.get and writing it through map.put, so values follow the map
 * after the entry is made.
 */
package app.measurement2;

import java.util.Map;

/**
 * Iterates a CompactHashMap's entries; setting an entry's value writes it to the map.
 */
public final class CompactHashIterator<K, V> extends ValuesBase<Map.Entry<K, V>> {
    public final CompactHashMap<K, V> map;

    public CompactHashIterator(CompactHashMap<K, V> map) {
        super(map, null);
        this.map = map;
    }

    @Override
    public final Map.Entry<K, V> get(int index) {
        // If the key is later removed, getValue returns null and setValue adds the key back
        // through put.
        final K key = (K) map.keys[index];
        return new AbstractMapEntry<K, V>() {
            @Override
            public K getKey() {
                return key;
            }

            @Override
            public V getValue() {
                return map.get(key);
            }

            @Override
            public V setValue(V value) {
                return map.put(key, value);
            }
        };
    }
}
