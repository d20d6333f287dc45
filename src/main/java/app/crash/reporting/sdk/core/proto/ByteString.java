package app.crash.reporting.sdk.core.proto;

import java.nio.charset.StandardCharsets;

/**
 * Bytes of a length-delimited field; the array is not copied.
 */
public final class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString fromString(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }
}
