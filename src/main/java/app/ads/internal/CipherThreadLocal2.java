/*
 * Gives each thread its own Cipher for the AES/ECB/NOPADDING transformation, created on that
 * thread's first get; a GeneralSecurityException from creation surfaces as an
 * IllegalStateException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * A thread local which caches cipher instances.
 */
public final class CipherThreadLocal2 extends ThreadLocal {
  @Override
  public final Object initialValue() {
    try {
      return (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
