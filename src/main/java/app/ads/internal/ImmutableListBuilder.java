/*
 * Builds a list in a growable array, with elements in slots 0 through size minus 1. addElement
 * appends one non-null element. addAll copies immutable collections in bulk and hands other
 * iterables to the inherited addAll. ensureCapacity grows the array and also copies it first when
 * copyOnWrite is set, so a flagged array is never written in place.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableListBuilder<E> extends ElementAdder<E> {
  public Object[] contents;
  
  public boolean copyOnWrite;
  
  public int size;
  
  public ImmutableListBuilder<E> addElement(E element) {
    if (element != null) {
      ensureCapacity(this.size + 1);
      Object[] array = this.contents;
      int index = this.size;
      this.size = index + 1;
      array[index] = element;
      return this;
    } 
    // A null element is rejected with a NullPointerException.
    throw null;
  }
  
  public ImmutableListBuilder(int initialCapacity) {
    Preconditions.checkNonNegative(initialCapacity, "initialCapacity");
    this.contents = new Object[initialCapacity];
    this.size = 0;
  }
  
  @Override
  public ElementAdder<E> addAll(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      Collection collection = (Collection)elements;
      ensureCapacity(this.size + collection.size());
      if (collection instanceof ImmutableCollection) {
        // copyIntoArray's return value becomes the new size, which marks the next free slot.
        this.size = ((ImmutableCollection)collection).copyIntoArray(this.contents, this.size); 
        return this;
      }
    } 
    // Other collections were already presized above, while a plain iterable grows as each element
    // is added.
    super.addAll(elements);
    return this;
  }
  
  public final void ensureCapacity(int minCapacity) {
    Object[] oldContents = this.contents;
    if (oldContents.length < minCapacity) {
      int length = oldContents.length;
      // A negative minCapacity can only come from size plus a count overflowing int.
      if (minCapacity >= 0) {
        // Grows by half plus one: a length of 4 becomes 4 + 2 + 1 = 7.
        int newCapacity = length + (length >> 1) + 1;
        if (newCapacity < minCapacity)
          newCapacity = Integer.highestOneBit(minCapacity - 1) << 1; 
        // The shift can overflow to a negative value near the int limit, so the capacity is capped
        // at Integer.MAX_VALUE.
        if (newCapacity < 0)
          newCapacity = Integer.MAX_VALUE; 
        this.contents = Arrays.copyOf(oldContents, newCapacity);
        // The fresh copy belongs only to this builder, so the copy-on-write flag is cleared.
        this.copyOnWrite = false;
        return;
      } 
      throw new AssertionError("cannot store more than MAX_VALUE elements");
    } 
    if (this.copyOnWrite) {
      this.contents = (Object[])oldContents.clone();
      this.copyOnWrite = false;
    } 
  }
}
