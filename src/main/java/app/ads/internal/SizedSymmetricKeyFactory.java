package app.ads.internal;

import java.security.GeneralSecurityException;

public final class SizedSymmetricKeyFactory extends KeyManagerBase {

  public SizedSymmetricKeyFactory(KeyRegistry keyRegistry, Class clazz) {
    super(clazz);
  }

  @Override
  public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
    KeyValidator.validateKey(((SymmetricKeyFormat) message).keyValue);
  }

  @Override
  public final ProtoMessage parseKeyFormat(ByteString byteString) throws ParseFailure {
    ExtensionLookup extensionRegistry = ExtensionLookup.getInstance();
    return (SymmetricKeyFormat) MemoizedSizeMessage.parseFrom(SymmetricKeyFormat.DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  @Override
  public final Object toPrimitive(ProtoMessage message) throws GeneralSecurityException {
    SymmetricKeyFormat keyFormat = (SymmetricKeyFormat) message;
    SymmetricKey.Builder builder = (SymmetricKey.Builder) SymmetricKey.DEFAULT_INSTANCE.createBuilder();
    byte[] nextRandomBytes = RandomBytes.nextRandomBytes(keyFormat.keyValue);
    ByteString keyBytes = ByteString.copyFrom(nextRandomBytes, 0, nextRandomBytes.length);
    if (builder.dirty) {
      builder.ensureMutable();
      builder.dirty = false;
    }
    SymmetricKey key = (SymmetricKey) builder.target;
    if (key == null) {
      throw null;
    }
    key.key = keyBytes;
    if (builder.dirty) {
      builder.ensureMutable();
      builder.dirty = false;
    }
    ((SymmetricKey) builder.target).version = 0;
    return builder.build();
  }
}
