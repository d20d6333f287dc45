/*
 * Stores entries in parallel arrays indexed by slot, while table holds, per bucket, the head
 * entry's slot plus one. put allocates lazily, grows the arrays and the table, then appends at
 * slot size. remove fills the vacated slot with the last entry, so slots stay packed from 0 to
 * size - 1. A put of a new key, a successful remove and a clear of an allocated map advance the
 * change count kept in metadata.
 */
package app.measurement2;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A hash map kept in flat arrays in insertion order: table is the hash table, entries the entry
 * words (hash prefix and next link), keys and values the entries' keys and values. size counts
 * the entries; the table size and a change count sit in metadata.
 */
public class CompactHashMap<K, V> extends AbstractMap<K, V> {
    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    /** Low 5 bits: log2 of the table size; the rest: change count. */
    public int metadata;
    /** The number of entries. */
    public int size;

    /** Entries always stay in the arrays here; no other map takes them over. */
    public Map<K, V> backingMap() {
        return null;
    }

    public final boolean needsAllocArrays() {
        // Arrays are created on the first put, so an untouched map answers lookups and removals
        // without allocating.
        return table == null;
    }

    /** The table mask. */
    public final int hashTableMask() {
        // For example, low bits of 3 give mask 7 for a table of 8 buckets.
        return (1 << (metadata & 31)) - 1;
    }

    public final void incrementModCount() {
        // Adding 32 leaves the low 5 bits, which hold the table size, untouched.
        metadata += 32;
    }

    public final void allocArrays() {
        int tableSize = 8;
        table = new int[tableSize];
        // numberOfTrailingZeros(8) is 3, so the table starts with 8 buckets and mask 7, while the
        // entry arrays start at 4.
        metadata = (metadata & ~31) | Integer.numberOfTrailingZeros(tableSize);
        entries = new int[4];
        keys = new Object[4];
        values = new Object[4];
    }

    public final int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int hash = CompactHashing.smear(key == null ? 0 : key.hashCode());
        int mask = hashTableMask();
        // Table cells and links hold an entry index plus one, so 0 ends the chain.
        int next = ((int[]) table)[hash & mask];
        while (next != 0) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // The bits above the mask hold part of the key's hash and are compared first, which
            // skips most equals calls; the low bits are the next link.
            if ((entry & ~mask) == (hash & ~mask) && CompactHashing.equal(key, keys[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        }
        return -1;
    }

    @Override
    public V put(K key, V value) {
        if (needsAllocArrays()) {
            allocArrays();
        }
        int index = indexOf(key);
        // An existing key keeps its slot and only its value changes, with no change count
        // increment.
        if (index != -1) {
            V old = (V) values[index];
            values[index] = value;
            return old;
        }
        int newSize = size + 1;
        if (newSize > entries.length) {
            // Doubles the capacity; for example, a fifth entry grows capacity 4 to max(5, 8) = 8.
            int capacity = Math.max(newSize, entries.length * 2);
            entries = Arrays.copyOf(entries, capacity);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        // Resizes when the new count would exceed the bucket count, so the ninth entry moves the
        // table from 8 buckets to 16.
        if (newSize > hashTableMask() + 1) {
            // Must run before insert, because insert writes the hash prefix and link using the
            // current mask.
            resizeTable((hashTableMask() + 1) * 2);
        }
        insert(size, key, value);
        size = newSize;
        incrementModCount();
        return null;
    }

    private void insert(int entryIndex, Object key, Object value) {
        int mask = hashTableMask();
        int hash = CompactHashing.smear(key == null ? 0 : key.hashCode());
        int[] table = (int[]) this.table;
        // Prepends: the new entry's link takes over the old bucket head, and the bucket then
        // points at the new slot.
        entries[entryIndex] = (hash & ~mask) | table[hash & mask];
        table[hash & mask] = entryIndex + 1;
        keys[entryIndex] = key;
        values[entryIndex] = value;
    }

    private void resizeTable(int tableSize) {
        table = new int[tableSize];
        metadata = (metadata & ~31) | Integer.numberOfTrailingZeros(tableSize);
        // Re-inserting in slot order rebuilds every chain under the new mask without moving any
        // slot.
        for (int i = 0; i < size; i++) {
            insert(i, keys[i], values[i]);
        }
    }

    /** Moves the last entry into dstIndex, freed by a removal, and fixes the links to it. */
    public final void removeEntry(int dstIndex, int mask) {
        // Reads size before the caller decrements it, so remove must call this first.
        int srcIndex = size - 1;
        if (dstIndex < srcIndex) {
            Object key = keys[srcIndex];
            keys[dstIndex] = key;
            values[dstIndex] = values[srcIndex];
            entries[dstIndex] = entries[srcIndex];
            int[] table = (int[]) this.table;
            int tableIndex = CompactHashing.smear(key == null ? 0 : key.hashCode()) & mask;
            int next = table[tableIndex];
            // The moved entry is either the head of its bucket or some entry's next link. The loop
            // walks the chain to the link naming srcIndex + 1 and rewrites only its low bits.
            if (next == srcIndex + 1) {
                table[tableIndex] = dstIndex + 1;
            } else {
                int entryIndex;
                do {
                    entryIndex = next - 1;
                    next = entries[entryIndex] & mask;
                } while (next != srcIndex + 1);
                entries[entryIndex] = (entries[entryIndex] & ~mask) | (dstIndex + 1);
            }
        }
        // Clears the old last slot so its key and value are no longer referenced.
        keys[srcIndex] = null;
        values[srcIndex] = null;
        entries[srcIndex] = 0;
    }

    @Override
    public V get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : (V) values[index];
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public V remove(Object key) {
        if (needsAllocArrays()) {
            return null;
        }
        int mask = hashTableMask();
        // CompactHashing.findIndex locates the slot using this map's table, entries and keys
        // arrays under the current mask.
        int index = CompactHashing.findIndex(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return null;
        }
        V old = (V) values[index];
        removeEntry(index, mask);
        size--;
        incrementModCount();
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void clear() {
        if (needsAllocArrays()) {
            return;
        }
        incrementModCount();
        // Only slots 0 to size - 1 hold data, so the fill stops there; the table keeps its size
        // and the arrays keep their capacity.
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        Arrays.fill(entries, 0, size, 0);
        Arrays.fill((int[]) table, 0);
        size = 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new CompactHashEntrySet(this);
    }

    @Override
    public Collection<V> values() {
        return new AbstractCollection<V>() {
            @Override
            public Iterator<V> iterator() {
                // The view reads the map live, so its iteration and size follow later puts and
                // removals.
                return new CompactHashValues(CompactHashMap.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
