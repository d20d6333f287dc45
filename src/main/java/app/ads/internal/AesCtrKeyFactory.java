package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes AES-CTR keys (version 0) of the format's size with its IV params. */
public final class AesCtrKeyFactory extends KeyManagerBase<AesCtrKeyFormat, AesCtrKey> {
  public AesCtrKeyFactory(KeyTypeManager manager, Class<AesCtrKeyFormat> formatClass) {
    super(formatClass);
  }

  @Override
  public AesCtrKey createKey(AesCtrKeyFormat format) throws GeneralSecurityException {
    AesCtrKey.Builder builder = AesCtrKey.DEFAULT_INSTANCE.createBuilder();
    builder.instance.params = format.params;
    builder.instance.keyBytes = ByteString.copyFrom(RandomBytes.nextRandomBytes(format.keySize));
    builder.instance.keyId = 0;
    return builder.build();
  }

  @Override
  public AesCtrKeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public void validateKeyFormat(AesCtrKeyFormat format) throws GeneralSecurityException {
    Validators.validateAesKeySize(format.keySize);
    AesCmacKeyFormat params = format.params == null ? AesCmacKeyFormat.DEFAULT_INSTANCE : format.params;
    if (params.version_ < 12 || params.version_ > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }
}
