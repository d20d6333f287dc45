/*
 * Encrypts data under the key in the key message and prepends that message, wrapped by another
 * primitive.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Output: length of the wrapped key message, the key message encrypted by the inner
 * primitive, then the ciphertext made with that key.
 */
public final class LengthPrefixedAead implements AeadPrimitive {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final KeyTemplateInfo keyset;

    public final AeadPrimitive innerPrimitive;

    public LengthPrefixedAead(KeyTemplateInfo keyset, AeadPrimitive innerPrimitive) {
        this.keyset = keyset;
        this.innerPrimitive = innerPrimitive;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] serializedKeysetMessage = KeyRegistry.keysetMessage(this.keyset).toByteArray();
        // The key message is wrapped with empty associated data, so unwrapping must also pass
        // empty associated data.
        byte[] encryptedKeysetMessage = innerPrimitive.encrypt(serializedKeysetMessage, EMPTY_BYTES);
        // This local shadows the field: from here on innerPrimitive is the primitive the registry
        // builds from the key message, not the wrapping one.
        AeadPrimitive innerPrimitive =
                KeyRegistry.getPrimitive(
                        keyset.keyInfos,
                        ByteString.copyFrom(serializedKeysetMessage),
                        AeadPrimitive.class);
        byte[] ciphertext = innerPrimitive.encrypt(plaintext, associatedData);
        // The length is written as a 4-byte big-endian int, ByteBuffer's default order; a 60-byte
        // wrapped key and a 100-byte ciphertext give 164 bytes starting 0, 0, 0, 60.
        return ByteBuffer.allocate(4 + encryptedKeysetMessage.length + ciphertext.length)
                .putInt(encryptedKeysetMessage.length)
                .put(encryptedKeysetMessage)
                .put(ciphertext)
                .array();
    }
}
