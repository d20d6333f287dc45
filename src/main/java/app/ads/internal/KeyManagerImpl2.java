package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl2 extends KeyManagerBase {
  public KeyManagerImpl2(final KeyValidator keyTemplate, final Class keyClass) {
    super(keyClass);
  }

  @Override
  public final RawMessage parseKeyFormat(final ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(KeyProto.DEFAULT_INSTANCE, byteString, ProtoExtensions.getInstance());
  }

  @Override
  public final void validateKey(final RawMessage messageLite) throws GeneralSecurityException {
    KeyProto keyProto = (KeyProto) messageLite;
    if (keyProto.keySize < 16) {
      throw new GeneralSecurityException("key too short");
    }
    KeyParams params = keyProto.params;
    KeyValidator.validateParams(params == null ? KeyParams.DEFAULT_INSTANCE : params);
  }

  @Override
  public final Object getPrimitive(RawMessage input) throws GeneralSecurityException {
    KeyProto keyProto = (KeyProto) input;
      Enums.Builder aesGcmKeyBuilder = (ClientConfig.Builder) ClientConfig.DEFAULT_INSTANCE.newBuilderForType();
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
