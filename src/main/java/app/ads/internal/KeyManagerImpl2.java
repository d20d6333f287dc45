/*
 * Manages keys whose format carries a key size and tag parameters. validateKeyFormat checks a
 * parsed format, and createKey builds a ClientConfig holding flags 0, the format's parameters and
 * freshly generated random bytes of the requested size.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl2 extends KeyManagerBase {
  public KeyManagerImpl2(final KeyTypeManager keyTemplate, final Class keyClass) {
    super(keyClass);
  }

  /** The tag is at least 10 bytes and at most the digest size of the hash (SHA-1 20, SHA-256 32, SHA-512 64). */
  public static void validateParams(KeyParams params) throws GeneralSecurityException {
    // The lower bound is tested before the hash, so a tag of 8 bytes reports too small even when
    // the hash is unknown.
    if (params.tagSize < 10) {
      throw new GeneralSecurityException("tag size too small");
    }
    int maxTagSize;
    switch (params.hash) {
      case 1:
        maxTagSize = 20;
        break;
      case 3:
        maxTagSize = 32;
        break;
      case 4:
        maxTagSize = 64;
        break;
      default:
        throw new GeneralSecurityException("unknown hash type");
    }
    // For example tagSize 16 with hash 3 passes (16 <= 32), while 40 with hash 3 fails here.
    if (params.tagSize > maxTagSize) {
      throw new GeneralSecurityException("tag size too big");
    }
  }

  @Override
  public final RawMessage parseKeyFormat(final ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(KeyProto.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public final void validateKeyFormat(final RawMessage messageLite) throws GeneralSecurityException {
    KeyProto keyProto = (KeyProto) messageLite;
    // Key sizes under 16 bytes are rejected; a missing params message is replaced by the default
    // instance, so validation always runs on some parameters.
    if (keyProto.keySize < 16) {
      throw new GeneralSecurityException("key too short");
    }
    KeyParams params = keyProto.params;
    validateParams(params == null ? KeyParams.DEFAULT_INSTANCE : params);
  }

  @Override
  public final Object createKey(RawMessage input) throws GeneralSecurityException {
    KeyProto keyProto = (KeyProto) input;
      Enums.Builder aesGcmKeyBuilder = (ClientConfig.Builder) ClientConfig.DEFAULT_INSTANCE.newBuilderForType();
      // Each write to the builder's instance is preceded by this check, which calls copyOnWrite
      // and clears isBuilt when the builder is marked built.
      if (aesGcmKeyBuilder.isBuilt) {
          aesGcmKeyBuilder.copyOnWrite();
          aesGcmKeyBuilder.isBuilt = false;
      }
      int version = 0;
      ((ClientConfig) aesGcmKeyBuilder.instance).flags = version;
      KeyParams params = keyProto.params;
      if (params == null) {
          params = KeyParams.DEFAULT_INSTANCE;
      }
      if (aesGcmKeyBuilder.isBuilt) {
          aesGcmKeyBuilder.copyOnWrite();
          aesGcmKeyBuilder.isBuilt = false;
      }
      ClientConfig.setPayload((ClientConfig) aesGcmKeyBuilder.instance, params);
      // The key material is keySize random bytes, so a format with keySize 32 yields a 32-byte
      // encoding.
      byte[] byteArray = RandomBytes.nextRandomBytes(keyProto.keySize);
      ByteString dataSet = ByteString.copyFrom(byteArray, 0, byteArray.length);
      if (aesGcmKeyBuilder.isBuilt) {
          aesGcmKeyBuilder.copyOnWrite();
          aesGcmKeyBuilder.isBuilt = false;
      }
      ClientConfig setEncoding = (ClientConfig) aesGcmKeyBuilder.instance;
      if (setEncoding == null) {
          throw null;
      }
      setEncoding.encoding = dataSet;
      return (ClientConfig) aesGcmKeyBuilder.build();
  }
}
