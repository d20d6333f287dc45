/*
 * The base of read-only, index-based lists: subclasses supply get and size, and every search,
 * copy, iterator, sublist, equality and hash here is built on those two. The mutating methods
 * throw UnsupportedOperationException. Iterators keep a cursor and re-read size on each step.
 */
package app.measurement2;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * A list that cannot change, read by index.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    public static <E> ImmutableList<E> of(E element) {
        // A null element throws at once, so the one-element list never holds null.
        if (element == null) {
            throw new NullPointerException("at index 0");
        }
        return new ImmutableObjectArray<>(new Object[]{element}, 1);
    }

    @Override
    public IteratorBase<E> listIterable() {
        return listIterator(0);
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        // A null argument returns -1 without scanning.
        if (object != null) {
            for (int i = 0; i < size(); i++) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object != null) {
            // Scans from the end, so among duplicates the highest index is returned.
            for (int i = size() - 1; i >= 0; i--) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int copyInto(Object[] destination, int offset) {
        // Writes the elements to consecutive slots and returns the next free slot. For example,
        // offset 3 and size 2 write slots 3 and 4 and return 5.
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public ListIteratorBase<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIteratorBase<E> listIterator(final int index) {
        // index may equal size, which gives an iterator positioned after the last element.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size());
        }
        return new ListIteratorBase<E>() {
            // position is the index that next will return; previous returns the element at
            // position - 1.
            int position = index;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Reads, then advances, so nextIndex moves past the element just returned.
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public E previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                // Steps back first, then reads, so next and previous return the same element when
                // alternated.
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }

    public ImmutableList<E> subListInternal(int fromIndex, int toIndex) {
        // The range is half-open, from fromIndex up to but not including toIndex, within 0..size.
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size()) {
            throw new IndexOutOfBoundsException("range " + fromIndex + ".." + toIndex + " of " + size());
        }
        int length = toIndex - fromIndex;
        // A range covering the whole list returns this list; otherwise, for example, (1, 3) on a
        // list of 5 gives a SubList starting at 1 with length 2.
        return length == size() ? this : new SubList(this, fromIndex, length);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return subListInternal(fromIndex, toIndex);
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> collection) {
        // Every mutator below throws, and these are final, so subclasses cannot make the list
        // changeable.
        throw new UnsupportedOperationException();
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
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        // This matches any List, not only ImmutableList, element by element in order.
        List<?> other = (List<?>) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object element = get(i);
            Object otherElement = other.get(i);
            // Null elements compare equal only to null.
            if (element == null ? otherElement != null : !element.equals(otherElement)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List hash rule: start at 1 and fold in hash * 31 + element hash, letting
        // overflow wrap. Element hashes 2 then 3 give 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = ~~(hash * 31 + get(i).hashCode());
        }
        return hash;
    }
}
