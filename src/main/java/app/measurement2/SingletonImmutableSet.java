/*
 * Immutable set holding exactly one element: size is always 1, contains and iteration go through
 * that element, and copyInto, toString and asList each expose it alone. The set's hash is kept in
 * a transient field, either passed in by the caller or computed from the element on the first
 * hashCode call.
 */
package app.measurement2;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSetBase<E> {
   public transient final E element;
   public transient int cachedHash;

   /**
    * Skips the null check and trusts the given hash, which must equal element.hashCode() to keep
    * the set contract; 0 means compute later.
    */
   public SingletonImmutableSet(E element, int hashCode) {
      this.element = element;
      this.cachedHash = hashCode;
   }

   public SingletonImmutableSet(E element) {
      // throw null raises a NullPointerException, so this constructor never stores a null element.
      if(element == null) {
         throw null;
      } else {
         this.element = element;
      }
   }

   public final boolean contains(Object target) {
      return this.element.equals(target);
   }

   public final int copyInto(Object[] dst, int offset) {
      // Writes one slot and returns the next free offset: offset 3 writes dst[3] and returns 4.
      dst[offset] = this.element;
      return offset + 1;
   }

   public final int hashCode() {
      int hash = this.cachedHash;
      // 0 doubles as "not computed", so an element whose hash is 0 is rehashed on every call and
      // isHashCodeCached keeps reporting false.
      if(hash == 0) {
         hash = this.element.hashCode();
         this.cachedHash = hash;
      }

      return hash;
   }

   public final boolean isHashCodeCached() {
      return this.cachedHash != 0;
   }

   public final boolean isPartial() {
      return false;
   }

   public final Iterator iterator() {
      return this.listIterable();
   }

   public final IteratorBase<E> listIterable() {
      E singleton = this.element;
      return new SingletonIterator(singleton);
   }

   public final int size() {
      return 1;
   }

   public final String toString() {
      String content = this.element.toString();
      // Capacity is the element text length plus 2 for the brackets.
      StringBuilder builder = new StringBuilder(String.valueOf(content).length() + 2);
      builder.append('[');
      builder.append(content);
      builder.append(']');
      return builder.toString();
   }

   public final ImmutableList<E> asList() {
      return ImmutableList.of(this.element);
   }
}
