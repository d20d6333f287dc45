/*
 * Set view of a map's entries. Membership tests go to the map, while iteration and copying go to a
 * list view. contains looks up the entry's key in the owning map and compares the values. iterator
 * and copyInto delegate to asList, which is built by createAsList as an EntryListView over this
 * set. size is fixed when the set is constructed.
 */
package app.measurement2;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
   public final transient ImmutableMap<K, V> entries;
   public final transient Object[] map;
   public final transient int size;

   @Override
   public final IteratorBase<Map.Entry<K, V>> listIterable() {
      return this.asList().listIterable();
   }

   public EntrySet(ImmutableMap<K, V> entries, Object[] map, int size) {
      this.entries = entries;
      this.map = map;
      this.size = size;
   }

   @Override
   public final boolean isPartial() {
      return true;
   }

   @Override
   public final boolean contains(Object object) {
      // Only Map.Entry objects can match. An entry whose value is null never matches, because the
      // comparison is called on the entry's value.
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         // object is reused to hold the entry's value.
         object = entry.getValue();
         if (object != null && object.equals(this.entries.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int copyInto(Object[] destination, int offset) {
      return this.asList().copyInto(destination, offset);
   }

   @Override
   public final Iterator iterator() {
      // Returns the list view's iterator, so the iteration order follows the list built by
      // createAsList.
      return this.listIterable();
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final ImmutableList<Map.Entry<K, V>> createAsList() {
      return new EntryListView(this);
   }
}
