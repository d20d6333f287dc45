/*
 * Copies a slice out of a byte array.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ByteSliceCopier implements ByteTransform2 {
    public ByteSliceCopier(final Dependencies dependencies) {
    }

    @Override
    public final byte[] transform(final byte[] original, final int n, final int n2) {
        // The third argument is a length, not an end index. Example: n=4, n2=3 copies indices 4 to
        // 6.
        return Arrays.copyOfRange(original, n, n2 + n);
    }
}
