/*
 * Reads big-endian bit fields from a byte range, skipping emulation prevention bytes (a 3 after
 * two zero bytes), and decodes Exp-Golomb codes on top of readBits. State is a byte position plus
 * a bit offset inside that byte; readBits and skipBits advance both, then checkInvariants confirms
 * the position stays within limit.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class BitReader2 {
    public byte[] data;
    public int bytePosition;
    public int limit;
    /**
     * Bits of data[bytePosition] already consumed, 0 to 7, counted from the most significant end.
     */
    public int bitOffset;


    public BitReader2(byte[] data, int bytePosition, int limit) {
        this.data = data;
        this.bytePosition = bytePosition;
        this.limit = limit;
        this.bitOffset = 0;
        checkInvariants();
    }

    /**
     * True only for a position in [2, limit) holding 3 after two zero bytes; such bytes are
     * stepped over when advancing.
     */
    public final boolean isEmulationPreventionByte(int position) {
        return position >= 2 && position < limit && data[position] == 3 && data[position - 2] == 0 && data[position - 1] == 0;
    }

    public final boolean readBit() {
        return readBits(1) == 1;
    }

    public final int readBits(int count) {
        if (count == 0) {
            return 0;
        }
        int shiftedValue = 0;
        // Whole bytes are read first, then the leftover count % 8 bits; at a nonzero offset each
        // byte joins the tail of the current byte with the head of the next.
        int numBytes = count / 8;
        for (int i = 0; i < numBytes; i++) {
            // Step over an emulation prevention byte that follows the current one.
            int nextBytePosition;
            if (isEmulationPreventionByte(bytePosition + 1)) {
                nextBytePosition = bytePosition + 2;
            } else {
                nextBytePosition = bytePosition + 1;
            }
            int byteReadValue;
            if (bitOffset != 0) {
                byteReadValue = (data[bytePosition] & 0xFF) << bitOffset
                        | (data[nextBytePosition] & 0xFF) >>> (8 - bitOffset);
            } else {
                byteReadValue = data[bytePosition];
            }
            // Convert to bit-offset and add to shiftedValue.
            count -= 8;
            // count drops before the shift so earlier bytes land higher: for count 12, the byte
            // fills bits 11..4 and the last 4 bits fill 3..0.
            shiftedValue |= (0xFF & byteReadValue) << count;
            bytePosition = nextBytePosition;
        }
        if (count > 0) {
            // Read the remaining bits, which may reach into the next byte.
            int bitsMaxReadIndex = bitOffset + count;
            // Mask of the low count bits. Example: bitOffset 6 and count 4 give bitsMaxReadIndex
            // 10, so 2 bits come from this byte and 2 from the next, leaving bitOffset 2.
            byte buffer = (byte) (0xFF >> (8 - count));

            int nextBytePosition;
            if (isEmulationPreventionByte(bytePosition + 1)) {
                nextBytePosition = bytePosition + 2;
            } else {
                nextBytePosition = bytePosition + 1;
            }
            if (bitsMaxReadIndex > 8) {
                int byteReadValue = (data[bytePosition] & 0xFF) << (bitsMaxReadIndex - 8);
                shiftedValue |= buffer & ((0xFF & data[nextBytePosition]) >> (16 - bitsMaxReadIndex) | byteReadValue);
                bytePosition = nextBytePosition;
            } else {
                shiftedValue |= buffer & ((0xFF & data[bytePosition]) >> (8 - bitsMaxReadIndex));
                if (bitsMaxReadIndex == 8) {
                    bytePosition = nextBytePosition;
                }
            }
            bitOffset = bitsMaxReadIndex % 8;
        }
        checkInvariants();
        return shiftedValue;
    }

    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Example: bits 00101 give two leading zeros and base 3, then readBits(2) returns 1, so
        // the result is 4.
        int base = (1 << leadingZeros) - 1;
        int offset = leadingZeros > 0 ? readBits(leadingZeros) : 0;
        return base + offset;
    }

    public final int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        // Odd codes map to positive values and even codes to negative: 3 gives 2, 4 gives -2, 0
        // gives 0.
        int sign = codeNum % 2 == 0 ? -1 : 1;
        return sign * ((codeNum + 1) / 2);
    }


    /**
     * The position may equal limit only on a byte boundary, once everything has been consumed.
     */
    public final void checkInvariants() {
        Preconditions.checkState(
                bytePosition >= 0
                        && (bitOffset >= 0 && bitOffset < 8)
                        && (bytePosition < limit || (bytePosition == limit && bitOffset == 0)));
    }


    public final void skipBits(int numBits) {
        // Example: bitOffset 6 and numBits 11 advance one byte, then offset 9 wraps into a further
        // byte with offset 1.
        int oldBytePosition = bytePosition;
        bytePosition += numBits / 8;
        bitOffset += numBits % 8;
        if (bitOffset > 7) {
            bytePosition++;
            bitOffset -= 8;
        }
        // When skipping bytes, skip over any emulation_prevention_three_byte's.
        for (int i = oldBytePosition + 1; i <= bytePosition; i++) {
            if (isEmulationPreventionByte(i)) {
                bytePosition++;
                i += 2;
            }
        }
        checkInvariants();
    }
}
