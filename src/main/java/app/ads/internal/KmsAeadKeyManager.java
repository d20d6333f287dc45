/*
 * Handles keys whose material is marked REMOTE. It parses keys from bytes, checks only their
 * version when validating, and hands key creation to a KmsAeadKeyFactory that is built around this
 * manager.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyTypeManager {
  public KmsAeadKeyManager() {
    // Registers the key class together with the factory that turns these keys into AeadPrimitive
    // objects.
    super(KmsAeadKey.class, new KmsAeadPrimitiveFactory(AeadPrimitive.class));
  }

  @Override
  public void validateKey(RawMessage key) throws GeneralSecurityException {
    KmsAeadKey keyProto = (KmsAeadKey) key;
    Validators.validateVersion(keyProto.version);
  }

  @Override
  public RawMessage parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(KmsAeadKey.PARSER, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public String getTypeUrl() {
    // Keys carrying any other type URL are not routed to this manager.
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public KeyManagerBase<KmsAeadKeyFormat, KmsAeadKey> getKeyFactory() {
    return new KmsAeadKeyFactory(this, KmsAeadKeyFormat.class);
  }
}
