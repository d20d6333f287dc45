/*
 * UTF-8 helpers built around one codec, chosen once: processor is UnsafeUtf8Codec when
 * ManagerHolder is enabled and available and RuntimeEnvironment reports unsafe access unavailable,
 * and SafeUtf8Codec otherwise. isValidUtf8 asks that codec for a partial state starting from 0 and
 * accepts only a result of 0. encodedLength counts the encoded bytes without writing them. The
 * partial helpers merge up to three signed bytes into one int by XOR of shifted values, returning
 * -1 when the threshold checks fail.
 */
package app.measurement2;

import app.text.StringHelper;

public final class Utf8Processor {

    public static final Utf8Codec processor = (ManagerHolder.enabled && ManagerHolder.available) && !RuntimeEnvironment.isUnsafeAvailable() ? new UnsafeUtf8Codec() : new SafeUtf8Codec();

    public static int partialHash(byte[] bytes, int offset, int length) {
        // Offset points just past the first byte and length is the limit, so length - offset is
        // the number of following bytes: 0 returns the first byte or -1, 1 merges two bytes, 2
        // merges three, and more throws AssertionError; e.g. offset 5 and length 7 merge bytes[4],
        // bytes[5] and bytes[6].
        int first = bytes[offset - 1];
        length -= offset;
        if (length != 0) {
            if (length == 1) {
                length = bytes[offset];
                if (first <= -12 && length <= -65) {
                    // The second byte is shifted left by 8 and XORed into the first, the same as
                    // partial2Bytes.
                    length = (first ^ (length << 8));
                } else {
                    length = -1;
                }
            } else if (length == 2) {
                length = partial3Bytes(first, bytes[offset], bytes[offset + 1]);
            } else {
                throw new AssertionError();
            }
        } else {
            length = first > -12 ? -1 : first;
        }
        return length;
    }

    public static boolean isValidUtf8(byte[] bytes, int offset, int length) {
        return processor.partialState(0, bytes, offset, length) == 0;
    }

    public static int asciiOrMarker(int val) {
        // Returns the value itself when it is at most -12 and -1 otherwise, matching partialHash
        // when no bytes follow.
        return val > -12 ? -1 : val;
    }

    public static int encodedLength(CharSequence charseq) {
        int length = charseq.length();
        int extra = 0;

        int index;
        // Skip the leading ASCII run.
        for(index = 0; index < length && charseq.charAt(index) < 128; ++index) {
        }

        // Starts at one byte per char; later steps add the extra bytes needed by wider chars.
        int utf8Length = length;

        while(index < length) {
            char c = charseq.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 for c from 128 to 2047 and 0 below 128; e.g. c = 200 gives
                // -73, whose top bit is 1, so one byte is added.
                utf8Length += 127 - c >>> 31;
                ++index;
            } else {
                // From the first char at 2048 or above, this inner loop counts the rest of the
                // text: two extra bytes per such char, and a surrogate pair skips its second char,
                // so the pair totals four bytes.
                for(length = charseq.length(); index < length; ++index) {
                    c = charseq.charAt(index);
                    if (c < 2048) {
                        extra += 127 - c >>> 31;
                    } else {
                        extra += 2;
                        if (c >= '\ud800' && c <= '\udfff') {
                            // A surrogate must form a valid supplementary code point.
                            if (Character.codePointAt(charseq, index) < 65536) {
                                throw new UnpairedSurrogateException(index, length);
                            }

                            ++index;
                        }
                    }
                }

                utf8Length += extra;
                break;
            }
        }

        // The sum can wrap past int range; since a valid total can never be below the char count,
        // a smaller result means overflow, and the message adds 2^32 to report the unwrapped size.
        if (utf8Length < length) {
            throw new IllegalArgumentException(StringHelper.buildMessage(54, "UTF-8 length does not fit in int: ", utf8Length + 4294967296L));
        } else {
            return utf8Length;
        }
    }

    public static int partial2Bytes(int first, int second) {
        // XORs the second byte, shifted left by 8, into the first when both pass their thresholds,
        // and returns -1 otherwise.
        return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
    }

    public static int partial3Bytes(int first, int second, int third) {
        // Same as partial2Bytes with a third byte shifted left by 16; any byte failing its
        // threshold gives -1.
        return first <= -12 && second <= -65 && third <= -65 ? first ^ second << 8 ^ third << 16 : -1;
    }


}
