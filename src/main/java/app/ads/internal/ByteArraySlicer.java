/*
 * Copies length bytes starting at offset into a new array; System.arraycopy throws when that range
 * exceeds the source.
 */
package app.ads.internal;

public final class ByteArraySlicer implements ByteTransform2 {
    public ByteArraySlicer(ByteSliceSource source) {}

    @Override
    public final byte[] transform(byte[] transactData, int offset, int length) {
        byte[] dst = new byte[length];
        System.arraycopy(transactData, offset, dst, 0, length);
        return dst;
    }
}
