package app.measurement2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes MessageSet items into a byte buffer: a group on field 1 (tags 11 and 12) holding the type
 * id in field 2 and the payload in field 3.
 */
public final class FieldWriter implements UploadSession {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @Override
    public final void writeMessageSetItem(int number, Object value) throws IOException {
        ByteString payload = value instanceof ByteString ? (ByteString) value : ((ScreenClassEnum<?, ?>) value).toByteString();
        writeVarint(11);
        writeVarint(16);
        writeVarint(number);
        writeVarint(26);
        writeVarint(payload.size());
        for (int i = 0; i < payload.size(); i++) {
            output.write(payload.byteAt(i));
        }
        writeVarint(12);
    }

    public final void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value);
    }

    public final byte[] toByteArray() {
        return output.toByteArray();
    }
}
