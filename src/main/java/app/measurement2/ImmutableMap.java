/*
 * Read-only Map base: every mutator throws UnsupportedOperationException, and the entry set, key
 * set and values views are built on first request and cached in transient fields. Each view
 * builder casts this to RegularImmutableMap and reads its keysAndValues array and size, so those
 * views work only for that subclass. containsKey, getOrDefault, equals, hashCode and toString are
 * all derived from get, size and the entry set.
 */
package app.measurement2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ads.util.Preconditions;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableMap<K, V> implements Serializable, Map<K, V> {

    public transient ImmutableCollection<V> valuesView;
    public transient ImmutableSetBase<Entry<K, V>> entrySetView;
    public transient ImmutableSetBase<K> keySetView;

    @Override
    public Set entrySet() {
        ImmutableSetBase entries = this.entrySetView;
        if (entries == null) {
            RegularImmutableMap regularMap = (RegularImmutableMap)this;
            this.entrySetView = (ImmutableSetBase)(entries = new EntrySet(regularMap, regularMap.keysAndValues, regularMap.size));
        }

        return (Set)entries;
    }

    @Override
    public Set keySet() {
        ImmutableSetBase keys = this.keySetView;
        if (keys == null) {
            RegularImmutableMap regularMap = (RegularImmutableMap)this;
            // Offset 0 here and offset 1 in values() select different slots of the same
            // keysAndValues array, so keys and values share one backing array.
            MapValues keyValues = new MapValues(regularMap.keysAndValues, 0, regularMap.size);
            this.keySetView = (ImmutableSetBase)(keys = new KeySet(regularMap, keyValues));
        }

        return (Set)keys;
    }

    @Override
    public Collection values() {
        ImmutableCollection values = this.valuesView;
        if (values == null) {
            RegularImmutableMap regularMap = (RegularImmutableMap)this;
            this.valuesView = (ImmutableCollection)(values = new MapValues(regularMap.keysAndValues, 1, regularMap.size));
        }

        return (Collection)values;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(@NullableDecl Object key) {
        // Presence is inferred from a non-null get, so a lookup that yields null reads as an
        // absent key.
        return this.get(key) != null;
    }

    @Override
    public boolean containsValue(@NullableDecl Object value) {
        // Delegates to the values view, building and caching it on the first call.
        return ((ImmutableCollection)this.values()).contains(value);
    }

    @Override
    public boolean equals(@NullableDecl Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Map)) {
            return false;
        } else {
            Map otherMap = (Map)other;
            // Any Map, mutable or not, is equal when its entry set equals this one's, so equality
            // does not depend on the other map's class.
            return this.entrySet().equals(otherMap.entrySet());
        }
    }

    @Override
    public abstract V get(@NullableDecl Object key);

    @Override
    public final V getOrDefault(@NullableDecl Object key, @NullableDecl V defaultValue) {
        // A null from get counts as absent and the default is returned; e.g. get(k) null with
        // default 5 gives 5, while get(k) 3 gives 3.
        V value = this.get(key);
        if (value != null) {
            defaultValue = value;
        }

        return defaultValue;
    }

    @Override
    public int hashCode() {
        // Hashes the entry set through Preconditions.unorderedHash, in step with equals, which
        // also compares entry sets.
        return Preconditions.unorderedHash((ImmutableSetBase)this.entrySet());
    }

    @Override
    public boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    @Deprecated
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        int size = this.size();
        // A negative size is rejected with an IllegalArgumentException that reports the value.
        if (size >= 0) {
            long longSize = (long)size;
            // Reserves eight characters per entry, capped at 2^30; e.g. size 10 reserves 80, and
            // the shift is done on a long so large sizes cannot overflow int.
            StringBuilder builder = new StringBuilder((int)Math.min(longSize << 3, 1073741824L));
            builder.append('{');
            Iterator iterator = this.entrySet().iterator();
            boolean first = true;

            // The outer loop runs only once: the inner loop appends each entry as key=value
            // separated by ", ", then the closing brace is added and the text returned.
            while(true) {
                Entry entry;
                while(iterator.hasNext()) {
                    entry = (Entry)iterator.next();
                    if (!first) {
                        builder.append(", ");
                    }

                    first = false;
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(entry.getValue());
                }

                builder.append('}');
                return builder.toString();
            }
        } else {
            // Capacity of 40 plus the label length is enough for the fixed text and any int value.
            StringBuilder message = new StringBuilder(40 + "size".length());
            message.append("size");
            message.append(" cannot be negative but was: ");
            message.append(size);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
