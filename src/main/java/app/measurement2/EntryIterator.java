/*
 * Iterates a SmallSortedMap in two phases: first the entries list by index, then the overflow
 * map's entry set through an iterator created on first use. index holds the position of the last
 * element returned, starting at -1, and canRemove permits one remove per next. Removing a list
 * entry steps index back by one, so the following next reads the same position again.
 */
package app.measurement2;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
   public boolean canRemove;
   public Iterator subIterator;
   public final SmallSortedMap map;
   public int index;

   public EntryIterator(SmallSortedMap map, final ListValueMap reference) {
      this.map = map;
      this.index = -1;
   }

   public final Iterator getSubIterator() {
      if(this.subIterator == null) {
         this.subIterator = this.map.overflowEntries.entrySet().iterator();
      }

      return this.subIterator;
   }

   public final boolean hasNext() {
      int index = this.index + 1;
      // Checks isEmpty first so the overflow iterator is only created when overflow entries exist.
      return index < this.map.entries.size() || !this.map.overflowEntries.isEmpty() && this.getSubIterator().hasNext();
   }

   public final void remove() {
      if(!this.canRemove) {
         throw new IllegalStateException("remove() was called before next()");
      } else {
         this.canRemove = false;
         SmallSortedMap.checkMutableStatic(this.map);
         // An index still below the list size means the last entry returned came from the list;
         // otherwise it came from the overflow iterator.
         if(this.index < this.map.entries.size()) {
            SmallSortedMap map = this.map;
            int index = this.index;
            this.index = index - 1;
            map.removeArrayEntry(index);
         } else {
            this.getSubIterator().remove();
         }
      }
   }

   public final Object next() {
      this.canRemove = true;
      int index = this.index + 1;
      this.index = index;
      // Example: with 2 list entries, the first two calls return list entries 0 and 1, and every
      // later call draws from the overflow iterator.
      return (Map.Entry)(index < this.map.entries.size()?this.map.entries.get(this.index):this.getSubIterator().next());
   }
}
