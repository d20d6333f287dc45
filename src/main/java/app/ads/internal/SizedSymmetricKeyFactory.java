/*
 * Key manager for symmetric keys whose format gives only a size: parseKeyFormat reads a
 * SymmetricKeyFormat from bytes, validateKeyFormat checks that size, and createKey fills a new key
 * with that many random bytes at version 0.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class SizedSymmetricKeyFactory extends KeyManagerBase {

  public SizedSymmetricKeyFactory(KeyTypeManager keyRegistry, Class clazz) {
    super(clazz);
  }

  @Override
  public final void validateKeyFormat(RawMessage message) throws GeneralSecurityException {
    // Rejects a format whose keyValue is not an allowed AES key size, before any key is made from
    // it.
    Validators.validateAesKeySize(((SymmetricKeyFormat) message).keyValue);
  }

  @Override
  public final RawMessage parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
    ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
    return (SymmetricKeyFormat) Enums.parseFrom(SymmetricKeyFormat.DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  @Override
  public final Object createKey(RawMessage message) throws GeneralSecurityException {
    SymmetricKeyFormat keyFormat = (SymmetricKeyFormat) message;
    SymmetricKey.Builder builder = (SymmetricKey.Builder) SymmetricKey.DEFAULT_INSTANCE.createBuilder();
    // keyValue is used as a byte count: a format of 16 yields 16 random bytes.
    byte[] nextRandomBytes = RandomBytes.nextRandomBytes(keyFormat.keyValue);
    ByteString keyBytes = ByteString.copyFrom(nextRandomBytes, 0, nextRandomBytes.length);
    // Once the builder has built, it copies its instance before any change, so these edits do not
    // reach the message it already returned.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    SymmetricKey key = (SymmetricKey) builder.instance;
    if (key == null) {
      throw null;
    }
    key.key = keyBytes;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((SymmetricKey) builder.instance).version = 0;
    return builder.build();
  }
}
