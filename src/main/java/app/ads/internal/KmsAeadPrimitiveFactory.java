package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes the AEAD of a KMS key: the registered KMS client that takes the key URI resolves it. */
public final class KmsAeadPrimitiveFactory extends KeyFactory<AeadPrimitive, KmsAeadKey> {
  public KmsAeadPrimitiveFactory(Class<AeadPrimitive> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public AeadPrimitive createKey(KmsAeadKey key) throws GeneralSecurityException {
    String keyUri = key.getParams().keyUri;
    return KmsClientRegistry.getClient(keyUri).resolveKey(keyUri);
  }
}
