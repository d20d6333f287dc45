package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Computes tags of tagSize bytes with the wrapped function. The constructor
 * checks the tag size and makes one trial call on empty input.
 */
public final class TruncatedTagCipher implements MessageAuthenticator {
    public final KeyDeriver cipher;
    public final int tagSize;

    public TruncatedTagCipher(KeyDeriver cipher, int tagSize) throws GeneralSecurityException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        cipher.deriveKey(new byte[0], tagSize);
    }

    @Override
    public final byte[] computeTag(byte[] data) throws GeneralSecurityException {
        return cipher.deriveKey(data, tagSize);
    }
}
