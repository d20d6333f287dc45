/*
 * Encodes protobuf fields straight onto the stream, tag first and then value; each write has a
 * compute twin that predicts its byte count, so a caller can size a message before writing it.
 * Varints hold seven bits per byte, with the high bit set on every byte but the last.
 */
package app.crash.reporting.sdk.core.proto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire format to a stream; the static compute methods give the size each write
 * takes. Wire types: 0 varint, 2 length-delimited.
 */
public final class MessageWriter {
    public final OutputStream out;

    public MessageWriter(OutputStream out) {
        this.out = out;
    }

    public static int computeTagSize(int field) {
        // The wire type fills the low three bits, which are zero after the shift, so it never
        // changes the varint length: field 15 gives 120, one byte, and field 16 gives 128, two
        // bytes.
        return computeRawVarint32Size(field << 3);
    }

    public static int computeRawVarint32Size(int value) {
        // The masks test for bits above 7, 14, 21 and 28: 300 fails the first and passes the
        // second, so it takes two bytes; negative ints need all five.
        if ((value & 0xffffff80) == 0) {
            return 1;
        }
        if ((value & 0xffffc000) == 0) {
            return 2;
        }
        if ((value & 0xffe00000) == 0) {
            return 3;
        }
        return (value & 0xf0000000) == 0 ? 4 : 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeInt32Size(int field, int value) {
        // Negative values are sign-extended to ten bytes.
        return computeTagSize(field) + (value >= 0 ? computeRawVarint32Size(value) : 10);
    }

    public static int computeInt64Size(int field, long value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeEnumSize(int field, int value) {
        return computeInt32Size(field, value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return computeTagSize(field) + 1;
    }

    public static int computeBytesSize(int field, ByteString value) {
        // Tag, then length prefix, then payload: field 1 with 300 bytes takes 1 + 2 + 300 = 303.
        return computeTagSize(field) + computeRawVarint32Size(value.size()) + value.size();
    }

    public void writeRawByte(int value) throws IOException {
        out.write(value);
    }

    public void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            // The unsigned shift makes even a negative value reach zero, so the loop ends. For 300
            // it writes 0xAC, then 0x02.
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int field, int wireType) throws IOException {
        // Field 1 with wire type 2 gives 10, which fits in one byte.
        writeRawVarint32(field << 3 | wireType);
    }

    public void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeEnum(int field, int value) throws IOException {
        writeInt32(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        writeTag(field, 0);
        // A bool is a one-byte varint, 0 or 1, which matches computeBoolSize.
        writeRawByte(value ? 1 : 0);
    }

    public void writeBytes(int field, ByteString value) throws IOException {
        writeTag(field, 2);
        writeRawVarint32(value.size());
        out.write(value.bytes);
    }
}
