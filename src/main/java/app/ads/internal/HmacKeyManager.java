/*
 * Key manager for HMAC keys stored as ClientConfig messages. parseKey reads a serialized key and
 * validateKey checks its version, length and params. HmacPrimitiveFactory turns a key into an
 * HmacPrimitive, and getKeyFactory returns a KeyManagerImpl2 over KeyProto.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Key manager for HMAC keys (ClientConfig messages). */
public final class HmacKeyManager extends KeyTypeManager<ClientConfig> {
  public HmacKeyManager() {
    super(ClientConfig.class, new HmacPrimitiveFactory(HmacPrimitive.class));
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.HmacKey";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final void validateKey(ClientConfig key) throws GeneralSecurityException {
    Validators.validateVersion(key.flags);
    // A key of fewer than 16 bytes is rejected here, the same floor that HmacPrimitive's
    // constructor checks again.
    if (key.encoding.size() < 16) {
      throw new GeneralSecurityException("key too short");
    }
    KeyManagerImpl2.validateParams(key.getPayload());
  }

  @Override
  public final ClientConfig parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(ClientConfig.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public final KeyManagerBase<?, ClientConfig> getKeyFactory() {
    return new KeyManagerImpl2(this, KeyProto.class);
  }
}
