/*
 * Creates ChaCha20-Poly1305 keys for the key-manager framework. The key format arrives as bytes
 * and is parsed into a KeysetMessage. Validation accepts any parsed format. The created key's
 * content does not depend on the format.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyFormatFactory extends KeyManagerBase {
    // Builds a new key holding 32 fresh random bytes.
    @Override
    public final Object createKey(RawMessage keyFormat) throws GeneralSecurityException {
        KeysetMessage format = (KeysetMessage) keyFormat;
        Enums.Builder builder = (ChaCha20Poly1305Key.Builder) ChaCha20Poly1305Key.DEFAULT_INSTANCE.createBuilder();
        // A builder that has already been built must copy its instance before a field is mutated,
        // so earlier built messages stay unchanged.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((ChaCha20Poly1305Key) builder.instance).version = 0;
        // 32 bytes gives the 256-bit key length that ChaCha20-Poly1305 uses.
        byte[] nextRandomBytes = RandomBytes.nextRandomBytes(32);
        ByteString copyFrom = ByteString.copyFrom(nextRandomBytes, 0, nextRandomBytes.length);
        // The same copy-on-write check repeats before the second field write, because each
        // mutation needs an unbuilt instance.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ChaCha20Poly1305Key.setKeyValue((ChaCha20Poly1305Key) builder.instance, copyFrom);
        return (ChaCha20Poly1305Key) builder.build();
    }

    @Override
    public final RawMessage parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        // With the empty registry, no extension fields are recognised while parsing.
        ExtensionRegistry registry = ExtensionRegistry.emptyInstance;
        return (KeysetMessage) Enums.parseFrom(KeysetMessage.DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final void validateKeyFormat(RawMessage keyFormat) throws GeneralSecurityException {
        // No checks run here, so every parsed format is accepted.
        KeysetMessage format = (KeysetMessage) keyFormat;
    }

    public KeyFormatFactory(KeyTypeManager manager, Class cls) {
        super(cls);
    }
}
