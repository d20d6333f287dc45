/*
 * Gives each thread its own AES/GCM/NoPadding Cipher instance, created the first time that thread
 * calls get().
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ThreadLocalCipher extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        try {
            return (Cipher)EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        }catch (GeneralSecurityException ex) {
            // A missing algorithm or provider surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(ex);
        }
    }
}
