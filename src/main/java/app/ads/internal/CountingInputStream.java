/*
 * Wraps an input stream and keeps a running count of the bytes actually returned by both read
 * overloads.
 */
package app.ads.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public final long limit;

    /**
     * This count only grows. Reading a 10-byte stream to its end leaves it at 10, because the
     * final -1 adds nothing.
     */
    public long bytesRead;

    public CountingInputStream(InputStream in, long byteLimit) {
        super(in);
        limit = byteLimit;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        if (read != -1) {
            bytesRead++;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // The returned count is added, not the requested length: asking for 8 bytes and getting 3
        // adds 3.
        int read = super.read(buffer, offset, length);
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }
}
