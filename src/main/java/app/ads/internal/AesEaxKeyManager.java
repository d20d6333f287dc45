/*
 * Manages one symmetric key type. It casts raw messages to AesEaxKey for validation, parses
 * serialized key bytes with the shared extension registry, and supplies a factory wrapper bound to
 * AesEaxKeyFormat. The constructor hands the superclass the key class and a derivation factory for
 * AeadPrimitive.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyTypeManager {

	 @Override
    public final void validateKey(RawMessage key) throws GeneralSecurityException {
        // Any key that is not an AesEaxKey fails this cast before any check runs.
        AesEaxKey keyProto = (AesEaxKey) key;
        Validators.validateVersion(keyProto.key);
        Validators.validateAesKeySize(keyProto.iv.size());
        // Only IV sizes of 12 or 16 bytes pass; any other size, such as 8, throws.
        if (keyProto.getParams().ivSize != 12 && keyProto.getParams().ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final RawMessage parseKey(ByteString keyData) throws InvalidProtocolBufferException {
        return (AesEaxKey) Enums.parseFrom(AesEaxKey.parser, keyData, ExtensionRegistry.getInstance());
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase<AesEaxKeyFormat, AesEaxKey> getKeyFactory() {
        return new KeyFactoryWrapper(this, AesEaxKeyFormat.class);
    }

    public AesEaxKeyManager() {
        super(AesEaxKey.class, new KeyDerivationFactory(app.ads.internal.AeadPrimitive.class));
    }
	

}
