/*
 * Provides the entry-set view of a CompactHashMap. Each operation first asks the map for a
 * delegate map and, when one exists, forwards to that map's entry set. Otherwise it works directly
 * on the map's own table, entries, keys and values arrays. Removal through the view changes the
 * map's size field and modification count here rather than leaving them to the map.
 */
package app.measurement2;

import app.ads.util.Preconditions;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompactHashEntrySet extends AbstractSet {
   public final CompactHashMap map;

   public CompactHashEntrySet(CompactHashMap backingMap) {
      super();
      this.map = backingMap;
   }

   public final void clear() {
      this.map.clear();
   }

   /**
    * Without a delegate, an entry matches only when its key is found and the value stored at that
    * slot equals the entry's value; a non-entry argument never matches.
    */
   public final boolean contains(@NullableDecl Object o) {
      Map backingMap = this.map.backingMap();
      if(backingMap != null) {
         return backingMap.entrySet().contains(o);
      } else if(o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         int index = this.map.indexOf(entry.getKey());
         // indexOf gives -1 for a missing key, which short-circuits before the values array is
         // indexed.
         return index != -1 && Preconditions.equal(this.map.values[index], entry.getValue());
      } else {
         return false;
      }
   }

   public final Iterator iterator() {
      Map backingMap = this.map.backingMap();
      // Without a delegate, iteration walks the map's own arrays through CompactHashIterator.
      return backingMap != null?backingMap.entrySet().iterator():new CompactHashIterator(this.map);
   }

   public final boolean remove(@NullableDecl Object object) {
      Map backingMap = this.map.backingMap();
      if(backingMap != null) {
         return backingMap.entrySet().remove(object);
      } else if(object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         // When the arrays are not yet allocated, removal returns false without any lookup.
         if(this.map.needsAllocArrays()) {
            return false;
         } else {
            int mask = this.map.hashTableMask();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // The mask read here goes both to the lookup and to removeEntry.
            int i = CompactHashing.findIndex(key, value, mask, this.map.table, this.map.entries, this.map.keys, this.map.values);
            if(i == -1) {
               return false;
            } else {
               // After removeEntry the view itself lowers the map's size and bumps its
               // modification count; dropping either line would leave the count or the change
               // tracking out of step with the arrays.
               this.map.removeEntry(i, mask);
               this.map.size--;
               this.map.incrementModCount();
               return true;
            }
         }
      } else {
         return false;
      }
   }

   public final int size() {
      return this.map.size();
   }
}
