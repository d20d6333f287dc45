package app.measurement2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A repeated field list backed by an ArrayList. EMPTY is shared and cannot change.
 */
public final class ProtoArrayList<E> extends AbstractList<E> implements FlagValue<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new ArrayList<>(0));
    static {
        EMPTY.makeImmutable();
    }

    public final List<E> list;
    public boolean isMutable = true;

    public ProtoArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final FlagValue<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new ProtoArrayList<>(copy);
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
