package app.ads.internal;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data (only encryption is used in this tree). */
public interface AeadPrimitive {
  byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
