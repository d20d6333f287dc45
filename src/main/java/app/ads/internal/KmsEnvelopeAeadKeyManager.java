package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for KMS envelope AEAD keys.
 */
public final class KmsEnvelopeAeadKeyManager extends AbstractKeyManager {

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
  }

  @Override
  public KeyRecord.KeyMaterialType getKeyPrefixType() {
    return KeyRecord.KeyMaterialType.REMOTE;
  }

  @Override
  public void validateKey(RawMessage key) throws GeneralSecurityException {
    KeyValidator.validateParams(((KmsEnvelopeAeadKey) key).params);
  }

  public KmsEnvelopeAeadKeyManager() {
    super(KmsEnvelopeAeadKey.class, new PrimitiveWrapper(AeadPrimitive.class));
  }

  @Override
  public KeyManagerBase<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKey> keyFactory() {
    return new KeyFormatFactory(this,
        KmsEnvelopeAeadKeyFormat.class);
  }

  @Override
  public RawMessage parseKey(ByteString protoWire) throws InvalidProtocolBufferException {
    ExtensionRegistry registry = ExtensionRegistry.getInstance();
    return Enums.parseFrom(KmsEnvelopeAeadKey.PARSER, protoWire, registry);
  }
}
