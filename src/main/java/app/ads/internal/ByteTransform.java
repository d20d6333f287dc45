package app.ads.internal;

import java.security.GeneralSecurityException;

/** Interface for transformations with byte arrays, e.g., encryption, decryption. */
public interface ByteTransform {
  /** Computes and returns the resulting byte array. */
  byte[] transform(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
