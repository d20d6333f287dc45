package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the KMS envelope AEAD of a key: new data keys from its DEK template, wrapped by the KMS AEAD of its KEK URI. */
public final class PrimitiveWrapper extends KeyFactory<AeadPrimitive, KmsEnvelopeAeadKey> {
    public PrimitiveWrapper(Class<AeadPrimitive> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public AeadPrimitive createKey(KmsEnvelopeAeadKey key) throws GeneralSecurityException {
        String kekUri = key.params.kekUri;
        return new LengthPrefixedAead(key.params.dekTemplate, KmsClientRegistry.getClient(kekUri).resolveKey(kekUri));
    }
}
