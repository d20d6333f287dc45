package app.ads.internal;

import java.security.GeneralSecurityException;

/** Encryption without authentication (IND-CPA), the cipher half of encrypt-then-MAC. */
public interface SymmetricPrimitive {
  byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
