package app.ads.internal;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data (encryption only). */
public interface AeadPrimitive {
  byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
