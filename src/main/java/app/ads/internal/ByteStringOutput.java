package app.ads.internal;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {
    /**
     * Shared zero-length array. A buffer of length 0 makes the next write start a new buffer,
     * because position then equals buffer.length.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Minimum growth size of the internal array.
     */
    public final int minBlockSize;

    /**
     * The list of chunks that comprise the output.
     */
    public final ArrayList<ByteString> chunks;

    /**
     * Temporary buffer used to accumulate output.
     */
    public byte[] buffer;

    /**
     * Number of bytes of valid data in {@code buffer}.
     */
    public int position;

    /**
     * Number of bytes of valid data in previous chunks.
     */
    public int flushedSize;

    /**
     * Constructs the output with a 128 byte minimum block size.
     */
    public ByteStringOutput() {
        this.minBlockSize = 128;
        this.chunks = new ArrayList<ByteString>();
        this.buffer = new byte[128];
    }

    /**
     * Returns a new {@code ByteString}. To avoid an extra copy, full chunks are shared with
     * the {@code ByteString.Output}.
     */
    public final synchronized ByteString toByteString() {
        final int bufferLength = this.buffer.length;

        // A partly filled buffer is copied so later writes can keep filling it. A full buffer is
        // handed over as the chunk without a copy.
        if (this.position < bufferLength) {
            // Leaves `this.buffer` unchanged and adds a copy of its first `this.position` bytes.
            if (this.position > 0) {
                final byte[] buffer = this.buffer;
                final int position = this.position;
                final int copiedCount = Math.min(buffer.length, position);
                final byte[] copy = new byte[position];
                System.arraycopy(buffer, 0, copy, 0, copiedCount);
                this.chunks.add(new LiteralByteString(copy));
            }
        } else {
            // Finalizes chunk of `this.buffer`
            this.chunks.add(new LiteralByteString(this.buffer));
            // The chunk now owns the old array, so later writes must not touch it. The empty
            // buffer makes the next write start a new one.
            this.buffer = EMPTY_BYTES;
        }

        // flushedSize + position always equals the total number of bytes written. Resetting
        // position means buffer bytes already copied are not counted twice.
        this.flushedSize += this.position;
        this.position = 0;

        return ByteString.concatenate(this.chunks);
    }

    /**
     * Callers only call this when buffer is full, since the whole array is recorded as a chunk.
     */
    public final void startNewBuffer(int size) {
        chunks.add(new LiteralByteString(buffer));
        // Example: with 1000 bytes flushed and size 10, the next buffer is max(128, 10, 500) = 500
        // bytes. Chunk sizes therefore grow geometrically.
        flushedSize += buffer.length;

        /**
         * Grows the buffer and generates the next chunk. The new length is the largest of:
         *
         * - The minimum growth size of the buffer.
         * - The requested size.
         * - Half of the bytes flushed so far.
         */
        buffer = new byte[Math.max(minBlockSize, Math.max(size, this.flushedSize >>> 1))];
        position = 0;
    }

    @Override
    public final synchronized void write(int b) {
        if (this.position == this.buffer.length) {
            startNewBuffer(1);
        }
        buffer[position++] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        if (len <= buffer.length - position) {
            // It fits in the current buffer
            System.arraycopy(b, off, buffer, position, len);
            position += len;
        } else {
            // Fill rest of current buffer
            int sliceSize = buffer.length - position;
            System.arraycopy(b, off, buffer, position, sliceSize);
            off += sliceSize;
            len -= sliceSize;

            // Chunk the rest
            startNewBuffer(len);
            System.arraycopy(b, off, buffer, 0, len);
            position = len;
        }
    }

    @Override public final String toString() {
        final String identity = Integer.toHexString(System.identityHashCode(this));
        int size;
        // Locks only to read both counters consistently. The format call runs outside the lock.
        synchronized (this) {
            size = this.flushedSize + this.position;
        }
        return String.format(
                "<ByteString.Output@%s size=%d>",
                identity,
                size);
    }
}
