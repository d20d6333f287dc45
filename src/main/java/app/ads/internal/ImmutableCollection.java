/*
 * Subclasses supply contains, isPartialView and unmodifiableIterator; iterator and copyIntoArray
 * walk that iterator. toArray either copies a slice of a backing array exposed through
 * internalArray, getOffset and getEndIndex, or fills an array by iteration, and asImmutableList
 * builds on toArray.
 */
package app.ads.internal;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

// Read-only collection base; every mutating method throws UnsupportedOperationException.
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  @Override
  public final <T> T[] toArray(T[] other) {
    // A null target array is rejected with a NullPointerException.
    if (other == null) {
      throw null;
    }
    int size = size();
    // A target that is too small is replaced: for size 3 and a zero-length array, a fresh
    // 3-element array of the same component type is used.
    if (other.length < size) {
      Object[] internalArray = internalArray();
      if (internalArray != null) {
        // The copy covers getOffset() up to getEndIndex(), so a subclass that returns a backing
        // array must override both, since the base versions throw.
        return (T[]) Arrays.copyOfRange(internalArray, getOffset(), getEndIndex(), other.getClass());
      }
      other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      // A larger target gets null just after the last element, so callers can find the end: size 2
      // into length 5 sets index 2.
      other[size] = null;
    }
    copyIntoArray(other, 0);
    return other;
  }

  @Override
  @Deprecated
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(Collection<? extends E> collection) {
    throw new UnsupportedOperationException();
  }

  public int getOffset() {
    throw new UnsupportedOperationException();
  }

  public int getEndIndex() {
    throw new UnsupportedOperationException();
  }

  public ImmutableList<E> asImmutableList() {
    if (isEmpty()) {
      // An empty collection skips the array copy.
      return ImmutableList.of();
    }
    return ImmutableList.copyOf(toArray());
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  public abstract boolean isPartialView();

  @Override
  public abstract boolean contains(@NullableDecl Object obj);

  public abstract UnmodifiableIterator<E> unmodifiableIterator();

  /**
   * Writes elements from offset and returns the next free index: three elements from offset 4
   * return 7. dst must have room.
   */
  public int copyIntoArray(Object[] dst, int offset) {
    Iterator it = (UnmodifiableIterator) iterator();
    while (it.hasNext()) {
      dst[offset++] = it.next();
    }
    return offset;
  }

  @NullableDecl
  public Object[] internalArray() {
    return null;
  }

  @Override
  public Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  @Deprecated
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object[] toArray() {
    // With the shared zero-length array, toArray allocates an array of exactly size() or copies a
    // backing slice. An empty collection returns the shared empty array itself.
    return toArray(EMPTY_ARRAY);
  }
}
