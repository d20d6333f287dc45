package app.ads.internal;

import app.ads.util.Preconditions;

import java.security.GeneralSecurityException;

/**
 * Key manager for ECIES private keys. Each key is checked before use.
 */
public final class EciesPrivateKeyManager extends AsymmetricKeyManager {
    @Override
    public final void validateKey(RawMessage messageLite2) throws GeneralSecurityException {
        EciesPrivateKey eciesPrivateKey = (EciesPrivateKey) messageLite2;
        // Empty key bytes are rejected before the key id is checked.
        if (eciesPrivateKey.keyBytes.size() == 0) {
            throw new GeneralSecurityException("invalid ECIES private key");
        }
        Validators.validateVersion(eciesPrivateKey.keyId);
        EciesParams eciesParams = eciesPrivateKey.params;
        if (eciesParams == null) {
            // Missing params fall back to the defaults, so the parameter check always has input.
            eciesParams = EciesParams.DEFAULT_INSTANCE;
        }
        // Checks the parameters in their serialized form.
        Preconditions.checkParams(eciesParams.serialize());
    }

    @Override
    public final RawMessage parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return (EciesPrivateKey) Enums.parseFrom(EciesPrivateKey.PARSER, byteString, ExtensionRegistry.getInstance());
    }

    public EciesPrivateKeyManager() {
        super(EciesPrivateKey.class, EciesParams.class, new KeyTypeProvider(HkdfParams.class));
    }

    @Override
    public final String getTypeUrl() {
        // Type URL that identifies this key type in stored keysets. It must stay unchanged for
        // existing keys to be found.
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public final KeyManagerBase<EciesPrivateKeyFormat, EciesPrivateKey> getKeyFactory() {
        // Returns a new factory bound to this manager and `EciesPrivateKeyFormat`.
        return new EcdsaKeyManager(this, EciesPrivateKeyFormat.class);
    }
}
