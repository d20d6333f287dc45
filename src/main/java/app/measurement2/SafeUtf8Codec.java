/*
 * Validates, decodes and encodes UTF-8 by indexing byte arrays directly. decode checks bounds,
 * then runs partialState from state 0 over the range, and builds the String only when the bytes
 * end on a whole, well-formed character. encode writes a CharSequence into a bounded slice of an
 * array. partialState can be called again with a state it returned, so a character split across
 * buffers is checked across calls; Utf8Processor packs an unfinished character into that state.
 */
package app.measurement2;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 checks, decoding and encoding over plain array access.
 */
public class SafeUtf8Codec extends Utf8Codec {

    @Override
    public final String decode(byte[] bytes, int offset, int length) throws DecodeException {
        // ORing the three values is negative when any one is negative. So one test catches a
        // negative offset, a negative length, or a range past the array end: array length 10,
        // offset 8 and length 4 give 10-8-4 = -2.
        if ((offset | length | (bytes.length - offset - length)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
        }
        // Any nonzero result is rejected: either -1 for malformed bytes, or the state of a final
        // character cut short.
        if (partialState(0, bytes, offset, offset + length) != 0) {
            throw new DecodeException("Protocol message had invalid UTF-8.");
        }
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    @Override
    public final int encode(CharSequence sequence, byte[] bytes, int offset, int length) {
        int count = sequence.length();
        int position = offset;
        int limit = offset + length;
        // Each branch needs room for its whole byte sequence. When none fits, the last branch
        // chooses between an unpaired-surrogate error and an out-of-room error.
        for (int i = 0; i < count; i++) {
            char c = sequence.charAt(i);
            if (c < 0x80 && position < limit) {
                bytes[position++] = (byte) c;
            } else if (c < 0x800 && position <= limit - 2) {
                bytes[position++] = (byte) (0xC0 | (c >>> 6));
                bytes[position++] = (byte) (0x80 | (c & 0x3F));
            } else if ((c < Character.MIN_SURROGATE || c > Character.MAX_SURROGATE) && position <= limit - 3) {
                bytes[position++] = (byte) (0xE0 | (c >>> 12));
                bytes[position++] = (byte) (0x80 | ((c >>> 6) & 0x3F));
                bytes[position++] = (byte) (0x80 | (c & 0x3F));
            } else if (position <= limit - 4) {
                char low;
                // A surrogate is accepted only as a high-low pair; then i moves past the low half.
                // A lone low surrogate also fails, since isSurrogatePair wants the high half
                // first.
                if (i + 1 == count || !Character.isSurrogatePair(c, low = sequence.charAt(++i))) {
                    throw new UnpairedSurrogateException(i - 1, count);
                }
                // U+1F600 is written as F0 9F 98 80.
                int codePoint = Character.toCodePoint(c, low);
                bytes[position++] = (byte) (0xF0 | (codePoint >>> 18));
                bytes[position++] = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
                bytes[position++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                bytes[position++] = (byte) (0x80 | (codePoint & 0x3F));
            } else {
                // Out of room: an unpaired surrogate is reported before the lack of space.
                if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE
                        && (i + 1 == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, count);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
            }
        }
        // This is the index one past the last byte written, not a count: offset 4 and "ab" give 6.
        return position;
    }

    /**
     * Checks bytes[offset..limit) as UTF-8, continuing from state (0 at the start). Returns 0 when
     * the bytes end on a whole character, -1 when they are malformed, else the state of the
     * unfinished character.
     */
    @Override
    public final int partialState(int state, byte[] bytes, int offset, int limit) {
        int index = offset;
        // Resuming: finish the character whose leading bytes an earlier call packed into state.
        // Its low byte is the lead byte.
        if (state != 0) {
            // No new bytes, so the same state goes back unchanged.
            if (index >= limit) {
                return state;
            }
            int byte1 = (byte) state;
            if (byte1 < (byte) 0xE0) {
                // Leads C0 and C1 are overlong and rejected, and the one remaining byte must be a
                // continuation, 80..BF.
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // byte2 reads 0 when the bits above the lead byte are all ones, as in a lone lead
                // stored sign-extended, such as -30 for 0xE2. It is then read from the array.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Processor.partial2Bytes(byte1, byte2);
                    }
                }
                // After E0 the second byte must be at least A0, so no overlong forms pass. After
                // ED it must be below A0, so surrogates fail. A final continuation byte must
                // follow.
                if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Processor.partial2Bytes(byte1, byte2);
                    }
                } else {
                    // A nonzero third byte comes from bits 16..23 of state; zero means it is still
                    // to be read.
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Processor.partial3Bytes(byte1, byte2, byte3);
                    }
                }
                // The shift test bounds the code point. After F0 the second byte must be 90..BF,
                // after F1..F3 any continuation, and after F4 only 80..8F. Leads F5 and above
                // fail: F4 gives 4<<28 = 2^30 plus a negative offset only below 0x90.
                if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0 || byte3 > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        // Main scan: skips ASCII fast, then validates each multibyte sequence. A sequence cut off
        // by limit returns its packed state, not -1.
        while (true) {
            int byte1;
            do {
                if (index >= limit) {
                    return 0;
                }
            } while ((byte1 = bytes[index++]) >= 0);
            if (byte1 < (byte) 0xE0) {
                if (index >= limit) {
                    // The lead byte is the last one, so its signed value is the state, such as -61
                    // for 0xC3.
                    return byte1;
                }
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Fewer than two bytes follow the three-byte lead, so Utf8Processor.partialHash
                // packs what is there.
                if (index >= limit - 1) {
                    return Utf8Processor.partialHash(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Fewer than three bytes follow the four-byte lead, so the unfinished character is
                // packed as state.
                if (index >= limit - 2) {
                    return Utf8Processor.partialHash(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }
}
