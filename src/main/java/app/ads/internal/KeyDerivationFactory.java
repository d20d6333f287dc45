package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivationFactory extends KeyFactory {
    public KeyDerivationFactory(Class<?> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createKey(Object key) throws GeneralSecurityException {
        AesEaxKey keyFormat = (AesEaxKey) key;
        // Input must be an AesEaxKey. Its key bytes and params IV size go unchanged into
        // DerivedKey.
        return new DerivedKey(keyFormat.iv.toByteArray(), keyFormat.getParams().ivSize);
    }

}
