package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

/** Accepts the key parameters of an elliptic curve keypair but keeps none of them. */
public final class EcKeyDecrypter implements Decrypter {

  public EcKeyDecrypter(
      final ECPrivateKey privateKey, byte[] outputPrefix, String curveType,
      CompressionMode pointFormat, HashProvider demParams)
      throws GeneralSecurityException {

  }

}
