/*
 * Presents the entries of a SmallSortedMap as a live Set. Size, clear, add and remove act directly
 * on the backing map, and iteration walks it through an EntryIterator.
 */
package app.ads.internal;

import app.measurement2.ListValueMap;
import app.measurement2.SmallSortedMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map.Entry;

public class MapEntrySet extends AbstractSet<Entry<Comparable, Object>> {
    public final SmallSortedMap map;

    public MapEntrySet(SmallSortedMap map, ListValueMap marker) {
        this.map = map;
    }

    @Override
    public Iterator<Entry<Comparable, Object>> iterator() {
        return new EntryIterator(this.map, null);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean add(Entry<Comparable, Object> entry) {
        // An entry whose key already maps to an equal value is rejected. If the key matches but
        // the value differs, put overwrites the stored value and the call counts as an addition.
        if (contains((Entry) entry)) {
            return false;
        }
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean contains(Object o) {
        Entry<?, ?> entry = (Entry) o;
        Object stored = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Values match by identity or equals, so an entry with a null value matches whenever the
        // map's get returns null for that key.
        return stored == value || (stored != null && stored.equals(value));
    }

    @Override
    public boolean remove(Object o) {
        Entry<?, ?> entry = (Entry) o;
        // Removal happens only when key and value both match, so an entry carrying a different
        // value leaves the map unchanged.
        if (!contains((Entry) entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }
}
