/*
 * Overrides newCipher so the inherited ChaCha20Cipher code receives XChaCha20Cipher instances,
 * which take 24-byte nonces, for a given key and starting counter.
 */
package app.ads.internal;

import java.security.InvalidKeyException;

public final class XChaCha20CipherFactory extends ChaCha20Cipher {
    public XChaCha20CipherFactory(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final StreamCipherCore newCipher(byte[] key, int initialCounter) throws InvalidKeyException {
        return new XChaCha20Cipher(key, initialCounter);
    }
}
