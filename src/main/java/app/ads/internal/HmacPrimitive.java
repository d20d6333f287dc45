/*
 * Computes an HMAC tag over data with the Mac held in a MacThreadLocal, keyed at construction, and
 * keeps tagSize bytes of it.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC tag of the key's hash, cut to tagSize bytes. */
public final class HmacPrimitive implements TagComputer {
  public final MacThreadLocal localMac;
  public final int tagSize;

  public HmacPrimitive(String algorithm, SecretKeySpec key, int tagSize) throws GeneralSecurityException {
    if (key.getEncoded().length < 16) {
      throw new GeneralSecurityException("key too short");
    }
    this.localMac = new MacThreadLocal(new MacKeyInfo(algorithm, key));
    this.tagSize = tagSize;
  }

  @Override
  public final byte[] compute(byte[] data) throws GeneralSecurityException {
    Mac mac = (Mac) localMac.get();
    // Arrays.copyOf cuts the tag to tagSize bytes. For example, a 32-byte SHA256 result with
    // tagSize 16 keeps its first 16 bytes, while a tagSize above the MAC length pads the tag with
    // zero bytes.
    return Arrays.copyOf(mac.doFinal(data), tagSize);
  }
}
