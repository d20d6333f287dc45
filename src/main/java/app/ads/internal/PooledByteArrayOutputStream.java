/*
 * ByteArrayOutputStream that takes its buffers from a ByteArrayPool and returns them to it. Writes
 * grow the buffer through ensureCapacity, and close() gives the buffer back.
 */
package app.ads.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream
{
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(final ByteArrayPool pool, final int n) {
        this.pool = pool;
        // The starting buffer holds at least 256 bytes.
        this.buf = this.pool.get(Math.max(n, 256));
    }

    /**
     * Example: with count=300 and a 512-byte buffer, writing 100 needs 400 and nothing changes.
     * Writing 300 needs 600, so a 1200-byte array is taken, the 300 bytes are copied in, and the
     * old array is released.
     */
    public final void ensureCapacity(final int n) {
        final int n2 = super.count + n;
        final byte[] buf = this.buf;
        if (n2 <= buf.length) {
            return;
        }
        final byte[] value = this.pool.get(n2 << 1);
        System.arraycopy(buf, 0, value, 0, super.count);
        this.pool.release(this.buf);
        this.buf = value;
    }

    @Override
    public final void finalize() {
        this.pool.release(this.buf);
    }

    @Override
    public final synchronized void write(final int n) {
        // Room is made through the pool first, so the superclass write never grows the buffer on
        // its own.
        this.ensureCapacity(1);
        super.write(n);
    }

    @Override
    public final synchronized void write(final byte[] array, final int n, final int n2) {
        this.ensureCapacity(n2);
        super.write(array, n, n2);
    }

    @Override
    public final void close() throws IOException {
        // The buffer is set to null after release, so this stream stops referencing the array it
        // handed back.
        this.pool.release(this.buf);
        this.buf = null;
        super.close();
    }
}
