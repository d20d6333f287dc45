/*
 * XChaCha20 variant of the stream cipher core. It accepts 24-byte nonces, turns the first 16 nonce
 * bytes and the key into a subkey, and then builds an ordinary ChaCha20 state from that subkey and
 * the last 8 nonce bytes.
 */
package app.ads.internal;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends StreamCipherCore {
    public XChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public final int nonceSize() {
        return 24;
    }

    // Derives a subkey from the key and the first four nonce words, then builds the state from that subkey.
    @Override
    public final int[] initState(int[] params, int counter) {
        // Six 32-bit words make 192 bits; for example, a 3-word nonce is rejected with a message
        // reporting a 96-bit nonce.
        if (params.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", params.length << 5));
        } else {
            int[] subKey = new int[16];
            setKey(subKey, this.keyWords);
            subKey[12] = params[0];
            subKey[13] = params[1];
            subKey[14] = params[2];
            subKey[15] = params[3];
            permute(subKey);

            // Words 0-3 and 12-15 of the permuted block form the 256-bit subkey, and this loop
            // moves 12-15 next to 0-3 so copyOf(8) takes all of them as one run.
            for (int i = 0; i < 4; i++) {
                subKey[i + 4] = subKey[i + 12];
            }

            int[] subKey2 = Arrays.copyOf(subKey, 8);
            int[] initState = new int[16];
            setKey(initState, subKey2);
            // The counter goes in word 12, word 13 is zero, and the last two nonce words fill 14
            // and 15.
            initState[12] = counter;
            initState[13] = 0;
            initState[14] = params[4];
            initState[15] = params[5];
            return initState;
        }
    }
}
