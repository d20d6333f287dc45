/*
 * Registers the AEAD key managers in KeyRegistry, one call each, in a fixed order.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Registers the AEAD key managers in the key registry. */
public final class AeadRegistration {
    private AeadRegistration() {}

    public static void register() throws GeneralSecurityException {
        // The calls run in order, and any one that throws GeneralSecurityException stops the rest,
        // so the managers after it stay unregistered.
        KeyRegistry.registerKeyManager(new AesCtrHmacAeadKeyManager());
        KeyRegistry.registerKeyManager(new AesEaxKeyManager());
        KeyRegistry.registerKeyManager(new AesGcmSivKeyManager());
        KeyRegistry.registerKeyManager(new ChaCha20Poly1305KeyManager());
        KeyRegistry.registerKeyManager(new KmsAeadKeyManager());
        KeyRegistry.registerKeyManager(new KmsEnvelopeAeadKeyManager());
    }
}
