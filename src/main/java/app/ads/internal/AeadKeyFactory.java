package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory extends KeyFactoryBase {
    public AeadKeyFactory(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object getPrimitive(Object protos) throws GeneralSecurityException {
        AeadKeyProto keyProto = (AeadKeyProto) protos;
        return new AeadPrimitiveImpl(keyProto.keyData.getKey());
    }
}
