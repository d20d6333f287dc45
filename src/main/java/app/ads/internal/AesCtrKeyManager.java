/*
 * Manages Tink AES-CTR keys. It parses serialized AesCtrKey messages, checks their version, key
 * length and IV size, and gives the type URL and symmetric material type for the key. validateKey
 * delegates to the static validate, and getKeyFactory returns a creator bound to this manager for
 * AesCtrKeyFormat messages.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyTypeManager {
    public static void validate(AesCtrKey aesCtrKey) throws GeneralSecurityException {
        Validators.validateVersion(aesCtrKey.keyId);
        Validators.validateAesKeySize(aesCtrKey.keyBytes.size());
        // A key without params is checked against DEFAULT_INSTANCE, so the range check below still
        // runs on that instance's version_ value.
        AesCmacKeyFormat aesCmacKeyFormat = aesCtrKey.params;
        if (aesCmacKeyFormat == null) {
            aesCmacKeyFormat = AesCmacKeyFormat.DEFAULT_INSTANCE;
        }
        int i = aesCmacKeyFormat.version_;
        // The allowed range is 12 to 16 inclusive: 12 and 16 pass, while 11 or 17 throw "invalid
        // IV size".
        if (i < 12 || i > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final RawMessage parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return (AesCtrKey) Enums.parseFrom(AesCtrKey.PARSER, byteString, ExtensionRegistry.getInstance());
    }

    public AesCtrKeyManager() {
        super(AesCtrKey.class, new PrimitiveConverter(AesCtrPrimitive.class));
    }

    @Override
    public final void validateKey(RawMessage messageLite2) throws GeneralSecurityException {
        validate((AesCtrKey) messageLite2);
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase<AesCtrKeyFormat, AesCtrKey> getKeyFactory() {
        return new AesCtrKeyCreator(this, AesCtrKeyFormat.class);
    }
}
