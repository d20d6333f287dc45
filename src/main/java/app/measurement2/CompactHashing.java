package app.measurement2;

/**
 * Hash chain work of CompactHashMap. The table holds 1-based entry indexes (0 = empty); each entry
 * word holds the high bits of its key's hash and, under mask, the 1-based index of the next entry.
 */
public final class CompactHashing {
    public static int smear(int hashCode) {
        return (int) (0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static boolean equal(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    /**
     * Unlinks the entry for key (and value, when values is given) from its chain and returns its
     * index, or -1 when there is none.
     */
    public static int findIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = smear(key == null ? 0 : key.hashCode());
        int tableIndex = hash & mask;
        int[] buckets = (int[]) table;
        int next = buckets[tableIndex];
        if (next == 0) {
            return -1;
        }
        int prefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == prefix && equal(key, keys[entryIndex]) && (values == null || equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    buckets[tableIndex] = newNext;
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | newNext;
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
