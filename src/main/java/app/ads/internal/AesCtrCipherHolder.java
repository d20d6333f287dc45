/*
 * Gives each thread its own AES/CTR/NoPadding cipher, created on that thread's first get, since a
 * Cipher instance keeps per-operation state.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so lookup failures are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
