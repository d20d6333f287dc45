/*
 * Sorted map whose makeImmutable also freezes list values. Before it hands off to SmallSortedMap,
 * it wraps the value of each repeated-field key in an unmodifiable list, covering both the array
 * part and the overflow part of the map.
 */
package app.measurement2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public final class ListValueMap extends SmallSortedMap {
   public ListValueMap(int capacity) {
      super(capacity, null);
   }

   @Override
   public final void makeImmutable() {
      // This step is skipped once the map is immutable, so lists are not wrapped a second time.
      if (!super.isImmutable) {
         for(int i = 0; i < super.getArraySize(); ++i) {
            Entry entry = super.getArrayEntryAt(i);
            if (((EnumLite)entry.getKey()).isRepeated()) {
               entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
            }
         }

         Iterator iterator = super.getOverflowEntriesIterable().iterator();

         while(iterator.hasNext()) {
            Entry overflowEntry = (Entry)iterator.next();
            if (((EnumLite)overflowEntry.getKey()).isRepeated()) {
               overflowEntry.setValue(Collections.unmodifiableList((List)overflowEntry.getValue()));
            }
         }
      }

      // Runs in both branches, after the wrapping, so the map is locked only after its list values
      // are frozen.
      super.makeImmutable();
   }
}
