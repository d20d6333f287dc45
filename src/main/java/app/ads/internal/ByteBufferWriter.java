package app.ads.internal;

public final class ByteBufferWriter {
    public final ProtoOutputStream writer;
    public final byte[] buffer;

    public ByteBufferWriter(int size, SizeHint sizeHint) {
        this.buffer = new byte[size];
        this.writer = ProtoOutputStream.newInstance(this.buffer);
    }

    /**
     * The buffer must be filled exactly. A short write throws rather than returning trailing zero
     * bytes.
     */
    public final ByteString build() {
        if (this.writer.spaceLeft() != 0) throw new IllegalStateException("Did not write as much data as expected.");
        return new LiteralByteString(this.buffer);
    }
}
