package app.ads.internal;

import java.security.GeneralSecurityException;

/** Computes the authentication tag (MAC) of some data. */
public interface TagComputer {
  byte[] compute(byte[] data) throws GeneralSecurityException;
}
