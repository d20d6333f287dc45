package app.ads.internal;

import android.util.SparseIntArray;

/**
 * The root's tally of the ad loads started, by the number the loader passes (NativeAdLoader
 * records 1 for each native load it starts).
 */
public final class LoadRecorder {
    public final SparseIntArray counts = new SparseIntArray();

    public final synchronized void record(int kind) {
        this.counts.put(kind, this.counts.get(kind) + 1);
    }
}
