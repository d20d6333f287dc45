package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends AbstractKeyManager{

	 @Override
    public final void validateKey(RawMessage key) throws GeneralSecurityException {
        AesEaxKey keyProto = (AesEaxKey) key;
        Validators.validateKeySize(keyProto.key);
        Validators.validateIvSize(keyProto.iv.size());
        // This checks the IV size in the params, separately from the key's own iv checked above.
        // Only 12 or 16 bytes pass.
        if (keyProto.getParams().ivSize != 12 && keyProto.getParams().ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final RawMessage createKey(ByteString keyData) throws InvalidMessageException {
        // Parses serialized key bytes; malformed data throws InvalidMessageException.
        return (AesEaxKey) Enums.parseFrom(AesEaxKey.parser, keyData, ExtensionRegistry.getInstance());
    }

    @Override
    public final String keyTypeUrl() {
        // Keysets identify this key type by this URL, so changing it stops existing keys from
        // matching this manager.
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final KeyTypes.KeyMaterialType keyMaterialType() {
        return KeyTypes.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase<AesEaxKeyFormat, AesEaxKey> keyFactory() {
        return new KeyFactoryWrapper(this, AesEaxKeyFormat.class);
    }

    public AesEaxKeyManager() {
        super(AesEaxKey.class, new KeyDerivationFactory(app.ads.internal.AeadPrimitive.class));
    }
	

}
