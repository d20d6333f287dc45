package app.ads.internal;

import com.google.android.exoplayer2.Timeline;

/**
 * Timeline that holds no entries: window and period counts are 0, getIndexOfPeriod always returns -1,
 * and every window or period lookup throws IndexOutOfBoundsException.
 */
public final class EmptyTrackIndex extends Timeline {
    @Override
    public final Period getPeriod(int index, Period timestampPair, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Window getWindow(int index, Window timestampedValue, long j) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        throw new IndexOutOfBoundsException();
    }
}
