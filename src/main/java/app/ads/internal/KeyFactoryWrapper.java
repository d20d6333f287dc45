/*
 * Makes AES-EAX key messages. KeyRegistry.keysetMessage calls parseKeyFormat, then
 * validateKeyFormat, then createKey, in that order, so a format reaches createKey only after it
 * passes the checks below.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Makes AES-EAX keys (version 0) of the format's size with its IV params. */
public final class KeyFactoryWrapper extends KeyManagerBase<AesEaxKeyFormat, AesEaxKey> {
  public KeyFactoryWrapper(KeyTypeManager manager, Class<AesEaxKeyFormat> formatClass) {
    super(formatClass);
  }

  @Override
  public AesEaxKey createKey(AesEaxKeyFormat format) throws GeneralSecurityException {
    // Each call starts a new builder from the default instance and sets iv, params and key on it
    // before build.
    AesEaxKey.Builder builder = AesEaxKey.DEFAULT_INSTANCE.createBuilder();
    // iv gets format.keySize fresh random bytes; a format with keySize 32 gives 32 bytes.
    builder.instance.iv = ByteString.copyFrom(RandomBytes.nextRandomBytes(format.keySize));
    builder.instance.params = format.getParams();
    builder.instance.key = 0;
    return builder.build();
  }

  @Override
  public AesEaxKeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(AesEaxKeyFormat.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public void validateKeyFormat(AesEaxKeyFormat format) throws GeneralSecurityException {
    Validators.validateAesKeySize(format.keySize);
    // Only IV sizes of 12 and 16 pass. A format with ivSize 24 throws here, before any key is
    // made.
    if (format.getParams().ivSize != 12 && format.getParams().ivSize != 16) {
      throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
    }
  }
}
