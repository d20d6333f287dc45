/*
 * Fills a fixed-size byte array through an ArrayOutputStream spanning all of it, then wraps the
 * array as a ByteString only once every byte has been written.
 */
package app.ads.internal;

public final class ByteBufferWriter {
    public final FieldEncoder.ArrayOutputStream writer;
    public final byte[] buffer;

    public ByteBufferWriter(int size) {
        this.buffer = new byte[size];
        this.writer = new FieldEncoder.ArrayOutputStream(this.buffer, 0, size);
    }

    public final ByteString build() {
        if (this.writer.spaceLeft() != 0) throw new IllegalStateException("Did not write as much data as expected.");
        return new LiteralByteString(this.buffer);
    }
}
