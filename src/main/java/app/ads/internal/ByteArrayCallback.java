/*
 * Callback interface whose single method receives a pair of byte arrays.
 */
package app.ads.internal;

public interface ByteArrayCallback {
    void onKeysReady(byte[] bArr, byte[] bArr2);
}
