package app.ads.internal;

import app.ads.util.Preconditions;

/** The keys (offset 0) or the values (offset 1) of an ArrayMap's alternating key/value array, as a list. */
public final class ProjectionList<E> extends ImmutableList<E> {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int count;

    public ProjectionList(Object[] elements, int offset, int count) {
        this.elements = elements;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final E get(int index) {
        Preconditions.checkElementIndex(index, count);
        return (E) elements[index * 2 + offset];
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return count;
    }
}
