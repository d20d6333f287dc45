package app.ads.internal;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends KeyFactory {
    public ProtoKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Object o) throws GeneralSecurityException {
        // The input must be a KeyProto, and only its key data value is wrapped.
        KeyProto keyProto = (KeyProto) o;
        return new KeyWrapper(keyProto.keyData.getValue());
    }
}
