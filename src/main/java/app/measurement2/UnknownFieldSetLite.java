/*
 * Stores unknown fields as parallel arrays: tags[i] pairs with values[i] for every i below count,
 * and slots past count are spare capacity. newInstance gives a mutable set with room for 8.
 * storeField appends and grows both arrays together, and makeImmutable stops further appends.
 * equals and hashCode look only at the first count pairs, in order.
 */
package app.measurement2;

import java.util.Arrays;

/**
 * The fields of a parsed message that its type does not know, kept as tag and value pairs.
 */
public final class UnknownFieldSetLite {
    /**
     * Shared empty set. It is immutable, so storeField on it throws.
     */
    public static final UnknownFieldSetLite EMPTY_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    public final void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Below 4 entries the arrays jump to 8; otherwise they grow by half. Example: full at
            // 8 grows to 12, then 12 grows to 18.
            int capacity = count < 4 ? 8 : count + (count >> 1);
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) object;
        if (count != other.count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // Order matters: the same pairs stored in a different order are not equal.
            if (tags[i] != other.tags[i] || !values[i].equals(other.values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        int tagHash = 17;
        int valueHash = 17;
        for (int i = 0; i < count; i++) {
            tagHash = tagHash * 31 + tags[i];
            valueHash = valueHash * 31 + values[i].hashCode();
        }
        // For an empty set this gives ((17*31+0)*31+17)*31+17 = 506991.
        return ((hash * 31 + count) * 31 + tagHash) * 31 + valueHash;
    }
}
