package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the primitive of type {@code PrimitiveT} from a key message of type {@code KeyProtoT}. */
public abstract class KeyFactory<PrimitiveT, KeyProtoT> {
    public final Class<PrimitiveT> primitiveClass;

    public KeyFactory(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract PrimitiveT createKey(KeyProtoT key) throws GeneralSecurityException;
}
