package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes KMS AEAD keys (version 0) from their format: the format, the key URI, is kept as the key's params. */
public final class KmsAeadKeyFactory extends KeyManagerBase<KmsAeadKeyFormat, KmsAeadKey> {
  public KmsAeadKeyFactory(KeyTypeManager manager, Class<KmsAeadKeyFormat> formatClass) {
    super(formatClass);
  }

  @Override
  public KmsAeadKey createKey(KmsAeadKeyFormat format) throws GeneralSecurityException {
    KmsAeadKey.Builder builder = KmsAeadKey.DEFAULT_INSTANCE.createBuilder();
    KmsAeadKey.setParams(builder.instance, format);
    builder.instance.version = 0;
    return builder.build();
  }

  @Override
  public KmsAeadKeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(KmsAeadKeyFormat.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public void validateKeyFormat(KmsAeadKeyFormat format) throws GeneralSecurityException {}
}
