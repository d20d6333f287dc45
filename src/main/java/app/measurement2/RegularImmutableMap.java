/*
 * Immutable map that stores keys and values interleaved in one array: each key sits at an even
 * index and its value at the next one. An optional open-addressing hash table holds indexes into
 * that array. get returns null for a null key, compares a single entry directly, and otherwise
 * probes the table, whose elements are bytes, shorts or ints. duplicateKeyException builds the
 * error message for a repeated key from the new pair and the stored pair.
 */
package app.measurement2;

import app.ads.util.Preconditions;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    /**
     * Shared empty map with no hash table and size 0, so get finds no table and returns null for
     * every key.
     */
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);
    public final transient Object hashTableKey;
    public final transient Object[] keysAndValues;
    public final transient int size;

    @Override
    public final int size() {
        return this.size;
    }

    public RegularImmutableMap(Object hashTable, Object[] keysAndValues, int size) {
        this.hashTableKey = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    @NullableDecl
    public final V get(@NullableDecl Object key) {
        Object hashTable = this.hashTableKey;
        Object[] entries = this.keysAndValues;
        int count = this.size;
        // A null key returns null without any probing.
        if (key == null) {
            return null;
        }
        // A single-entry map needs no table: the key at index 0 is compared directly, and its
        // value sits at index 1.
        if (count == 1) {
            if (entries[0].equals(key)) {
                return (V) entries[1];
            }
            return null;
        }
        // Without a table, a map of any size other than one finds nothing.
        if (hashTable == null) {
            return null;
        }
        // Open-addressing lookup; the table's element width depends on the map size.
        if (hashTable instanceof byte[]) {
            byte[] bytes = (byte[]) hashTable;
            // The table length must be a power of two so that probe & mask keeps every bucket in
            // range.
            int mask = bytes.length - 1;
            // Probing starts from the key's hash after it passes through smear.
            int probe = Preconditions.smear(key.hashCode());
            while (true) {
                int bucket = probe & mask;
                // & 255 reads the byte as unsigned, so key indexes run from 0 to 254. The value
                // 255, a stored byte of -1, marks an empty bucket and ends the search.
                int keyIndex = bytes[bucket] & 255;
                if (keyIndex == 255) {
                    return null;
                }
                if (entries[keyIndex].equals(key)) {
                    // keyIndex ^ 1 turns the even key index into its value index; for example, 6 ^
                    // 1 = 7.
                    return (V) entries[keyIndex ^ 1];
                }
                // Linear probing moves to the next bucket and wraps through the mask. The table
                // must keep at least one empty bucket for this loop to end.
                probe = bucket + 1;
            }
        } else if (hashTable instanceof short[]) {
            short[] shorts = (short[]) hashTable;
            int mask = shorts.length - 1;
            int probe = Preconditions.smear(key.hashCode());
            while (true) {
                int bucket = probe & mask;
                short s = shorts[bucket];
                // The short is read as unsigned, and 65535 marks an empty bucket, just as 255 does
                // for bytes.
                int keyIndex = s & 65535;
                if (keyIndex == 65535) {
                    return null;
                }
                if (entries[keyIndex].equals(key)) {
                    return (V) entries[keyIndex ^ 1];
                }
                probe = bucket + 1;
            }
        } else {
            int[] ints = (int[]) hashTable;
            int mask = ints.length - 1;
            int probe = Preconditions.smear(key.hashCode());
            while (true) {
                int bucket = probe & mask;
                int keyIndex = ints[bucket];
                // The int table needs no unsigned read and uses -1 to mark an empty bucket.
                if (keyIndex == -1) {
                    return null;
                }
                if (entries[keyIndex].equals(key)) {
                    return (V) entries[keyIndex ^ 1];
                }
                probe = bucket + 1;
            }
        }
    }

    public static IllegalArgumentException duplicateKeyException(Object key, Object newValue, Object[] keysAndValues, int existingEntry) {
        String keyStr = String.valueOf(key);
        String newValStr = String.valueOf(newValue);
        String existingKeyStr = String.valueOf(keysAndValues[existingEntry]);
        // existingEntry ^ 1 finds the stored value next to the existing key.
        String existingValStr = String.valueOf(keysAndValues[existingEntry ^ 1]);
        // The capacity is the four string lengths plus 39, the length of the fixed text, so the
        // builder never has to grow.
        StringBuilder sb = new StringBuilder(existingValStr.length() + existingKeyStr.length() + keyStr.length() + newValStr.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(keyStr);
        sb.append("=");
        sb.append(newValStr);
        sb.append(" and ");
        sb.append(existingKeyStr);
        sb.append("=");
        sb.append(existingValStr);
        return new IllegalArgumentException(sb.toString());
    }
}
