package app.ads.internal;

import java.security.GeneralSecurityException;

/** Creates an {@link AesCtrPrimitive} from an {@link AesCtrKey}. */
public final class PrimitiveConverter extends KeyFactory {
    @Override
    public final Object createKey(final Object key) throws GeneralSecurityException {
        final AesCtrKey keyProto = (AesCtrKey) key;
        // When the key has no params, the default instance supplies the IV size.
        return new AesCtrPrimitive(
                keyProto.keyBytes.toByteArray(),
                (keyProto.params == null ? AesCmacKeyFormat.DEFAULT_INSTANCE : keyProto.params)
                        .version_);
    }

    public PrimitiveConverter(final Class clazz) {
        super(clazz);
    }
}
