/*
 * Key manager for AES-GCM keys. It validates a key format's size, parses formats from bytes, and
 * creates new keys from random bytes of the requested size with version 0.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager2 extends KeyManagerBase {
    public AesGcmKeyManager2(final KeyTypeManager aesGcmSivKeyManager2, final Class clazz) {
        super(clazz);
    }

    @Override
    public final void validateKeyFormat(final RawMessage raw) throws GeneralSecurityException {
        // Rejects a key format whose size the AES size check refuses, before any key is made.
        Validators.validateAesKeySize(((AesGcmKey)raw).keyValue);
    }

    @Override
    public final RawMessage parseKeyFormat(final ByteString input) throws InvalidProtocolBufferException {
        // Parsing uses the default instance as the prototype and the global extension registry.
        return (AesGcmKey)Enums.parseFrom(AesGcmKey.defaultInstance, input, ExtensionRegistry.getInstance());
    }

    @Override
    public final Object createKey(final RawMessage raw) throws GeneralSecurityException {
        final AesGcmKey gcm = (AesGcmKey)raw;
        final Enums.Builder newBuilder = (AesGcmKeyImpl.Builder)AesGcmKeyImpl.DEFAULT_INSTANCE.createBuilder();
        // Fresh random bytes are drawn for each key; their count comes from the format's keyValue.
        final byte[] copyBytes = RandomBytes.nextRandomBytes(gcm.keyValue);
        final ByteString copiedIfImmutable = ByteString.copyFrom(copyBytes, 0, copyBytes.length);
        // If the builder already produced a message, it copies before mutating, so that message
        // stays unchanged.
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        final AesGcmKeyImpl instance = (AesGcmKeyImpl)newBuilder.instance;
        if (instance == null) {
            throw null;
        }
        // getClass() throws NullPointerException if the ByteString is null.
        copiedIfImmutable.getClass();
        instance.keyValue = copiedIfImmutable;
        final int n = 0;
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        ((AesGcmKeyImpl)newBuilder.instance).version = n;
        // buildPartial returns the message without a required-field check.
        return newBuilder.buildPartial();
    }
}
