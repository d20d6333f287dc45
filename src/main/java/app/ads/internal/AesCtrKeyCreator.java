/*
 * Parses, checks and creates AES-CTR key formats and keys. parseKeyFormat reads a serialized
 * format, validateKeyFormat checks its key size and IV size, and createKey builds a key with fresh
 * random bytes of the requested size. Both validation and creation substitute the default
 * parameters when the format has none.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesCtrKeyCreator extends KeyManagerBase {
    public final KeyTypeManager keyFactory;

    public AesCtrKeyCreator(KeyTypeManager aesKeyTypeProvider, Class clazz) {
        super(clazz);
        this.keyFactory = aesKeyTypeProvider;
    }

    @Override
    public final RawMessage parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();
        return (AesCtrKeyFormat) Enums.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final void validateKeyFormat(RawMessage message) throws GeneralSecurityException {
        AesCtrKeyFormat keyFormat = (AesCtrKeyFormat) message;
        // Rejects a key size the shared AES size check does not allow before the IV size is looked
        // at.
        Validators.validateAesKeySize(keyFormat.keySize);
        AesCmacKeyFormat params = keyFormat.params;
        // A format with no params is checked against the default params instead of failing.
        if (params == null) {
            params = AesCmacKeyFormat.DEFAULT_INSTANCE;
        }
        int i = params.version_;
        // params.version_ is taken as the IV size in bytes, so 12 through 16 inclusive pass; for
        // example 16 passes and both 11 and 17 throw.
        if (i < 12 || i > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final Object createKey(RawMessage message) throws GeneralSecurityException {
        AesCtrKeyFormat keyFormat = (AesCtrKeyFormat) message;
        Enums.Builder builder = (AesCtrKey.Builder) AesCtrKey.DEFAULT_INSTANCE.createBuilder();
        AesCmacKeyFormat params = keyFormat.params;
        if (params == null) {
            params = AesCmacKeyFormat.DEFAULT_INSTANCE;
        }
        // A builder that has already been built is copied before its instance is changed, so an
        // earlier built message is not altered; the same guard comes before each field write
        // below.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((AesCtrKey) builder.instance).params = params;
        // keySize gives the number of random bytes, so a size of 32 gives a 32-byte key value.
        byte[] bArr = RandomBytes.nextRandomBytes(keyFormat.keySize);
        ByteString keyValue = ByteString.copyFrom(bArr, 0, bArr.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((AesCtrKey) builder.instance).keyBytes = keyValue;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((AesCtrKey) builder.instance).keyId = 0;
        return (AesCtrKey) builder.build();
    }
}
