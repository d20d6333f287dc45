package app.ads.internal;

import app.ads.util.Preconditions;
import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

/** Makes the HMAC of an HMAC key (ClientConfig: key bytes in encoding, hash and tag size in its params). */
public final class HmacPrimitiveFactory extends KeyFactory<HmacPrimitive, ClientConfig> {
  public HmacPrimitiveFactory(Class<HmacPrimitive> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public HmacPrimitive createKey(ClientConfig key) throws GeneralSecurityException {
    KeyParams params = key.getPayload();
    SecretKeySpec keySpec = new SecretKeySpec(key.encoding.toByteArray(), "HMAC");
    return new HmacPrimitive(Preconditions.getHashType(params.hash), keySpec, params.tagSize);
  }
}
