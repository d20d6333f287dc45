/*
 * Growable int list for repeated fields. values holds the elements in slots 0 to size-1, add and
 * remove shift the tail in place, and get and set box and unbox Integers. Each change first calls
 * BaseList's ensureMutable, and ensureCapacity hands back a separate copy.
 */
package app.ads.internal;

import java.util.Arrays;

/**
 * The list of a repeated int field, in an int array; only the first size slots hold elements.
 * Changes are refused once its message is built.
 */
public final class IntArrayList extends BaseList<Integer> implements IntegerCallback {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);

    static {
        // Frozen when the class loads, so the shared empty list refuses changes from every caller.
        EMPTY.makeImmutable();
    }

    public int[] values;
    public int size;

    public IntArrayList() {
        this(new int[10], 0);
    }

    public IntArrayList(int[] values, int size) {
        this.values = values;
        this.size = size;
    }

    /** A mutable copy with room for capacity elements (at least size). */
    public final IntegerCallback ensureCapacity(int capacity) {
        // The copy must hold every current element, so a capacity below size throws; the extra
        // slots past size stay zero.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(values, capacity), size);
    }

    @Override
    public final IntegerCallback mutableCopyWithCapacity(int capacity) {
        return ensureCapacity(capacity);
    }

    public final void addInt(int value) {
        add(size, value);
    }

    final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public final Integer get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Integer set(int index, Integer value) {
        ensureMutable();
        checkIndex(index);
        int previous = values[index];
        values[index] = value;
        return previous;
    }

    @Override
    public final void add(int index, Integer value) {
        ensureMutable();
        // An index equal to size is allowed and appends, which is how addInt works.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == values.length) {
            // Grows by half plus one, so a full 10-slot array becomes 16 slots and a 0-slot array
            // becomes 1.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = value;
        size++;
        modCount++;
    }

    @Override
    public final Integer remove(int index) {
        ensureMutable();
        checkIndex(index);
        int removed = values[index];
        // The old last slot keeps a stale value beyond size; it is never read, because checkIndex
        // rejects indices at or past size.
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        modCount++;
        return removed;
    }
}
