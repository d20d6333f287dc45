package app.ads.internal;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends KeyFactory {
    public ProtoKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Object o) throws GeneralSecurityException {
        // The input must be an AesGcmKeyImpl, and only its key value is wrapped.
        AesGcmKeyImpl keyProto = (AesGcmKeyImpl) o;
        return new KeyWrapper(keyProto.keyValue.toByteArray());
    }
}
