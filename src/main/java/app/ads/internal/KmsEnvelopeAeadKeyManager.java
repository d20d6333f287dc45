/*
 * Handles envelope AEAD keys whose material type is remote: stored keys are parsed from protobuf
 * bytes and validated through their params, the primitive wrapper targets AEAD, and new keys come
 * from a format manager bound to this instance.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for KMS envelope AEAD keys.
 */
public final class KmsEnvelopeAeadKeyManager extends KeyTypeManager {

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public void validateKey(RawMessage key) throws GeneralSecurityException {
    // Only the key's params are validated, and the cast fails for any other key class.
    KeyValidator.validateParams(((KmsEnvelopeAeadKey) key).params);
  }

  public KmsEnvelopeAeadKeyManager() {
    super(KmsEnvelopeAeadKey.class, new PrimitiveWrapper(AeadPrimitive.class));
  }

  @Override
  public KeyManagerBase<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKey> getKeyFactory() {
    return new KmsEnvelopeKeyFormatManager(this,
        KmsEnvelopeAeadKeyFormat.class);
  }

  @Override
  public RawMessage parseKey(ByteString protoWire) throws InvalidProtocolBufferException {
    ExtensionRegistry registry = ExtensionRegistry.getInstance();
    return Enums.parseFrom(KmsEnvelopeAeadKey.DEFAULT_INSTANCE, protoWire, registry);
  }
}
