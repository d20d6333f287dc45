/*
 * Non-empty group of Format items that compares by content and computes its hash lazily, caching
 * it in a field.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;

import app.ads.util.Preconditions;
import java.util.Arrays;

public final class OptionSet {
    public final int count;
    public final Format[] items;
    public int cachedHash;

    /**
     * An empty argument list is rejected through checkArgument.
     */
    public OptionSet(Format... parametersArr) {
        Preconditions.checkArgument(parametersArr.length > 0);
        this.items = parametersArr;
        this.count = parametersArr.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OptionSet.class == obj.getClass()) {
            OptionSet other = (OptionSet) obj;
            if (this.count == other.count && Arrays.equals(this.items, other.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really is 0 is recomputed on each call; for
        // example, items hashing to 10 give 537.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.items) + 527;
        }
        return this.cachedHash;
    }
}
