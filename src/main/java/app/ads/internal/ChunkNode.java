package app.ads.internal;

import com.google.android.exoplayer2.upstream.Allocation;

/** One chunk-sized span [startPosition, endPosition) of a ChunkedStreamBuffer and its chunk. */
public final class ChunkNode {
    public final long startPosition;
    public final long endPosition;
    public boolean initialized;
    public Allocation chunk;
    public ChunkNode next;

    public ChunkNode(long startPosition, int chunkSize) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + chunkSize;
    }

    /** Drops the chunk and the link, and returns the next node. */
    public final ChunkNode clear() {
        this.chunk = null;
        ChunkNode next = this.next;
        this.next = null;
        return next;
    }
}
