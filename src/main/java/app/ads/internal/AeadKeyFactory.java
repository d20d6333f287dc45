/*
 * Turns a key object into an AEAD primitive by copying its key value bytes into a new
 * AeadPrimitiveImpl.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory extends KeyFactory {
    public AeadKeyFactory(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object createKey(Object protos) throws GeneralSecurityException {
        AesGcmKeyImpl keyProto = (AesGcmKeyImpl) protos;
        return new AeadPrimitiveImpl(keyProto.keyValue.toByteArray());
    }
}
