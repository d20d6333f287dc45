/*
 * Holds a new array with the first i bytes copied from the given one.
 */
package app.ads.internal;

public final class ByteCopy {
    public final byte[] data;

    public ByteCopy(byte[] bArr, int i) {
        this.data = new byte[i];
        System.arraycopy(bArr, 0, this.data, 0, i);
    }
}
