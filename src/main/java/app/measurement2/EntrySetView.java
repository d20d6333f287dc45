/*
 * Presents a SmallSortedMap as a set of Map.Entry objects, turning add, contains and remove into
 * key lookups and updates on the map. An entry counts as present only when the map's value for its
 * key equals the entry's value, so add and remove both test contains first.
 */
package app.measurement2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractSet {
   public final SmallSortedMap backingMap;

   public EntrySetView(SmallSortedMap map, final ListValueMap reference) {
      this.backingMap = map;
   }

   /**
    * putEntry takes a Comparable key, so an entry whose key is not Comparable fails here with
    * ClassCastException.
    */
   public boolean add(Object object) {
      Map.Entry entry = (Map.Entry)object;
      if(!this.contains(entry)) {
         this.backingMap.putEntry((Comparable)entry.getKey(), entry.getValue());
         return true;
      } else {
         return false;
      }
   }

   public void clear() {
      this.backingMap.clear();
   }

   public boolean contains(Object object) {
      Map.Entry entry = (Map.Entry)object;
      Object value = this.backingMap.get(entry.getKey());
      Object entryValue = entry.getValue();
      // Equal references, including both null, match; a null stored value never matches a non-null
      // entry value.
      return value == entryValue || value != null && value.equals(entryValue);
   }

   public Iterator iterator() {
      return new EntryIterator(this.backingMap, null);
   }

   public boolean remove(Object object) {
      Map.Entry entry = (Map.Entry)object;
      if(this.contains(entry)) {
         this.backingMap.remove(entry.getKey());
         return true;
      } else {
         return false;
      }
   }

   public int size() {
      return this.backingMap.size();
   }
}
