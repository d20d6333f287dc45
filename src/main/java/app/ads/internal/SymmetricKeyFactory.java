/*
 * Produces new symmetric keys and parses key formats for a key manager. createKey starts from the
 * default key, sets version 0, fills the key value with 32 bytes from RandomBytes and builds the
 * result. parseKeyFormat decodes serialized bytes into a SymmetricKeyFormat, using the default
 * instance as the prototype.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Parses key formats and creates keys made of 32 random bytes.
 */
public final class SymmetricKeyFactory extends KeyManagerBase {
    @Override
    public final Object createKey(final RawMessage keyFormat) throws GeneralSecurityException {
        final SymmetricKeyFormat format = (SymmetricKeyFormat) keyFormat;

        final Enums.Builder keyBuilder =
                (SymmetricKey.Builder) SymmetricKey.DEFAULT_INSTANCE.toBuilder();
        // When isBuilt is set, copyOnWrite runs before the mutation and isBuilt is cleared, so the
        // setter writes to a fresh copy. The same check is repeated before the second mutation.
        if (keyBuilder.isBuilt) {
            keyBuilder.copyOnWrite();
            keyBuilder.isBuilt = false;
        }
        ((SymmetricKey) keyBuilder.instance).version = 0;
        // 32 random bytes give a 256-bit key; copyFrom with offset 0 and the full length copies
        // all of them.
        final byte[] keyData = RandomBytes.nextRandomBytes(32);
        final ByteString result = ByteString.copyFrom(keyData, 0, keyData.length);
        if (keyBuilder.isBuilt) {
            keyBuilder.copyOnWrite();
            keyBuilder.isBuilt = false;
        }
        SymmetricKey.setKeyValue((SymmetricKey) keyBuilder.instance, result);
        final SymmetricKey key = (SymmetricKey)(Enums) keyBuilder.build();
        return key;
    }

    @Override
    public final void validateKeyFormat(final RawMessage keyProto) throws GeneralSecurityException {
        // Only the type of the format is checked.
        final SymmetricKeyFormat format = (SymmetricKeyFormat) keyProto;
    }

    @Override
    public final RawMessage parseKeyFormat(final ByteString byteString)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes do not parse as the format.
        return (SymmetricKeyFormat) Enums.parseFrom(
                SymmetricKeyFormat.DEFAULT_INSTANCE,
                byteString,
                ExtensionRegistry.getInstance());
    }

    public SymmetricKeyFactory(final KeyTypeManager registry, final Class clazz) {
        super(clazz);
    }
}
