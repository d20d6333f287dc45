/*
 * Sorted map whose first maxSize keys sit in a binary-searched ArrayList of entry holders, while
 * larger keys spill into a TreeMap. Every key in the list is smaller than every overflow key. Puts
 * whose position is past the list's capacity go straight to the overflow, a put into a full list
 * pushes its last entry into the overflow, and a removal from the list pulls the smallest overflow
 * entry back into it. Both stores start as shared empty collections and are replaced on their
 * first write. Once makeImmutable has run, every mutator fails through checkMutable.
 */
package app.measurement2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    /**
     * Capacity of the sorted list; keys ranking at or beyond this position live in the overflow
     * map.
     */
    public final int maxSize;
    /**
     * Sorted by ascending key; each holder carries its key, its value and its owning map.
     */
    public List<ConnectionHolder> entries;
    public Map<K, V> overflowEntries;
    /**
     * Reverse-order view of the overflow, created together with the TreeMap in
     * getMutableOverflowEntries.
     */
    public Map<K, V> descendingOverflowEntries;
    public boolean isImmutable;
    /**
     * Built lazily by entrySet and reused on later calls.
     */
    public volatile EntrySetView entrySetCache;

    public SmallSortedMap(int maxSize, ListValueMap subclass) {
        this.maxSize = maxSize;
        this.entries = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.descendingOverflowEntries = Collections.emptyMap();
    }

    public static <FieldDescriptorType extends EnumLite<FieldDescriptorType>>
    SmallSortedMap<FieldDescriptorType, Object> newFieldMap(final int maxSize) {
        return new ListValueMap(maxSize);
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }


    @Override
    public int size() {
        return entries.size() + overflowEntries.size();
    }

    @Override
    public boolean containsKey(Object key) {
        // A key that is not Comparable fails at this cast with ClassCastException. The list is
        // searched first, then the overflow.
        Comparable<K> comparableKey = (Comparable<K>) key;
        return indexOfKey((K) comparableKey) >= 0 || overflowEntries.containsKey(key);
    }

    @Override
    public V get(Object key) {
        Comparable<K> comparableKey = (Comparable<K>) key;
        int index = indexOfKey((K) comparableKey);
        if (index >= 0) {
            return (V) entries.get(index).value;
        }
        return overflowEntries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((K) (Comparable) key, (V) value);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        Comparable<K> comparableKey = (Comparable<K>) key;
        int index = indexOfKey((K) comparableKey);
        // Removing from the list refills it from the overflow in removeArrayEntry, so the list
        // stays full while overflow entries exist.
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (overflowEntries.isEmpty()) {
            return null;
        }
        return overflowEntries.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        // Empty stores are left alone, because they may still be the shared empty placeholders.
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySetCache == null) {

            entrySetCache = new EntrySetView(this, null);
        }
        return entrySetCache;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        
        if (!(object instanceof SmallSortedMap)) {
            return super.equals(object);
        }

        SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // Equal maps can split their entries differently between the list and the overflow, so
        // when list sizes differ the comparison falls back to the full entry sets.
        int arraySize = getArraySize();
        if (arraySize != other.getArraySize()) {
            return entrySet().equals(other.entrySet());
        }

        // With equal list sizes, the sorted order means equal maps hold the same entry at each
        // index.
        for (int i = 0; i < arraySize; i++) {
            if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
                return false;
            }
        }
        // The overflow maps are compared only when some entries lie beyond the list.
        if (arraySize != size) {
            return overflowEntries.equals(other.overflowEntries);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the list entries and adds the overflow map's hash, which is skipped
        // when the overflow is empty.
        int h = 0;
        int listSize = getArraySize();
        for (int i = 0; i < listSize; i++) {
            h += entries.get(i).hashCode();
        }
        if (overflowEntries.size() > 0) {
            h += overflowEntries.hashCode();
        }
        return h;
    }

    public void makeImmutable() {
        if (isImmutable) {
            return;
        }
        // Wraps the overflow maps read-only and sets the flag. The list is left as it is; later
        // writes to it are blocked by checkMutable.
        overflowEntries = overflowEntries.isEmpty() ? Collections.<K, V>emptyMap()
                : Collections.unmodifiableMap(overflowEntries);
        descendingOverflowEntries = descendingOverflowEntries.isEmpty() ? Collections.<K, V>emptyMap()
                : Collections.unmodifiableMap(descendingOverflowEntries);
        isImmutable = true;
    }

    /**
     * Returns the key's index in the list, or -(insertion point + 1) when the key is absent. The
     * last key is checked first, so keys beyond it skip the search. With keys [2, 5, 9], key 12
     * returns -4 (insertion point 3). Key 7 runs the binary search (mid 1, then mid 2) and returns
     * -3 (insertion point 2).
     */
    public final int indexOfKey(final K key) {
        int left = 0;
        int right = entries.size() - 1;

        if (right >= 0) {
            // optimization - check if key can possibly be in the array
            int cmp = key.compareTo((K) entries.get(right).key);
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }

        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo((K) entries.get(mid).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    /**
     * Replaces the value in place when the key is in the list; otherwise inserts it so the list
     * stays sorted. With maxSize 3 and list [2, 5, 9], putting 12 (point 3) goes to the overflow.
     * Putting 7 (point 2) first moves 9 to the overflow, giving [2, 5, 7]. A key already in the
     * overflow always yields point maxSize, so the overflow put replaces it and returns the old
     * value.
     */
    public final V putEntry(final K key, final V value) {
        checkMutable();
        int index = indexOfKey(key);
        if (index >= 0) {
            // Replace existing array entry.
            ConnectionHolder entry = entries.get(index);
            // The holder's owning map must be mutable as well.
            entry.owner.checkMutable();
            Object oldValue = entry.value;
            entry.value = value;
            return (V) oldValue;
        }

        checkMutable();

        // The shared empty list rejects inserts, so the first insert swaps in an ArrayList sized
        // to maxSize.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(maxSize);
        }

        // Recovers the insertion point from the negative index returned by indexOfKey.
        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxSize) {
            // Put directly in overflow.
            return getMutableOverflowEntries().put(key, value);
        }

        // Insert new Entry in array.
        if (entries.size()  == maxSize) {
            // Shift the last array entry into overflow.
            ConnectionHolder lastEntry = entries.remove(maxSize - 1);
            ((SortedMap) getMutableOverflowEntries()).put(lastEntry.key, (V) lastEntry.value);
        }


        entries.add(insertionPoint, new ConnectionHolder(this, key, value));
        return null;
    }

    /**
     * On first use, replaces the shared empty map with a TreeMap and creates the descending view
     * alongside it. A non-empty overflow is already that TreeMap.
     */
    public final SortedMap<K, V> getMutableOverflowEntries() {
        checkMutable();
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap();
            descendingOverflowEntries = ((TreeMap<K, V>) overflowEntries).descendingMap();
        }
        return (SortedMap<K, V>) overflowEntries;
    }

    public final int getArraySize() {
        return entries.size();
    }


    public final Map.Entry<K, V> getArrayEntryAt(final int index) {
        return entries.get(index);
    }

    /**
     * Returns the overflow entries, or a shared empty iterable when there are none.
     */
    public final Iterable<Map.Entry<K, V>> getOverflowEntriesIterable() {
        return overflowEntries.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) WebEventBridge.EMPTY_ITERABLE
                : overflowEntries.entrySet();
    }

    public final V removeArrayEntry(final int index) {
        checkMutable();
        Object removed = entries.remove(index).value;

        if (!overflowEntries.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = getMutableOverflowEntries().entrySet().iterator();

            // The smallest overflow key is larger than every remaining list key, so appending it
            // keeps the list sorted.
            entries.add(new ConnectionHolder(this, iterator.next()));
            iterator.remove();
        }
        return (V) removed;
    }

    public static void checkMutableStatic(SmallSortedMap<?, ?> map) {
        map.checkMutable();
    }
}
