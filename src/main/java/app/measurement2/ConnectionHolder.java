/*
 * Holds one key and its value in a SmallSortedMap's sorted entry list, and orders entries by key
 * alone. setValue asks the owning map to check that it is still mutable before writing, so once
 * the map is made immutable, changes through its entries are rejected as well. equals and hashCode
 * follow the Map.Entry rules, so a holder equals any entry with the same key and value.
 */
package app.measurement2;

import java.util.Map;

/**
 * An entry of SmallSortedMap's sorted list. Setting a value checks that the map may still change.
 */
public final class ConnectionHolder<K extends Comparable<K>, V> implements Map.Entry<K, V>, Comparable<ConnectionHolder<K, V>> {
    public final SmallSortedMap owner;
    public final K key;
    public V value;

    public ConnectionHolder(SmallSortedMap owner, Map.Entry<K, V> entry) {
        this(owner, entry.getKey(), entry.getValue());
    }

    public ConnectionHolder(SmallSortedMap owner, K key, V value) {
        this.owner = owner;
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
    public final V setValue(V newValue) {
        // Runs before the write, so an immutable owner throws and the old value stays in place.
        owner.checkMutable();
        V oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(ConnectionHolder<K, V> other) {
        // Compares keys only, so two holders with equal keys but different values sort as equal; a
        // null key throws NullPointerException.
        return key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) object;
        return equal(key, other.getKey()) && equal(value, other.getValue());
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as the Map.Entry hash rule
        // requires.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
