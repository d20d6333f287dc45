/*
 * A view over a window of a parent ImmutableList: indexes are shifted by offset, bounded by
 * length, and read from the parent without copying, and internalArray returns the parent's own
 * array.
 */
package app.measurement2;

import java.util.List;

import app.ads.util.Preconditions;

public final class SubList extends ImmutableList {

    public final ImmutableList list;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getFromIndex() {
        // Positions are relative to the parent's start, so nested views add up their offsets; e.g.
        // parent start 2 with offset 3 gives 5.
        return this.list.getFromIndex() + this.offset;
    }

    @Override
    public final int getToIndex() {
        // End is start plus length; parent start 2, offset 3 and length 4 give 9.
        return this.list.getFromIndex() + this.offset + this.length;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ImmutableList subListInternal(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length first, so an index past length fails even
        // when the parent has an element there.
        Preconditions.checkRange(fromIndex, toIndex, this.length);
        ImmutableList parent = this.list;
        int start = this.offset;
        // A sublist of this view is taken from the parent with both ends shifted; e.g. offset 3
        // and range 1 to 2 ask the parent for 4 to 5.
        return (ImmutableList)parent.subList(fromIndex + start, toIndex + start);
    }



    @Override
    public final Object get(int index) {
        // The index is checked against length before the shift, so only elements inside the window
        // can be read.
        Preconditions.checkElementIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.list.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListInternal(fromIndex, toIndex);
    }

}
