/*
 * Immutable list backed directly by an array and a count of used slots. Elements are read from
 * index 0 up to length, bounds are checked against length rather than the array size, and the
 * backing array is stored as given and handed out by internalArray.
 */
package app.measurement2;

import app.ads.util.Preconditions;

public final class ImmutableObjectArray<E> extends ImmutableList<E> {
    /**
     * One shared empty list built from a zero-length array.
     */
    public static final ImmutableList<Object> EMPTY = new ImmutableObjectArray<>(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    /**
     * The array is kept as passed, so it may be longer than length; slots from length onward are
     * never read through this list.
     */
    public ImmutableObjectArray(Object[] objArr, int i) {
        this.array = objArr;
        this.length = i;
    }

    @Override // app.measurement2.ImmutableList
    public final boolean isPartial() {
        return false;
    }

    @Override // app.measurement2.ImmutableList
    public final int size() {
        return this.length;
    }

    @Override // java.util.List
    public final E get(int i) {
        // An index equal to length is rejected even when the array has more slots.
        Preconditions.checkIndex(i, this.length);
        return (E) this.array[i];
    }

    @Override // app.measurement2.ImmutableList
    public final Object[] internalArray() {
        return this.array;
    }

    @Override // app.measurement2.ImmutableList
    public final int getFromIndex() {
        return 0;
    }

    @Override // app.measurement2.ImmutableList
    public final int getToIndex() {
        return this.length;
    }

    /**
     * Copies length elements into objArr starting at offset i and returns the next free offset:
     * with length 3 and i 2, slots 2 to 4 are filled and 5 is returned.
     */
    @Override // app.measurement2.ImmutableList
    public final int copyInto(Object[] objArr, int i) {
        System.arraycopy(this.array, 0, objArr, i, this.length);
        return i + this.length;
    }
}
