package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Internal interface for key derivation.
 */
public interface KeyDeriver {
  /**
   * Derive an array of {@code size} bytes and then return it.
   */
  byte[] deriveKey(byte[] salt, int size) throws GeneralSecurityException;
}
