/*
 * Walks a ReadOnlyStringList by delegating to a ListIterator over its delegate list, starting at
 * the given index. Navigation calls pass straight through to that iterator, and each modifying
 * call throws UnsupportedOperationException.
 */
package app.ads.internal;

import java.util.ListIterator;

/** A read-only ListIterator over the strings of a {@link ReadOnlyStringList}. */
public final class LazyStringListIterator implements ListIterator {

  public ListIterator<String> iter;

  public final ReadOnlyStringList list;

  public final int startIndex;

  public LazyStringListIterator(ReadOnlyStringList list, final int index) {
    this.list = list;
    this.startIndex = index;
    // listIterator rejects a start index outside 0..size with IndexOutOfBoundsException, so a bad
    // index fails here at construction.
    this.iter = this.list.delegate.listIterator(startIndex);
  }

  @Override
  public final void add(Object element) {
    // The cast runs before the throw, so a non-String argument fails with ClassCastException
    // instead.
    String value = (String) element;
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return iter.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return iter.hasPrevious();
  }

  @Override
  public final Object next() {
    return iter.next();
  }

  @Override
  public final int nextIndex() {
    return iter.nextIndex();
  }

  @Override
  public final Object previous() {
    return iter.previous();
  }

  @Override
  public final int previousIndex() {
    return iter.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object element) {
    String value = (String) element;
    throw new UnsupportedOperationException();
  }
}
