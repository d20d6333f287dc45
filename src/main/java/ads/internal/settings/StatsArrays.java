/*
 * Turns a SortedPointList into parallel arrays for counting. It copies the names, takes the
 * secondary keys as minimum bounds and the primary keys as maximum bounds, and adds a zeroed count
 * array with a position starting at 0.
 */
package ads.internal.settings;

import java.util.List;

public final class StatsArrays {
    public final String[] names;
    public final int[] counts;
    public int position;
    public final double[] minBounds;
    public final double[] maxBounds;

    public StatsArrays(SortedPointList sortedPointList, ErrorCodeMapper errorCodeMapper) {
        // All lengths follow secondaryKeys. The names array is sized to match but grows if names
        // is longer.
        int size = sortedPointList.secondaryKeys.size();

        this.names = sortedPointList.names.toArray(new String[size]);
        this.minBounds = StatsArrays.toPrimitiveArray(sortedPointList.secondaryKeys);
        this.maxBounds = StatsArrays.toPrimitiveArray(sortedPointList.primaryKeys);

        this.counts = new int[size];
        this.position = 0;
    }

    /**
     * Unboxes each element in order, so a null element throws NullPointerException.
     */
    public static double[] toPrimitiveArray(List<Double> doubles) {
        int n = doubles.size();
        double[] result = new double[n];
        for(int i = 0; i < n; ++i) {
            result[i] = doubles.get(i).doubleValue();
        }

        return result;
    }
}
