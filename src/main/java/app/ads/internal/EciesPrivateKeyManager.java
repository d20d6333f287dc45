/*
 * Manages Tink ECIES-AEAD-HKDF private keys, which are held as EcdsaPrivateKeyProto messages with
 * EcdsaPublicKeyProto as the public side. validateKey rejects an empty key value, then checks the
 * version and the public key's parameters. parseKey reads the private proto from bytes, and
 * getKeyFactory returns a creator built from this manager for EcdsaKeyFormatProto formats.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.security.GeneralSecurityException;

public final class EciesPrivateKeyManager extends AsymmetricKeyManager {
    @Override
    public final void validateKey(RawMessage messageLite2) throws GeneralSecurityException {
        EcdsaPrivateKeyProto eciesPrivateKey = (EcdsaPrivateKeyProto) messageLite2;
        // Emptiness is checked first, so an empty key fails with "invalid ECIES private key"
        // before the version check runs.
        if (eciesPrivateKey.keyValue.size() == 0) {
            throw new GeneralSecurityException("invalid ECIES private key");
        }
        Validators.validateVersion(eciesPrivateKey.version);
        EcdsaPublicKeyProto eciesParams = eciesPrivateKey.publicKey;
        // A missing public key falls back to DEFAULT_INSTANCE, so the parameter check below always
        // has an object to inspect.
        if (eciesParams == null) {
            eciesParams = EcdsaPublicKeyProto.DEFAULT_INSTANCE;
        }
        // Checks the public key's parameters.
        Preconditions.checkParams(eciesParams.getParams());
    }

    @Override
    public final RawMessage parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return (EcdsaPrivateKeyProto) Enums.parseFrom(EcdsaPrivateKeyProto.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
    }

    public EciesPrivateKeyManager() {
        // Gives AsymmetricKeyManager the private and public key classes plus a provider for the
        // Decrypter primitive.
        super(EcdsaPrivateKeyProto.class, EcdsaPublicKeyProto.class, new KeyTypeProvider(Decrypter.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public final KeyManagerBase<EcdsaKeyFormatProto, EcdsaPrivateKeyProto> getKeyFactory() {
        return new EcdsaKeyManager(this, EcdsaKeyFormatProto.class);
    }
}
