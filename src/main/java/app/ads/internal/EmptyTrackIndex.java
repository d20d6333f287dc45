package app.ads.internal;

/**
 * Index that holds no entries: size and count are 0, indexOf always returns -1, and every insert
 * or replace throws IndexOutOfBoundsException.
 */
public final class EmptyTrackIndex extends TrackIndex {
    @Override
    public final TimestampPair insertEntry(int index, TimestampPair timestampPair, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TimestampedValue replaceEntry(int index, TimestampedValue timestampedValue, boolean z, long j) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final int count() {
        return 0;
    }

    @Override
    public final int indexOf(Object obj) {
        return -1;
    }
}
