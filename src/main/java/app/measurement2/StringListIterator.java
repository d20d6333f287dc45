/*
 * ListIterator over a StringList. It forwards navigation to a list iterator taken from the list's
 * inner ProtoList at the given start index and casts each element to String. add, remove and set
 * all throw UnsupportedOperationException, so the view stays read-only.
 */
package app.measurement2;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public final StringList stringList;
    /**
     * The start position is used only to create the delegate; the current position after that
     * comes from nextIndex and previousIndex.
     */
    public final int index;
    public ListIterator<String> delegate;

    public StringListIterator(StringList stringList, int i) {
        this.stringList = stringList;
        this.index = i;
        // The delegate is created immediately, so an index below 0 or above the size fails here
        // under the List.listIterator contract, before any traversal.
        this.delegate = this.stringList.inner.listIterator(this.index);
    }

    @Override // java.util.ListIterator
    public final void add(String t) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final String next() {
        // The cast throws ClassCastException if the inner list holds a non-String at this
        // position.
        return (String) this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final String previous() {
        // Backward traversal goes through the same delegate, so next and previous share one
        // cursor.
        return (String) this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(String t) {
        throw new UnsupportedOperationException();
    }
}
