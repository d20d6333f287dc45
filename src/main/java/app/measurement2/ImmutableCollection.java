/*
 * Base class for read-only collections. Every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, the IteratorBase from listIterable() and isPartial(). toArray fills
 * the caller's array through copyInto. When that array is too small and a subclass exposes a
 * backing array, toArray instead copies the range given by getFromIndex and getToIndex.
 */
package app.measurement2;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean contains(@NullableDecl Object obj);

    /**
     * Each of these deprecated mutators always throws, so no instance can change through the
     * Collection API.
     */
    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements in iteration order starting at slot i and returns the next free slot; for
     * example, three elements written from 0 return 3. The caller must size the array, or
     * ArrayIndexOutOfBoundsException follows.
     */
    public int copyInto(Object[] objArr, int i) {
        // iterator() returns listIterable(), so this cast holds for any subclass that keeps that
        // override.
        Iterator it = (IteratorBase) iterator();
        while (it.hasNext()) {
            objArr[i] = it.next();
            i++;
        }
        return i;
    }

    /**
     * Null means there is no backing array, and toArray then allocates and fills a new array; a
     * subclass returning an array must also override both index getters.
     */
    @NullableDecl
    public Object[] internalArray() {
        return null;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return listIterable();
    }

    public abstract IteratorBase<E> listIterable();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public abstract boolean isPartial();

    /**
     * Throws unless overridden; toArray calls these bounds only after internalArray() returns
     * non-null.
     */
    public int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    public int getToIndex() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        // Calling getClass() forces a NullPointerException when the array argument is null.
        tArr.getClass();
        int size = size();
        // There are three cases: an array that is too short gets a fresh array of the same
        // component type, an array that is too long gets a null marker after the last element, and
        // an exact fit is filled in place.
        if (tArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Returns a new array copied from the backing range, not the caller's array, and
                // skips copyInto.
                return (T[]) Arrays.copyOfRange(internalArray, getFromIndex(), getToIndex(), tArr.getClass());
            }
            tArr = (T[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        } else if (tArr.length > size) {
            // For example, size 2 with a caller array of length 5 sets slot 2 to null and leaves
            // slots 3 and 4 untouched.
            tArr[size] = null;
        }
        copyInto(tArr, 0);
        return tArr;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }
}
