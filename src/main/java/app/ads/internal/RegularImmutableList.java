package app.ads.internal;

import app.ads.util.Preconditions;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * Shared empty instance over a zero-length array.
     */
    public static final ImmutableList<Object> EMPTY_LIST = new RegularImmutableList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(elements, 0, dst, offset, length);
        // Returns the next free index in dst: for example, length 3 copied at offset 2 fills
        // indexes 2 to 4 and returns 5.
        return offset + length;
    }

    @Override
    public final E get(int index) {
        // The index must be at least 0 and below length, not below the array's size, so slots past
        // length are never returned.
        Preconditions.checkElementIndex(index, length);
        return (E) elements[index];
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int size() {
        return length;
    }
}
