/*
 * Manages a combined key that pairs an AES-CTR key with an HMAC key: it names the key type, marks
 * the key material as symmetric, parses serialized keys with the shared extension registry,
 * supplies a format-driven key factory, and validates a key by checking its version and then
 * passing each half to that half's own manager.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyTypeManager {
    public AesCtrHmacAeadKeyManager() {
        super(AesCtrHmacAeadKey.class, new CombinedKeyFactory(AeadPrimitive.class));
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
    public final KeyManagerBase<AesCtrHmacAeadKeyFormat, AesCtrHmacAeadKey> getKeyFactory() {
        return new AesCtrHmacAeadKeyFactory(this, AesCtrHmacAeadKeyFormat.class);
    }

    @Override
    public final void validateKey(RawMessage keyProto) throws GeneralSecurityException {
        AesCtrHmacAeadKey key = (AesCtrHmacAeadKey) keyProto;
        Validators.validateVersion(key.version);
        // Each half is checked by a fresh manager, so a failure in either part's check propagates
        // out of this method.
        new AesCtrKeyManager().validateKey(key.getAesCtrKey());
        new HmacKeyManager().validateKey(key.getHmacKey());
    }

    @Override
    public final RawMessage parseKey(ByteString bytes) throws InvalidProtocolBufferException {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();
        return (AesCtrHmacAeadKey) Enums.parseFrom(AesCtrHmacAeadKey.parser, bytes, registry);
    }
}
