/*
 * Decodes protobuf wire-format values from an InputStream, pulling bytes one at a time through
 * readRawByte, which refills the fixed buffer via fill whenever it runs dry. Every typed reader is
 * built on three primitives: varints (readRawVarintLong), little-endian fixed-width values
 * (readRawLittleEndian) and length-prefixed byte runs (readRawBytes). The absolute stream offset
 * is totalBytesRetired plus position, and currentLimit is checked against it; pushLimit narrows
 * that limit and popLimit restores it, so calls must pair as old = pushLimit(n) followed later by
 * popLimit(old). readTagValue records lastTag, which checkLastTagWas and group skipping compare
 * against.
 */
package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the protobuf wire format from a stream through a buffer of the given size. Reading past
 * the end of the stream or the current limit fails with truncatedMessage.
 */
public final class StreamCodedInput extends CodedInput {
    public final InputStream input;
    public final byte[] buffer;
    /**
     * Count of valid bytes in buffer from the last read; it starts at 0 because the constructor's
     * argument only sizes the array, so the first fill reads at once.
     */
    public int bufferSize;
    /**
     * Index in buffer of the next byte to hand out.
     */
    public int position;
    /**
     * Stream bytes that came before the buffer's current contents; adding position gives the
     * absolute offset.
     */
    public int totalBytesRetired;
    /**
     * Absolute offset at which reading must stop; Integer.MAX_VALUE means no limit is set.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Tag from the last readTagValue, or 0 once the input has ended.
     */
    public int lastTag;

    public StreamCodedInput(InputStream input, int bufferSize) {
        super();
        this.input = input;
        this.buffer = new byte[bufferSize];
    }

    /**
     * Refills the buffer once it is used up; false at the end of the stream or the limit.
     */
    public final boolean fill() throws IOException {
        // Bytes remain in the buffer and the offset is below the limit, so nothing needs reading.
        if (this.position < this.bufferSize && this.totalBytesRetired + this.position < this.currentLimit) {
            return true;
        }
        // At or past the limit there is no refill, even if the buffer still holds bytes.
        if (this.totalBytesRetired + this.position >= this.currentLimit) {
            return false;
        }
        // The whole buffer has been consumed, so its size moves into the retired count before the
        // array is overwritten.
        this.totalBytesRetired += this.bufferSize;
        this.position = 0;
        int read = this.input.read(this.buffer, 0, this.buffer.length);
        // read returns -1 at end of stream; clamping to 0 makes this fill return false and leaves
        // the absolute offset unchanged on later calls.
        this.bufferSize = Math.max(read, 0);
        return this.bufferSize > 0;
    }

    public final byte readRawByte() throws IOException {
        if (!fill()) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return this.buffer[this.position++];
    }

    public final byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        // A run that crosses the limit is rejected before allocating; one that passes this check
        // but hits end of stream fails inside readRawByte.
        if (getTotalBytesRead() + size > this.currentLimit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = readRawByte();
        }
        return bytes;
    }

    public final long readRawLittleEndian(int size) throws IOException {
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Byte i lands in bits 8i to 8i+7, so bytes 01 02 00 00 give 0x0201 = 513.
            value |= (readRawByte() & 255L) << (i * 8);
        }
        return value;
    }

    @Override
    public final long readRawVarintLong() throws IOException {
        long value = 0;
        // Each byte adds its low seven bits and a clear high bit ends the value: bytes 0xAC 0x02
        // give 44 | (2 << 7) = 300. At most ten bytes are read (shift 0 to 63); a tenth byte with
        // its high bit set throws malformedVarint.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            value |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    @Override
    public final void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (this.lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    @Override
    public final int getBytesUntilLimit() {
        // Returns -1 when no limit is set.
        return this.currentLimit == Integer.MAX_VALUE ? -1 : this.currentLimit - (this.totalBytesRetired + this.position);
    }

    @Override
    public final int getTotalBytesRead() {
        return this.totalBytesRetired + this.position;
    }

    @Override
    public final boolean isAtEnd() throws IOException {
        return !fill();
    }

    @Override
    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        // The limit is absolute: after 10 bytes read, pushLimit(5) sets 15 and returns the
        // previous limit for popLimit.
        int limit = getTotalBytesRead() + byteLimit;
        int oldLimit = this.currentLimit;
        // A nested limit may not reach past the enclosing one.
        if (limit > oldLimit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.currentLimit = limit;
        return oldLimit;
    }

    @Override
    public final void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
    }

    @Override
    public final boolean readBool() throws IOException {
        return readRawVarintLong() != 0;
    }

    @Override
    public final ByteString readBytes() throws IOException {
        int size = readInt32();
        // A zero length returns the shared ByteString.EMPTY without allocating.
        return size == 0 ? ByteString.EMPTY : ByteString.wrap(readRawBytes(size));
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian(8));
    }

    @Override
    public final long readFixed64() throws IOException {
        return readRawLittleEndian(8);
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat((int) readRawLittleEndian(4));
    }

    @Override
    public final int readInt32() throws IOException {
        // Keeps the low 32 bits of the varint, so a negative int32 written as ten bytes comes back
        // as the same int.
        return (int) readRawVarintLong();
    }

    @Override
    public final long readInt64() throws IOException {
        return readRawVarintLong();
    }

    @Override
    public final int readSFixed32() throws IOException {
        return (int) readRawLittleEndian(4);
    }

    @Override
    public final int readSInt32() throws IOException {
        return zigZagDecode32(readInt32());
    }

    @Override
    public final long readSInt64() throws IOException {
        return zigZagDecode64(readRawVarintLong());
    }

    @Override
    public final String readString() throws IOException {
        // The length prefix is read as an int32; readRawBytes rejects a negative one with
        // negativeSize.
        return new String(readRawBytes(readInt32()), ProtoInternals.UTF_8);
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        byte[] bytes = readRawBytes(readInt32());
        return Utf8.decodeUtf8(bytes, 0, bytes.length);
    }

    @Override
    public final int readTag() throws IOException {
        return readTagValue();
    }

    /**
     * Returns 0 at the end of the input; a field number of 0 is invalid.
     */
    @Override
    public final int readTagValue() throws IOException {
        // lastTag becomes 0 at the end so that checkLastTagWas(0) passes when a message ends with
        // the stream.
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readInt32();
        // A tag is field number << 3 | wire type, so any tag below 8 has field number 0.
        if (this.lastTag >>> 3 == 0) {
            throw InvalidProtocolBufferException.invalidTag();
        }
        return this.lastTag;
    }

    @Override
    public final int readUInt32() throws IOException {
        return readInt32();
    }

    @Override
    public final long readUInt64() throws IOException {
        return readRawVarintLong();
    }

    /**
     * Skips one field by its wire type (the tag's low three bits); false at an end-group tag.
     */
    @Override
    public final boolean skipField(int tag) throws IOException {
        // Wire types: 0 varint, 1 eight fixed bytes, 2 length-prefixed, 3 group start, 4 group
        // end, 5 four fixed bytes.
        switch (tag & 7) {
            case 0:
                readRawVarintLong();
                return true;
            case 1:
                readRawBytes(8);
                return true;
            case 2:
                readRawBytes(readInt32());
                return true;
            case 3:
                // Skips nested fields until the input ends or skipField meets an end-group tag and
                // returns false.
                int next;
                do {
                    next = readTagValue();
                } while (next != 0 && skipField(next));
                // The last tag must be the end-group tag of the same field: start tag 11 (field 1,
                // type 3) needs 12.
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                // Tells the group loop to stop; lastTag already holds this end tag.
                return false;
            case 5:
                readRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }
}
