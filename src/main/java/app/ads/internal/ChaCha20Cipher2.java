/*
 * Sets up ChaCha20 with a 96-bit nonce on top of StreamCipherCore: it reports a 12-byte nonce and
 * builds the 16-word starting state.
 */
package app.ads.internal;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher2 extends StreamCipherCore {
  public ChaCha20Cipher2(byte[] keyBytes, int startValue) throws InvalidKeyException {
    super(keyBytes, startValue);
  }

  @Override
  public final int nonceSize() {
    return 12;
  }

  @Override
  public final int[] initState(int[] nonce, int v) {
    // The nonce arrives as 32-bit words, so three words make 96 bits; for example, a two-word
    // nonce is reported as 64-bit.
    if (nonce.length != 3) {
      throw new IllegalArgumentException(
          String.format(
              "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length << 5));
    }
    int[] localState = new int[16];
    StreamCipherCore.setKey(localState, keyWords);
    // Word 12 holds the counter v and words 13 to 15 hold the nonce, matching ChaCha20's
    // 96-bit-nonce layout.
    localState[12] = v;
    System.arraycopy(nonce, 0, localState, 13, nonce.length);
    return localState;
  }
}
