/*
 * Base for read-only list iterators: add and set always throw UnsupportedOperationException, and
 * traversal is left to subclasses.
 */
package app.measurement2;

import java.util.ListIterator;

public abstract class ListIteratorBase<E> extends IteratorBase<E> implements ListIterator<E> {
   @Deprecated
   public final void add(E element) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public final void set(E element) {
      throw new UnsupportedOperationException();
   }
}
