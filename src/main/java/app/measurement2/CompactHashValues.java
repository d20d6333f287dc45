/*
 * Lets ValuesBase read a CompactHashMap's values by slot index, straight from the map's values
 * array.
 */
package app.measurement2;

public final class CompactHashValues extends ValuesBase {
   public final CompactHashMap map;

   public CompactHashValues(CompactHashMap backingMap) {
      super(backingMap, null);
      this.map = backingMap;
   }

   public final Object get(int index) {
      return this.map.values[index];
   }
}
