/*
 * Computes and writes protobuf wire encodings: varints of seven bits a byte, fixed-width
 * little-endian values, and length-prefixed bytes. The static size methods let a caller size a
 * byte array before writing. ArrayOutputStream then writes into that array and fails with
 * IOException once its range is full.
 */
package app.ads.internal;

import java.io.IOException;

/**
 * Writes the protobuf wire format, and gives the encoded sizes of fields.
 */
public abstract class FieldEncoder extends AbstractMessageLite {

    public static int computeTagSize(int fieldNumber) {
        // The three low bits, left zero, hold the wire type and never change the varint length, so
        // field 16 gives 128, a 2-byte tag.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Masked to unsigned so that a negative int takes 5 bytes rather than 10: -1 becomes
        // 0xFFFFFFFF.
        return computeUInt64SizeNoTag(value & 0xFFFFFFFFL);
    }

    /** Seven bits a byte: 300 takes 2 bytes, a negative int64 10. */
    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        // Each pass drops 7 bits: 16384 shifts to 128 and then to 1, giving 3 bytes.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeSFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        // The tag, then a varint length prefix, then the bytes: 200 bytes at field 1 take 1 + 2 +
        // 200 = 203.
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value.size()) + value.size();
    }

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public final void writeUInt32NoTag(int value) throws IOException {
        // Uses the same unsigned mask as computeUInt32SizeNoTag, so written and computed sizes
        // agree.
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // wireType must lie between 0 and 7; a larger value would spill into the field number's
        // bits.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    /**
     * Writes into one byte array; writing past its end fails.
     */
    public static final class ArrayOutputStream extends FieldEncoder {
        public final byte[] buffer;
        /**
         * The next index to write; limit is the exclusive end, offset + length.
         */
        public int position;
        public final int limit;

        public ArrayOutputStream(byte[] buffer, int offset, int length) {
            this.buffer = buffer;
            this.position = offset;
            this.limit = offset + length;
        }

        /** The bytes still free in the array. */
        public final int spaceLeft() {
            return this.limit - this.position;
        }

        public final void writeByte(int value) throws IOException {
            // Checked on every byte, so a varint that runs out of space leaves its first bytes
            // written and position advanced.
            if (this.position == this.limit) {
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            this.buffer[this.position++] = (byte) value;
        }

        @Override
        public final void writeUInt64NoTag(long value) throws IOException {
            while ((value & ~0x7FL) != 0) {
                // The low 7 bits go out with the 0x80 continuation bit set: 300 writes 0xAC and
                // then 0x02.
                writeByte((int) (value & 0x7F) | 0x80);
                value >>>= 7;
            }
            writeByte((int) value);
        }

        @Override
        public final void writeFixed64NoTag(long value) throws IOException {
            // Little-endian: the lowest byte goes first; the (byte) cast in writeByte keeps each
            // byte's low 8 bits.
            for (int i = 0; i < 8; i++) {
                writeByte((int) (value >>> (i * 8)));
            }
        }

        @Override
        public final void writeFixed32NoTag(int value) throws IOException {
            for (int i = 0; i < 4; i++) {
                writeByte(value >>> (i * 8));
            }
        }

        @Override
        public final void write(byte[] value, int offset, int length) throws IOException {
            // The whole length is checked before copying, so a failed write changes neither the
            // buffer nor position.
            if (length > this.limit - this.position) {
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
        }
    }
}
