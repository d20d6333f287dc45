package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesCtrKeyCreator extends KeyManagerBase {
    public final AesKeyTypeProvider keyFactory;

    public AesCtrKeyCreator(AesKeyTypeProvider aesKeyTypeProvider, Class clazz) {
        super(clazz);
        this.keyFactory = aesKeyTypeProvider;
    }

    @Override
    public final RawMessage parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        ParseRegistry registry = ParseRegistry.empty();
        return (AesKeyFormatProto) Enums.parseFrom(AesKeyFormatProto.defaultInstance, bytes, registry);
    }

    @Override
    public final void validateKey(RawMessage message) throws GeneralSecurityException {
        AesKeyFormatProto keyFormat = (AesKeyFormatProto) message;
        KeyChecks.validateAesKeySize(keyFormat.keySize);
        AesParamsProto params = keyFormat.params;
        if (params == null) {
            params = AesParamsProto.defaultInstance;
        }
        int i = params.ivSize;
        if (i < 12 || i > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final Object getPrimitive(RawMessage message) throws GeneralSecurityException {
        AesKeyFormatProto keyFormat = (AesKeyFormatProto) message;
        Enums.Builder builder = (AesKeyProto.Builder) AesKeyProto.defaultInstance.createBuilder();
        AesParamsProto params = keyFormat.params;
        if (params == null) {
            params = AesParamsProto.defaultInstance;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesKeyProto.setParams((AesKeyProto) builder.instance, params);
        byte[] bArr = SecureBytes.randomBytes(keyFormat.keySize);
        ByteString keyValue = ByteString.copyFrom(bArr, 0, bArr.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((AesKeyProto) builder.instance).keyValue = keyValue;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((AesKeyProto) builder.instance).version = 0;
        return (AesKeyProto) builder.build();
    }
}
