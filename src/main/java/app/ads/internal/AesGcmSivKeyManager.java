package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Key manager for symmetric AES-GCM-SIV keys.
 */
public final class AesGcmSivKeyManager extends KeyTypeBase {
    @Override
    public final void validateKey(RawMessage key) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the key bytes or the key size fail validation.
        Validators.validateKeyBytes(((AesGcmSivKey) key).keyValue);
        Validators.validateKeySize(((AesGcmSivKey) key).keyParams.size());
    }

    @Override
    public final RawMessage createKey(ByteString wire) throws InvalidMessageException {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();
        ByteString asWire = wire;
        // Parses with the shared extension registry; malformed input throws
        // InvalidMessageException.
        return (AesGcmSivKey) Enums.parseFrom(AesGcmSivKey.parser, asWire, registry);
    }

    public AesGcmSivKeyManager() {
        super(AesGcmSivKey.class, new ProtoKeyFactory(AesGcmSivKeyFormat.class));
    }

    @Override
    public final String getTypeUrl() {
        // Must match the type URL stored with the key data exactly.
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase<KeyFormat, AesGcmSivKey> getKeyFactory() {
        return new AesGcmKeyManager2(this, KeyFormat.class);
    }

}
