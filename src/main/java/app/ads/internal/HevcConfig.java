/*
 * Parses an HEVC decoder configuration record into codec initialization data. parse reads the
 * NAL-unit length-field size, then gathers every NAL unit from the record's arrays into one
 * start-code-delimited buffer and keeps it with that size.
 */
package app.ads.internal;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    /**
     * Null when the record has no NAL units; otherwise a single array holding every unit, each
     * preceded by a start code.
     */
    public final List<byte[]> initializationData;
    /**
     * Ranges from 1 to 4, because it is a two-bit field plus one.
     */
    public final int nalUnitLengthFieldLength;

    public HevcConfig(List<byte[]> list, int i) {
        this.initializationData = list;
        this.nalUnitLengthFieldLength = i;
    }

    /**
     * Skips 21 header bytes. The low two bits of the next byte hold the length-field size minus
     * one, so 3 gives 4. It then makes two passes over the same arrays: the first sizes the buffer
     * exactly, and the second copies each NAL unit behind NalUnitUtil.NAL_START_CODE.
     */
    public static HevcConfig parse(ParsableByteArray hevcConfig) throws ParserException {
        try {
            hevcConfig.skipBytes(21);
            int readUnsignedByte = hevcConfig.readUnsignedByte() & 3;
            int readUnsignedByte2 = hevcConfig.readUnsignedByte();
            int position = hevcConfig.getPosition();
            int i2 = 0;
            // This pass only measures. Each array skips its one-byte type field and reads a NAL
            // count, then adds each unit's length plus 4 start-code bytes, so units of 10 and 20
            // bytes give 14 + 24 = 38.
            for (int i3 = 0; i3 < readUnsignedByte2; i3++) {
                hevcConfig.skipBytes(1);
                int readUnsignedShort = hevcConfig.readUnsignedShort();
                for (int i4 = 0; i4 < readUnsignedShort; i4++) {
                    int readUnsignedShort2 = hevcConfig.readUnsignedShort();
                    i2 += readUnsignedShort2 + 4;
                    hevcConfig.skipBytes(readUnsignedShort2);
                }
            }
            hevcConfig.setPosition(position);
            byte[] bArr = new byte[i2];
            int i5 = 0;
            for (int i6 = 0; i6 < readUnsignedByte2; i6++) {
                hevcConfig.skipBytes(1);
                int readUnsignedShort3 = hevcConfig.readUnsignedShort();
                for (int i7 = 0; i7 < readUnsignedShort3; i7++) {
                    int readUnsignedShort4 = hevcConfig.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, bArr, i5, NalUnitUtil.NAL_START_CODE.length);
                    i5 += NalUnitUtil.NAL_START_CODE.length;
                    // Copies straight from the backing array at the read position, then skips
                    // those bytes so the next length is read from the right place.
                    System.arraycopy(hevcConfig.getData(), hevcConfig.getPosition(), bArr, i5, readUnsignedShort4);
                    i5 += readUnsignedShort4;
                    hevcConfig.skipBytes(readUnsignedShort4);
                }
            }
            // A record with no NAL units yields null rather than an empty list.
            List singletonList = i2 == 0 ? null : Collections.singletonList(bArr);
            return new HevcConfig(singletonList, readUnsignedByte + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
