package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager2 extends KeyManagerBase {
    public AesGcmKeyManager2(final AesGcmSivKeyManager2 aesGcmSivKeyManager2, final Class clazz) {
        super(clazz);
    }

    @Override
    public final void validateKey(final RawMessage raw) throws GeneralSecurityException {
        AesGcmKeyValidator.validate(((AesGcmKey)raw).keyValue);
    }

    @Override
    public final RawMessage parseKeyFormat(final ByteString input) throws InvalidProtocolBufferException {
        return (AesGcmKey)Enums.parseFrom(AesGcmKey.defaultInstance, input, ExtensionRegistry.getInstance());
    }

    @Override
    public final Object getPrimitive(final RawMessage raw) throws GeneralSecurityException {
        final AesGcmKey gcm = (AesGcmKey)raw;
        final Enums.Builder newBuilder = (AesGcmKeyImpl.Builder)AesGcmKeyImpl.DEFAULT_INSTANCE.newBuilder();
        final byte[] copyBytes = RandomBytes.copyBytes(gcm.keyValue);
        final ByteString copiedIfImmutable = ByteString.copyFrom(copyBytes, 0, copyBytes.length);
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        final AesGcmKeyImpl instance = (AesGcmKeyImpl)newBuilder.instance;
        if (instance == null) {
            throw null;
        }
        copiedIfImmutable.getClass();
        instance.keyValue = copiedIfImmutable;
        final int n = 0;
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        ((AesGcmKeyImpl)newBuilder.instance).version = n;
        return newBuilder.buildPartial();
    }
}
