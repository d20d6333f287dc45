package app.ads.internal;

import com.google.android.exoplayer2.util.Util;

import app.ads.util.Preconditions;

/**
 * Parallel arrays share one index. keys is binary-searched, so it must be in ascending order. The
 * arrays are stored as given, not copied.
 */
public final class LongKeyFlagIndex {

    public final long[] values;
    public final int[]  ids;
    public final int    tag;
    public final long[] keys;
    public final int[]  flags;
    public final int    size;

    public LongKeyFlagIndex(long[] values, int[] ids, int tag, long[] keys, int[] flags) {
        // Only the lengths are checked. The contents and the order of keys are not checked.
        Preconditions.checkArgument(ids.length    == keys.length);
        Preconditions.checkArgument(values.length == keys.length);
        Preconditions.checkArgument(flags.length  == keys.length);

        this.values = values;
        this.ids    = ids;
        this.tag    = tag;
        this.keys   = keys;
        this.flags  = flags;
        this.size   = values.length;
    }

    /**
     * Scans backwards from the floor position of the key and returns the first index
     * whose lowest flag bit is set, or -1 if there is none.
     */
    public final int findLastFlagged(long key) {
        // Returns -1 when every key is greater, so the loop is skipped.
        int index = Util.binarySearchFloor(keys, key, true, false);
        while (index >= 0) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
            --index;
        }
        return -1;
    }

    /**
     * Scans forwards from the ceiling position of the key and returns the first index
     * whose lowest flag bit is set, or -1 if there is none.
     */
    public final int findFirstFlagged(long key) {
        final long[] keys = this.keys;
        // May return keys.length, so the loop is skipped and -1 is returned.
        int index = Util.binarySearchCeil(keys, key, true, false);
        while (index < keys.length) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
            ++index;
        }
        return -1;
    }

}
