/*
 * Read-only list base whose subclasses supply get and size, and every query here is built on those
 * two. Search, iteration, equality and hashing walk the indices, while listIterator and subList
 * work on a toArray snapshot. The static factories decide whether the backing array is copied:
 * copyOf clones it and checks each element for null, and asImmutableList takes the array as given.
 * Any empty result from them is the shared EMPTY_LIST.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import app.ads.util.Preconditions;

/** The read-only list base of this collection copy (indexed by get/size); every mutator throws. */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) RegularImmutableList.EMPTY_LIST;
    }

    public static <E> ImmutableList<E> of(E element) {
        return copyOf(new Object[] {element});
    }

    /** A list of the given elements, each checked non-null. */
    public static <E> ImmutableList<E> copyOf(Object[] elements) {
        // The array is cloned first, so later writes to the caller's array cannot reach the list;
        // a null element throws before any list is made.
        Object[] copy = elements.clone();
        for (Object element : copy) {
            Preconditions.checkNotNull(element);
        }
        return asImmutableList(copy, copy.length);
    }

    /** A list over the first length slots of the array, which it keeps without copying. */
    public static <E> ImmutableList<E> asImmutableList(Object[] elements, int length) {
        return length == 0 ? ImmutableList.<E>of() : new RegularImmutableList<E>(elements, length);
    }

    public static <E> ImmutableList<E> asImmutableList(Object[] elements) {
        return asImmutableList(elements, elements.length);
    }

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return new UnmodifiableIterator<E>() {
            int next;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        // A null argument ends the loop at once, so null is never found, and contains(null)
        // returns false instead of throwing.
        for (int i = 0; object != null && i < size(); i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        for (int i = size() - 1; object != null && i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        // The iterator runs over a copy made by toArray; its set, add and remove throw because the
        // wrapping list is unmodifiable.
        return Collections.unmodifiableList(Arrays.asList((E[]) toArray())).listIterator(index);
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        // Copies the range instead of viewing it; fromIndex greater than toIndex, or a negative
        // fromIndex, throws from Arrays.copyOfRange. Example: subList(1, 3) of [a, b, c] is a new
        // list [b, c].
        return asImmutableList(Arrays.copyOfRange(toArray(), fromIndex, toIndex));
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List) || ((List<?>) object).size() != size()) {
            return false;
        }
        int i = 0;
        for (Object other : (List<?>) object) {
            // get(i) is called without a null guard because the factories keep nulls out. Any List
            // with equal elements in the same order is equal to this one.
            if (!get(i++).equals(other)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            // Uses the List.hashCode formula, so the hash matches any other List with equal
            // elements; one element with hash 5 gives 31 * 1 + 5 = 36.
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }
}
