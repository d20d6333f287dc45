/*
 * Growable list of primitive longs backed by an array whose first size slots hold the elements,
 * with spare capacity after them. The List methods that take or return Object unbox or box and
 * work on that array, and get goes through getLong. Every mutator calls ensureMutable before
 * changing anything, so the shared EMPTY list refuses edits.
 */
package app.ads.internal;

import app.measurement2.FlagValue;
import app.text.StringHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongValueList extends BaseList implements MutableLongList, PrimitiveList, RandomAccess {
    /**
     * Shared empty list with a zero-length array. It is marked not mutable, so calls that run
     * ensureMutable are refused.
     */
    public static final LongValueList EMPTY;
    /**
     * Backing array; its length is the capacity, and only indices below size are meaningful.
     */
    public long[] values;
    /**
     * Element count; slots from size up to values.length - 1 are spare.
     */
    public int size;

    static {
        (EMPTY = new LongValueList(new long[0], 0)).isMutable = false;
    }

    /**
     * Starts empty with room for 10 values before the first reallocation.
     */
    public LongValueList() {
        this(new long[10], 0);
    }

    public LongValueList(final long[] values, final int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public void add(final int n, final Object o) {
        // Unboxing runs before ensureMutable, so a non-Long argument fails with ClassCastException
        // even on an immutable list, and null fails with NullPointerException.
        final long longValue = (long)o;
        this.ensureMutable();
        if (n >= 0) {
            final int size = this.size;
            // n == size is allowed and appends: with size 3, indices 0 to 3 are accepted and 4
            // throws.
            if (n <= size) {
                final long[] values = this.values;
                // With room to spare, the tail shifts right one slot in place: [a,b,c] with add(1,
                // x) moves b and c to slots 2 and 3, then writes x into slot 1.
                if (size < values.length) {
                    System.arraycopy(values, n, values, n + 1, size - n);
                } else {
                    // When the array is full, a larger one is allocated and the prefix and suffix
                    // are copied into it around a gap at n, so shifting and growing happen in one
                    // pass.
                    final long[] copy = new long[StringHelper.mulDivAdd(size, 3, 2, 1)];
                    System.arraycopy(values, 0, copy, 0, n);
                    System.arraycopy(this.values, n, copy, n + 1, this.size - n);
                    this.values = copy;
                }
                this.values[n] = longValue;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(this.indexMessage(n));
    }

    @Override
    public boolean add(final Object o) {
        // The cast makes a non-Long argument fail with ClassCastException before anything changes.
        this.appendLong(((Long)o).longValue());
        return true;
    }

    public void appendLong(final long n) {
        this.ensureMutable();
        final int size = this.size;
        final long[] values = this.values;
        // Grows only when the array is exactly full; with the default capacity of 10, the eleventh
        // append allocates.
        if (size == values.length) {
            final long[] copy = new long[StringHelper.mulDivAdd(size, 3, 2, 1)];
            System.arraycopy(values, 0, copy, 0, size);
            this.values = copy;
        }
        this.values[this.size++] = n;
    }

    @Override
    public boolean addAll(final Collection collection) {
        this.ensureMutable();
        ProtoInternals.checkNotNull(collection);
        // Only another LongValueList gets the bulk array copy below; any other collection uses the
        // base addAll.
        if (!(collection instanceof LongValueList)) {
            return super.addAll(collection);
        }
        final LongValueList list = (LongValueList)collection;
        final int size = list.size;
        // Adding an empty list changes nothing and returns false.
        if (size == 0) {
            return false;
        }
        // Guards the int sum: with size at Integer.MAX_VALUE - 5, adding 6 values throws
        // OutOfMemoryError instead of wrapping to a negative size.
        final int n = Integer.MAX_VALUE - this.size;
        if (n < size) {
            throw new OutOfMemoryError();
        }
        final int n2 = this.size + size;
        final long[] values = this.values;
        // Growth here is exact, not proportional: a full array of 10 plus 3 added values gives
        // capacity 13.
        if (n2 > values.length) {
            this.values = Arrays.copyOf(values, n2);
        }
        System.arraycopy(list.values, 0, this.values, this.size, list.size);
        this.size = n2;
        ++this.modCount;
        return true;
    }

    /**
     * Valid indices run from 0 to size - 1, so spare capacity is never readable.
     */
    public void checkIndex(final int n) {
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException(this.indexMessage(n));
        }
    }

    public String indexMessage(final int n) {
        return StringHelper.concat(35, "Index:", n, ", Size:", this.size);
    }

    @Override
    public boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Only another LongValueList gets the primitive comparison; any other object falls back to
        // the base equality.
        if (!(o instanceof LongValueList)) {
            return super.equals(o);
        }
        final LongValueList list = (LongValueList)o;
        if (this.size != list.size) {
            return false;
        }
        final long[] values = list.values;
        for (int i = 0; i < this.size; ++i) {
            if (this.values[i] != values[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(final int n) {
        return this.getLong(n);
    }

    public long getLong(final int n) {
        this.checkIndex(n);
        return this.values[n];
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; ++i) {
            hash = hash * 31 + ProtoInternals.hashLong(this.values[i]);
        }
        return hash;
    }

    @Override
    public int indexOf(final Object o) {
        // Only a Long argument can match, so Integer 5 is not found even when 5L is stored;
        // contains inherits this.
        if (!(o instanceof Long)) {
            return -1;
        }
        final long longValue = (long)o;
        for (int size = this.size, i = 0; i < size; ++i) {
            if (this.values[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a copy with capacity n holding the same elements; subList below enforces the bound.
     */
    @Override
    public FlagValue mutableCopyWithCapacity(final int n) {
        return this.subList(n);
    }

    @Override
    public Object remove(final int n) {
        this.ensureMutable();
        this.checkIndex(n);
        final long[] values = this.values;
        final long n2 = values[n];
        final int size = this.size;
        // Removing the last element needs no shift: only size drops, and the old value stays in
        // the now-spare slot.
        if (n < size - 1) {
            System.arraycopy(values, n + 1, values, n, size - n - 1);
        }
        --this.size;
        ++this.modCount;
        return n2;
    }

    @Override
    public boolean remove(final Object o) {
        this.ensureMutable();
        for (int n = 0; n < this.size; ++n) {
            // values[n] is boxed to Long for equals, so only a Long argument can match. A null
            // argument throws NullPointerException once the list is non-empty.
            if (o.equals(this.values[n])) {
                final long[] values = this.values;
                System.arraycopy(values, n + 1, values, n, this.size - n - 1);
                --this.size;
                ++this.modCount;
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeRange(final int n, final int n2) {
        this.ensureMutable();
        // Example: [a,b,c,d,e] with (1, 3) moves d and e into slots 1 and 2, and size becomes 3.
        if (n2 < n) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        final long[] values = this.values;
        System.arraycopy(values, n2, values, n, this.size - n2);
        this.size -= n2 - n;
        ++this.modCount;
    }

    @Override
    public Object set(final int n, final Object o) {
        // Unboxing happens before the mutability and index checks, so a wrong type fails first;
        // set leaves size and modCount unchanged.
        final long longValue = (long)o;
        this.ensureMutable();
        this.checkIndex(n);
        final long[] values = this.values;
        final long previous = values[n];
        values[n] = longValue;
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }

    public MutableLongList subList(final int n) {
        // n must be at least size, else IllegalArgumentException. For example, size 4 with n 8
        // gives an 8-slot array with the 4 values at the front and zeros after them.
        if (n >= this.size) {
            return new LongValueList(Arrays.copyOf(this.values, n), this.size);
        }
        throw new IllegalArgumentException();
    }
}
