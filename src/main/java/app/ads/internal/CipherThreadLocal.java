/*
 * Gives each thread its own AES-GCM-SIV cipher, because a Cipher instance is not safe to share
 * between threads.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
        }
        catch (final GeneralSecurityException cause) {
            // A missing algorithm or provider surfaces as an unchecked exception on the thread's
            // first get().
            throw new IllegalStateException(cause);
        }
    }
}
