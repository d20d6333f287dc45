/*
 * Manages ChaCha20-Poly1305 keys: it checks a parsed key's version and requires a 32-byte key
 * value, and it rebuilds keys from serialized bytes. It also reports a fixed type URL and
 * symmetric key material, and hands out a KeyFormatFactory that is bound to this manager.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for {@link ChaCha20Poly1305Key} keys.
 */
public final class ChaCha20Poly1305KeyManager extends KeyTypeManager {

  @Override
  public final void validateKey(RawMessage keyMessage) throws GeneralSecurityException {
    ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) keyMessage;
    Validators.validateVersion(key.version);
    // Any key value length other than 32 bytes is rejected, so 16- or 64-byte material fails here.
    if (key.keyValue.size() != 32) {
      throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public final RawMessage parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    ExtensionRegistry registry = ExtensionRegistry.getInstance();
    return (ChaCha20Poly1305Key) Enums.parseFrom(ChaCha20Poly1305Key.DEFAULT_INSTANCE, byteString, registry);
  }

  public ChaCha20Poly1305KeyManager() {
    // Registers the key class and a factory that produces AeadPrimitive instances from validated
    // keys.
    super(ChaCha20Poly1305Key.class, new ChaCha20Poly1305Factory(AeadPrimitive.class));
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
  }

  @Override
  public final KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final KeyManagerBase<KeysetMessage, ChaCha20Poly1305Key> getKeyFactory() {
    return new KeyFormatFactory(this, KeysetMessage.class);
  }
}
