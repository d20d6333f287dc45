/*
 * UTF-8 helpers. encodedLength counts the bytes a char sequence needs without encoding it.
 * Validation and decoding go to the shared codec IMPL. The partial functions condense the one to
 * three bytes left at the end of a range into a single int state, or into -1 when they reject
 * them.
 */
package app.ads.internal;

import app.measurement2.DecodeException;
import app.measurement2.Utf8Codec;
import app.measurement2.Utf8Processor;
import app.text.StringHelper;

public final class Utf8 {
    public static final Utf8Codec IMPL;

    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int extra = 0;
        int i;
        // Skip the leading ASCII run
        for (i = 0; i < length && charSequence.charAt(i) < '\u0080'; i++) {
        }
        int utf8Length = length;
        while (i < length) {
            char charAt = charSequence.charAt(i);
            if (charAt < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, adding the second byte of a
                // two-byte char.
                utf8Length += (127 - charAt) >>> 31;
                i++;
                continue;
            }
            int length2 = charSequence.length();
            for (; i < length2; i++) {
                char charAt2 = charSequence.charAt(i);
                if (charAt2 < '\u0800') {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    // Chars from U+0800 up take three bytes, so 2 extra. A surrogate pair, 0xD800
                    // to 0xDFFF, covers two chars, adds 2, and i skips the low half, giving 4
                    // bytes.
                    extra += 2;
                    if (55296 <= charAt2 && charAt2 <= 57343) {
                        // A surrogate that does not combine into a code point above the basic
                        // plane is unpaired and throws with its index.
                        if (Character.codePointAt(charSequence, i) < 65536) {
                            throw new UnpairedSurrogateException(i, length2);
                        }
                        i++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // The total only falls below the char count when the int wrapped. Adding 2^32 in the
        // message restores the true length. Example: "aé€" counts 3, plus 1 for é and 2 for €,
        // giving 6.
        if (utf8Length < length) {
            throw new IllegalArgumentException(StringHelper.join(54, "UTF-8 length does not fit in int: ",
                    utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    public static boolean isValidUtf8(byte[] bArr, int i, int i2) {
        // A final state of 0 means the range ends on a complete character.
        return IMPL.partialState(0, bArr, i, i2) == 0;
    }

    public static String decodeUtf8(byte[] bArr, int i, int i2) throws DecodeException {
        return IMPL.decode(bArr, i, i2);
    }

    public static int partialOneByte(int i) {
        return i > -12 ? -1 : i;
    }

    public static int partialTwoBytes(int i, int i2) {
        return (i > -12 || i2 > -65) ? -1 : (i2 << 8) ^ i;
    }

    public static int partialThreeBytes(int i, int i2, int i3) {
        return ((i > -12 || i2 > -65) || i3 > -65) ? -1 : ((i3 << 16) ^ i) ^ (i2 << 8);
    }

    public static int partialDecode(byte[] bArr, int i, int i2) {
        // The byte before index i starts the sequence. The count after it, 0 to 2, picks which
        // helper combines the bytes with shifts and XOR, and any other count throws
        // AssertionError.
        byte b = bArr[i - 1];
        i2 -= i;
        if (i2 == 0) {
            return partialOneByte(b);
        }
        if (i2 == 1) {
            return partialTwoBytes(b, bArr[i]);
        }
        if (i2 == 2) {
            return partialThreeBytes(b, bArr[i], bArr[i + 1]);
        }
        throw new AssertionError();
    }

    static {
        // The one UTF-8 codec of the protobuf runtime (safe or unsafe, as the platform allows).
        IMPL = Utf8Processor.processor;
    }
}
