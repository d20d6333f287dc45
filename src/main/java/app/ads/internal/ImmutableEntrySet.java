/*
 * Immutable set view over the entries of an ImmutableMapBase, backed by an array of which the
 * first length slots count. Membership is answered by looking the key up in the map, while
 * iteration and array copying go through entryList() and list views through ImmutableEntrySet2.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
    public final transient Object[] entries;
    public final transient int length;
    public final transient ImmutableMapBase<K, V> map;

    public ImmutableEntrySet(ImmutableMapBase<K, V> map, Object[] entries, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final UnmodifiableIterator<Map.Entry<K, V>> unmodifiableIterator() {
        return entryList().unmodifiableIterator();
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so entries with null values or absent keys are never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        return entryList().copyIntoArray(array, offset);
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final ImmutableList<Map.Entry<K, V>> asList() {
        return new ImmutableEntrySet2(this);
    }

    @Override
    public final int size() {
        // Size comes from length, not entries.length; an array of eight slots with length 3
        // reports 3.
        return this.length;
    }
}
