/*
 * Turns an AES-CMAC key record into a TruncatedTagCipher. It uses the key bytes and the tag size
 * from the key's parameters.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class EncryptedKeyConverter extends KeyFactory {
    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        AesCmacKey keyInfo = (AesCmacKey) obj;
        SecretBytes secretBytes = new SecretBytes(keyInfo.keyValue.toByteArray());
        AesCmacParams keyMaterial = keyInfo.params;
        // A key without parameters falls back to the default parameter instance, so the tag size
        // is never read from null.
        if (keyMaterial == null) {
            keyMaterial = AesCmacParams.DEFAULT_INSTANCE;
        }
        return new TruncatedTagCipher(secretBytes, keyMaterial.tagSize);
    }

    public EncryptedKeyConverter(Class cls) {
        super(cls);
    }
}
