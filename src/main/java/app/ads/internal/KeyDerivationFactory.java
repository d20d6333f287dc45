package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivationFactory extends KeyFactoryBase {
    public KeyDerivationFactory(Class<?> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createKey(Object key) throws GeneralSecurityException {
        KeyDerivationFormat keyFormat = (KeyDerivationFormat) key;
        // Input must be a KeyDerivationFormat. Its seed bytes and params version go unchanged into
        // DerivedKey.
        return new DerivedKey(keyFormat.seed.toByteArray(), keyFormat.getParams().version);
    }

}
