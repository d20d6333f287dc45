/*
 * Key manager for one symmetric key type. It parses serialized key bytes into AesGcmKeyImpl,
 * validates the parsed key's version and AES key size, and reports the type URL and the SYMMETRIC
 * material kind that identify the keys it handles. The constructor registers AesGcmKeyImpl as the
 * key class and a factory that produces AeadPrimitive objects.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager extends KeyTypeManager {
    @Override
    public final void validateKey(RawMessage key) throws GeneralSecurityException {
        // Both checks cast to AesGcmKeyImpl, so a key of any other message type fails with
        // ClassCastException before either check runs.
        Validators.validateVersion(((AesGcmKeyImpl) key).version);
        Validators.validateAesKeySize(((AesGcmKeyImpl) key).keyValue.size());
    }

    @Override
    public final RawMessage parseKey(ByteString wire) throws InvalidProtocolBufferException {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();
        ByteString asWire = wire;
        // Parses with the shared extension registry; malformed input throws
        // InvalidProtocolBufferException.
        return (AesGcmKeyImpl) Enums.parseFrom(AesGcmKeyImpl.DEFAULT_INSTANCE, asWire, registry);
    }

    public AesGcmSivKeyManager() {
        super(AesGcmKeyImpl.class, new ProtoKeyFactory(AeadPrimitive.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase<AesGcmKey, AesGcmKeyImpl> getKeyFactory() {
        return new AesGcmKeyManager2(this, AesGcmKey.class);
    }

}
