package app.ads.internal;

import java.util.Arrays;
import java.util.Set;

import app.ads.util.Preconditions;

/** The read-only set base of this collection copy; the hashed set is ImmutableObjectArray. */
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public static final int MAX_TABLE_SIZE = 1 << 30;
    public transient ImmutableList<E> asListView;

    public static <E> ImmutableSet<E> of(E element) {
        return new SingletonImmutableSet<>(element);
    }

    /** The open-addressed table size for a set of this size: a power of two, kept at most 70% full. */
    public static int tableSizeFor(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize >= (int) (MAX_TABLE_SIZE * 0.7)) {
            Preconditions.checkArgument(setSize < MAX_TABLE_SIZE);
            return MAX_TABLE_SIZE;
        }
        int tableSize = Integer.highestOneBit(setSize - 1) << 1;
        while (tableSize * 0.7 < setSize) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /** A set of the first n elements without repeats (first occurrence order); moves the unique ones to the front. */
    public static <E> ImmutableSet<E> construct(int n, Object[] elements) {
        if (n == 0) {
            return (ImmutableSet<E>) ImmutableObjectArray.EMPTY;
        }
        if (n == 1) {
            return of((E) elements[0]);
        }
        int tableSize = tableSizeFor(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashSum = 0;
        int unique = 0;
        for (int i = 0; i < n; i++) {
            Object element = Preconditions.checkNotNull(elements[i]);
            int hash = element.hashCode();
            for (int j = Preconditions.smear(hash); ; j++) {
                Object slot = table[j & mask];
                if (slot == null) {
                    elements[unique++] = element;
                    table[j & mask] = element;
                    hashSum += hash;
                    break;
                } else if (slot.equals(element)) {
                    break;
                }
            }
        }
        Arrays.fill(elements, unique, n, null);
        if (unique == 1) {
            return new SingletonImmutableSet<>((E) elements[0], hashSum);
        }
        if (tableSizeFor(unique) < tableSize / 2) {
            return construct(unique, elements);
        }
        return new ImmutableObjectArray<>(elements, hashSum, table, mask, unique);
    }

    /** A new list of the elements in iteration order. */
    public ImmutableList<E> asList() {
        return ImmutableList.asImmutableList(toArray());
    }

    /** The list view, made once by asList(). */
    public ImmutableList<E> entryList() {
        ImmutableList<E> list = asListView;
        return list == null ? (asListView = asList()) : list;
    }

    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableSet && isHashCodeFast() && ((ImmutableSet<?>) object).isHashCodeFast()
                && hashCode() != object.hashCode()) {
            return false;
        }
        return object instanceof Set && ((Set<?>) object).size() == size() && containsAll((Set<?>) object);
    }

    @Override
    public int hashCode() {
        return Preconditions.hashCodeImpl(this);
    }
}
