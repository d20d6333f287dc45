/*
 * Reads bit fields of any width from a byte array, most significant bit first, with a byte index
 * and a 0 to 7 bit offset inside that byte serving as the cursor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class BitReader {
    public byte[] data;
    public int byteLength;
    /**
     * Count of bits already consumed from the top of data[bytePos].
     */
    public int bitOffset;
    public int bytePos;

    public BitReader(byte[] data) {
        int length = data.length;
        this.data = data;
        this.byteLength = length;
    }

    // Reads size bits, most significant first, and advances the read position.
    public final int readBits(int size) {
        if (size == 0) {
            return 0;
        }
        int bitsRemaining = size;
        // Whole bytes are taken first; when the cursor is mid-byte, each is spliced from the low
        // bits of one byte and the high bits of the next.
        int fullBytes = size / 8;
        int result = 0;
        for (int i = 0; i < fullBytes; i++) {
            int read;
            if (bitOffset != 0) {
                read = ((data[bytePos] & 255) << bitOffset) | ((data[bytePos + 1] & 255) >>> (8 - bitOffset));
            } else {
                read = data[bytePos];
            }
            bitsRemaining -= 8;
            result |= (read & 255) << bitsRemaining;
            bytePos++;
        }
        // Example at offset 0 reading 3 bits of 0xB0: remaining is 3, mask is 7, 0xB0 >> 5 is 5,
        // so the result is 5 and bitOffset becomes 3.
        if (bitsRemaining > 0) {
            int remaining = bitOffset + bitsRemaining;
            byte mask = (byte) (255 >> (8 - bitsRemaining));
            if (remaining > 8) {
                result |= mask & (((data[bytePos] & 255) << (remaining - 8)) | ((data[bytePos + 1] & 255) >> (16 - remaining)));
                bytePos++;
            } else {
                result |= mask & ((data[bytePos] & 255) >> (8 - remaining));
                if (remaining == 8) {
                    bytePos++;
                }
            }
            bitOffset = remaining % 8;
        }
        // A read may end inside the array, or exactly at its end on a byte boundary; any other
        // cursor makes valid false for the state check.
        boolean valid = bytePos >= 0 && bitOffset >= 0 && bitOffset < 8 && (bytePos < byteLength || (bytePos == byteLength && bitOffset == 0));
        Preconditions.checkState(valid);
        return result;
    }
}
