/*
 * Caps how many bytes can be read from a wrapped stream, counting remaining down on each read and
 * reporting end of stream once it reaches zero.
 */
package app.assetpack.impl;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public long remaining;
    public final InputStream source;

    public LimitedInputStream(InputStream source, long remaining) {
        this.source = source;
        this.remaining = remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        this.source.close();
        // Zeroing remaining makes later reads return -1 without touching the closed source.
        this.remaining = 0L;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        long remaining = this.remaining;
        if (remaining > 0) {
            // Decremented before the read, so a source that hits its own end still uses up one
            // byte of the limit.
            this.remaining = remaining - 1;
            return this.source.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        long remaining = this.remaining;
        if (remaining > 0) {
            // Caps the request, e.g. len 4096 with 100 remaining asks the source for 100 bytes;
            // the int cast holds because min is at most len.
            long min = Math.min(len, remaining);
            int read = this.source.read(b, off, (int) min);
            if (read != -1) {
                this.remaining -= read;
            }
            return read;
        }
        return -1;
    }
}
