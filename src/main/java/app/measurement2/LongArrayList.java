package app.measurement2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A repeated long field list backed by an ArrayList. EMPTY is shared and cannot change.
 */
public final class LongArrayList extends AbstractList<Long> implements LongFlag {
    public static final LongArrayList EMPTY = new LongArrayList(new ArrayList<>(0));
    static {
        EMPTY.makeImmutable();
    }

    public final List<Long> list;
    public boolean isMutable = true;

    public LongArrayList(List<Long> list) {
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
    public final LongFlag mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<Long> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new LongArrayList(copy);
    }

    @Override
    public final Long get(int index) {
        return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final void add(int index, Long element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public final Long set(int index, Long element) {
        ensureIsMutable();
        Long previous = list.set(index, element);
        modCount++;
        return previous;
    }

    @Override
    public final Long remove(int index) {
        ensureIsMutable();
        Long removed = list.remove(index);
        modCount++;
        return removed;
    }
}
