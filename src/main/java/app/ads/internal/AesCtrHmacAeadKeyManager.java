package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends AeadKeyManagerBase {
    public AesCtrHmacAeadKeyManager() {
        super(AesCtrHmacAeadKey.class, new AesCtrHmacAeadPrimitiveFactory(AeadPrimitive.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase<AesCtrHmacAeadKeyFormat, AesCtrHmacAeadKey> createKeyFactory() {
        return new AesCtrHmacAeadKeyFactory(this, AesCtrHmacAeadKeyFormat.class);
    }

    @Override
    public final void validateKey(RawMessage keyProto) throws GeneralSecurityException {
        AesCtrHmacAeadKey key = (AesCtrHmacAeadKey) keyProto;
        VersionValidator.validateVersion(key.version);
        new AesCtrKeyManager();
        AesCtrKeyManager.validateKey(key.getAesCtrKey());
        new HmacKeyManager();
        HmacKeyManager.validateKey(key.getHmacKey());
    }

    @Override
    public final RawMessage parseKey(ByteString bytes) throws InvalidProtocolBufferException {
        ParseRegistry registry = ParseRegistry.getInstance();
        return (AesCtrHmacAeadKey) MessageParsing.parseFrom(AesCtrHmacAeadKey.parser, bytes, registry);
    }
}
