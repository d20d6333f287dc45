/*
 * Static helpers for protocol-buffer support code: message merging, null checks, and hash
 * functions over bytes, longs and booleans. It also holds a shared UTF-8 charset and an empty byte
 * array. The static block builds that array and, in passing, looks up ISO-8859-1, wraps the array
 * and builds a reader over it, discarding those results.
 */
package app.ads.internal;

import app.measurement2.MessageLite;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoInternals {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        byte[] bArr2 = EMPTY_BYTES;
        CodedInput.newInstance(bArr2, 0, bArr2.length, false);
    }

    /**
     * Merges obj into a builder made from o and returns the built message. obj must be an instance
     * of the builder's default-instance class, otherwise IllegalArgumentException is thrown. A
     * null builder reaches throw null, which raises NullPointerException.
     */
    public static Object mergeFrom2(Object o, Object obj) {
        Object builder = ((Enums) o).toBuilder();
        MessageLite other = (MessageLite) obj;
        if (builder != null) {
            Enums.Builder messageBuilder = (Enums.Builder) builder;
            if (messageBuilder.defaultInstance.getClass().isInstance(other)) {
                messageBuilder.mergeFrom((Enums) other);
                return messageBuilder.build();
            }
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        throw null;
    }

    /**
     * Seeds the hash with the length and then folds in each signed byte as h*31+b; for example {1}
     * gives 1*31+1 = 32. An empty array would hash to 0, which is mapped to 1.
     */
    public static int hashBytes(byte[] bArr) {
        int length = bArr.length;
        int i = length;
        for (int i2 = 0; i2 < 0 + length; i2++) {
            i = (i * 31) + bArr[i2];
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        // throw null raises a NullPointerException that has no message.
        throw null;
    }

    /**
     * Xors the high 32 bits into the low 32 bits, the same result as Long.hashCode.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * Same folding as hashBytes, but without the length seed or the zero remap, so a running hash
     * can continue across chunks.
     */
    public static int partialHash(int h, byte[] bArr, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = (h * 31) + bArr[i];
        }
        return h;
    }

    public static String bytesToUtf8(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    public static <T> T checkNotNullWithMessage(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    /**
     * These constants match Boolean.hashCode.
     */
    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }
}
