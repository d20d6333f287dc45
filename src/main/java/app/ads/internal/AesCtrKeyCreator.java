package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesCtrKeyCreator extends KeyManagerBase {
    public final AesKeyTypeProvider keyFactory;

    public AesCtrKeyCreator(AesKeyTypeProvider aesKeyTypeProvider, Class clazz) {
        super(clazz);
        this.keyFactory = aesKeyTypeProvider;
    }

    @Override
    public final MessageLite2 parseKeyFormat(ByteString bytes) throws InvalidProtoException {
        ParseRegistry registry = ParseRegistry.empty();
        return (AesKeyFormatProto) ProtoMessageBase.parseMessage(AesKeyFormatProto.defaultInstance, bytes, registry);
    }

    @Override
    public final void validateKey(MessageLite2 message) throws GeneralSecurityException {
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
    public final Object getPrimitive(MessageLite2 message) throws GeneralSecurityException {
        AesKeyFormatProto keyFormat = (AesKeyFormatProto) message;
        ProtoMessageBase.MessageBuilder builder = (AesKeyProto.Builder) AesKeyProto.defaultInstance.createBuilder();
        AesParamsProto params = keyFormat.params;
        if (params == null) {
            params = AesParamsProto.defaultInstance;
        }
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        AesKeyProto.setParams((AesKeyProto) builder.instance, params);
        byte[] bArr = SecureBytes.randomBytes(keyFormat.keySize);
        ByteString keyValue = ByteString.copyFrom(bArr, 0, bArr.length);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ((AesKeyProto) builder.instance).keyValue = keyValue;
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ((AesKeyProto) builder.instance).version = 0;
        return (AesKeyProto) builder.build();
    }
}
