/*
 * Serves a byte range by reading positions before splitPoint from upstream and positions from
 * splitPoint on from tailSource. open splits the requested DataSpec into a head span and a tail
 * span and opens each source whose span the request touches. read drains the head until position
 * reaches splitPoint and continues into the tail within the same call. position and tailOpened are
 * set by open and used by read, so open must come first.
 */
package app.ads.internal;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** A {@link DataSource} that splits data between two {@link DataSource data sources} at a set point. */
public final class SplitDataSource implements DataSource {

    public final DataSource tailSource;

    public final DataSource upstream;
    public final long splitPoint;
    public long position;
    public Uri uri;
    private boolean tailOpened;

    public SplitDataSource(DataSource upstream, int splitPoint, DataSource tailSource) {
        this.upstream = upstream;
        this.splitPoint = splitPoint;
        this.tailSource = tailSource;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSpec headDataSpec = null;
        DataSpec tailDataSpec = null;
        uri = dataSpec.uri;
        // A length of -1 means the length is unknown.
        if (dataSpec.position < splitPoint) {
            long headBytes;
            if (dataSpec.length == -1L) {
                headBytes = splitPoint - dataSpec.position;
            } else {
                // Example: splitPoint 100, position 80, length 50 gives a head of min(50, 20) = 20
                // bytes.
                headBytes = Math.min(dataSpec.length, splitPoint - dataSpec.position);
            }
            headDataSpec = new DataSpec(dataSpec.uri, dataSpec.position, headBytes, null);
        }
        if (dataSpec.length == -1L) {
            tailDataSpec = new DataSpec(dataSpec.uri, Math.max(splitPoint, dataSpec.position),
                            -1L, null);
        } else if (dataSpec.position + dataSpec.length > splitPoint) {
            // Same request: the tail starts at max(100, 80) = 100 with min(50, 130 - 100) = 30
            // bytes; the min matters when position is already past the split, e.g. position 120
            // and length 10 give min(10, 30) = 10.
            long tailBytes = Math.min(dataSpec.length, dataSpec.position + dataSpec.length - splitPoint);
            tailDataSpec = new DataSpec(
                    dataSpec.uri, Math.max(splitPoint, dataSpec.position), tailBytes, null);
        }
        long headBytesRead = headDataSpec != null ? upstream.open(headDataSpec) : 0;
        long tailBytesRead = tailDataSpec != null ? tailSource.open(tailDataSpec) : 0;
        tailOpened = tailDataSpec != null;
        position = dataSpec.position;
        // An unknown length from either source makes the total unknown; otherwise the two counts
        // are summed.
        return headBytesRead == -1L || tailBytesRead == -1L
                ? -1L
                : headBytesRead + tailBytesRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int headBytesRead = 0;
        if (position < splitPoint) {
            headBytesRead = upstream.read(buffer, offset,
                    (int) Math.min(length, splitPoint - position));
            position += headBytesRead;
        }
        int tailBytesRead = 0;
        if (position >= splitPoint) {
            if (!tailOpened) {
                // The span ends at the split: nothing more to read.
                return headBytesRead > 0 ? headBytesRead : C.RESULT_END_OF_INPUT;
            }
            // The tail writes right after the head's bytes in the same buffer, filling what
            // remains of the requested length.
            tailBytesRead = tailSource.read(buffer, offset + headBytesRead, length - headBytesRead);
            position += tailBytesRead;
        }
        return headBytesRead + tailBytesRead;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() throws IOException {
        // The finally block closes the tail source even when closing upstream throws.
        try {
            upstream.close();
        } finally {
            tailSource.close();
        }
    }
}
