package app.measurement2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A repeated field list backed by a List, that accepts changes only while mutable: the shared body
 * of ProtoArrayList and LongArrayList.
 */
public abstract class ListField<E> extends AbstractList<E> {
    public final List<E> list;
    public boolean isMutable = true;

    protected ListField(List<E> list) {
        this.list = list;
    }

    public final boolean isModifiable() {
        return isMutable;
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A mutable copy of the elements, with room for capacity of them (not fewer than there are). */
    protected final List<E> copyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return copy;
    }

    @Override
    public final E get(int index) {
        return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        E previous = list.set(index, element);
        modCount++;
        return previous;
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        E removed = list.remove(index);
        modCount++;
        return removed;
    }
}
