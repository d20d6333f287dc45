/*
 * Writes protobuf fields through FieldEncoder as a tag carrying the value's wire type, followed by
 * the encoded value.
 */
package app.ads.internal;

import java.io.IOException;

/**
 * Writes whole fields (tag and value) through a FieldEncoder.
 */
public final class EncoderWriter implements SignalMarker {
    public final FieldEncoder output;

    public EncoderWriter(FieldEncoder output) {
        this.output = output;
    }

    /**
     * The wire types are 0 for a varint, 1 for fixed 64-bit, 5 for fixed 32-bit and 2 for
     * length-delimited data.
     */
    public final void writeVarint64(int fieldNumber, long value) throws IOException {
        output.writeTag(fieldNumber, 0);
        output.writeUInt64NoTag(value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        output.writeTag(fieldNumber, 1);
        output.writeFixed64NoTag(value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        output.writeTag(fieldNumber, 5);
        output.writeFixed32NoTag(value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        output.writeTag(fieldNumber, 2);
        // The byte count is written first as a varint so a reader knows where the bytes end. For
        // example, 5 bytes are written as the tag, then 5, then the bytes.
        output.writeUInt32NoTag(value.size());
        value.writeTo(output);
    }
}
