package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ThreadLocalCipher extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        try {
            return (Cipher)Engines.INSTANCE.createCipher("AES/GCM/NoPadding");
        }catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
