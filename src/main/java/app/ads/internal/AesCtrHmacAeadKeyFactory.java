/*
 * Builds AES-CTR-HMAC AEAD keys by handing each half of the format to its own key creator and
 * joining the results under version 0. The format is parsed from bytes with the shared extension
 * registry and checked one part at a time.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes AES-CTR-HMAC AEAD keys (version 0): a new AES-CTR key and a new HMAC key from the two formats. */
public final class AesCtrHmacAeadKeyFactory extends KeyManagerBase<AesCtrHmacAeadKeyFormat, AesCtrHmacAeadKey> {
  public AesCtrHmacAeadKeyFactory(KeyTypeManager manager, Class<AesCtrHmacAeadKeyFormat> formatClass) {
    // Only formatClass is passed on to KeyManagerBase.
    super(formatClass);
  }

  @Override
  public AesCtrHmacAeadKey createKey(AesCtrHmacAeadKeyFormat format) throws GeneralSecurityException {
    // Starts from the default instance, so any field not set below keeps its default.
    AesCtrHmacAeadKey.Builder builder = AesCtrHmacAeadKey.DEFAULT_INSTANCE.createBuilder();
    // A new AesCtrKeyCreator is made on every call; the cast is needed because createKey's
    // declared return type is not AesCtrKey.
    builder.instance.aesCtrKey = (AesCtrKey) new AesCtrKeyCreator(null, AesCtrKeyFormat.class).createKey(format.aesCtrKeyFormat);
    // The HMAC half comes from KeyManagerImpl2 with format.hmacKeyFormat and is cast to
    // ClientConfig, the type of the hmacKey field.
    builder.instance.hmacKey = (ClientConfig) new KeyManagerImpl2(null, KeyProto.class).createKey(format.hmacKeyFormat);
    builder.instance.version = 0;
    return builder.build();
  }

  @Override
  public AesCtrHmacAeadKeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
    // Malformed bytes raise InvalidProtocolBufferException rather than GeneralSecurityException.
    return Enums.parseFrom(AesCtrHmacAeadKeyFormat.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public void validateKeyFormat(AesCtrHmacAeadKeyFormat format) throws GeneralSecurityException {
    // The AES-CTR part is checked first, so when both parts are invalid its error is the one the
    // caller sees.
    new AesCtrKeyCreator(null, AesCtrKeyFormat.class).validateKeyFormat(format.aesCtrKeyFormat);
    new KeyManagerImpl2(null, KeyProto.class).validateKeyFormat(format.hmacKeyFormat);
  }
}
