/*
 * Validates, parses and creates keys for a format that carries a key size and params with a tag
 * size. validateKeyFormat accepts only a 32-byte key size with params in range, using the default
 * params when none are set. createKey then fills a fresh key with version 0, random bytes of the
 * format's key size and those same params.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesCmacKeyManager extends KeyManagerBase {
  public AesCmacKeyManager(Class classObj) {
    super(classObj);
  }

  /** The CMAC tag is 10 to 16 bytes long. */
  public static void validateParams(AesCmacParams params) throws GeneralSecurityException {
    if (params.tagSize < 10) {
      throw new GeneralSecurityException("tag size too short");
    }
    if (params.tagSize > 16) {
      throw new GeneralSecurityException("tag size too long");
    }
  }

  @Override
  public void validateKeyFormat(RawMessage template) throws GeneralSecurityException {
    AesCmacKeyTemplate cmacTemplate = (AesCmacKeyTemplate) template;
    AesCmacParams params = cmacTemplate.params;
    // A format without params is checked against the default params, the same ones createKey will
    // store.
    validateParams(params == null ? AesCmacParams.DEFAULT_INSTANCE : params);
    // Only exactly 32 is accepted, so a format asking for 16 bytes fails here even with valid
    // params.
    if (cmacTemplate.keySize != 32) {
      throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
    }
  }

  @Override
  public RawMessage parseKeyFormat(ByteString byteString)
      throws InvalidProtocolBufferException {
    return Enums.parseFrom(AesCmacKeyTemplate.PARSER, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public Object createKey(RawMessage format) throws GeneralSecurityException {
    AesCmacKeyTemplate keyFormat = (AesCmacKeyTemplate) format;
    // The builder starts from the default key, and each write below first copies the message if
    // the builder has already been built.
    Enums.Builder builder = (AesCmacKey.Builder) AesCmacKey.DEFAULT_INSTANCE.createBuilder();
    // Copy the message before each change if the builder was already built
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((AesCmacKey) builder.instance).version = 0;
    // The key length comes straight from the format, for example 32 random bytes for a format that
    // passed validateKeyFormat.
    byte[] keyBytes = RandomBytes.nextRandomBytes(keyFormat.keySize);
    ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AesCmacKey key = (AesCmacKey) builder.instance;
    // null check
    keyValue.getClass();
    key.keyValue = keyValue;
    AesCmacParams params = keyFormat.params;
    // Same fallback as validateKeyFormat, so the stored params are the ones that were validated.
    if (params == null) {
      params = AesCmacParams.DEFAULT_INSTANCE;
    }
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AesCmacKey.setParams((AesCmacKey) builder.instance, params);
    return (AesCmacKey) builder.build();
  }
}
