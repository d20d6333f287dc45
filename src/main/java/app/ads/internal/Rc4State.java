/*
 * Holds RC4 state, permuting the 256-byte S-box from the key and zeroing both stream indices.
 */
package app.ads.internal;

public final class Rc4State {
    public final byte[] sBox = new byte[256];
    public int streamI;
    public int streamJ;

    public Rc4State(byte[] input) {
        for (int i = 0; i < 256; i++) {
            this.sBox[i] = (byte) i;
        }
        // Key scheduling: permute the S-box using the key bytes.
        int j = 0;
        for (int k = 0; k < 256; k++) {
            // Key bytes repeat via k % input.length, so an empty key throws; the & 255 keeps j
            // within 0..255 despite signed bytes.
            j = (j + this.sBox[k] + input[k % input.length]) & 255;
            byte temp = this.sBox[k];
            byte[] bArr = this.sBox;
            bArr[k] = bArr[j];
            bArr[j] = temp;
        }
        this.streamI = 0;
        this.streamJ = 0;
    }
}
