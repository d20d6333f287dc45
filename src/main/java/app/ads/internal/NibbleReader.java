/*
 * Reads unsigned entries 8, 16 or 4 bits wide from a ParsableByteArray, after skipping 12 bytes
 * and reading two header bytes that set the width and a length.
 */
package app.ads.internal;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class NibbleReader implements BufferStats {
    public final ParsableByteArray source;
    public final int format;
    public final int dataLength;
    /**
     * Counts 4-bit reads only; its parity picks the high or the low nibble.
     */
    public int nibbleCounter;
    public int lastByte;

    public NibbleReader(ReaderInput spec) {
        source = spec.stream;
        source.skipBytes(12);
        format = source.readUnsignedByte() & 0xFF;
        dataLength = source.readUnsignedByte();
    }

    @Override
    public final int getCount() {
        if (format == 8) {
            return source.readUnsignedByte();
        }
        if (format == 16) {
            return source.readUnsignedShort();
        }
        // 4-bit entries: two per byte, high nibble first
        if (nibbleCounter++ % 2 == 0) {
            lastByte = source.readUnsignedByte();
            return (lastByte & 0xF0) >> 4;
        }
        // Every second 4-bit call reuses the byte read by the call before it: for 0xA7 the first
        // call returns 10 and the next returns 7.
        return lastByte & 0x0F;
    }

    @Override
    public final int getIndex() {
        return dataLength;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
