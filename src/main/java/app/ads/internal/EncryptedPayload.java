/*
 * Immutable holder pairing a byte array with an integer size, both set once by the constructor.
 */
package app.ads.internal;

public final class EncryptedPayload {
    public final byte[] data;
    public final int size;

    public EncryptedPayload(boolean z, int i, byte[] bArr) {
        this.size = i;
        this.data = bArr;
    }
}
