/*
 * Turns a combined key into an encrypt-then-MAC primitive: the AES-CTR half and the HMAC half each
 * get a primitive from their own key manager, and the HMAC payload's tag size is passed along.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class CombinedKeyFactory extends KeyFactory {
  public CombinedKeyFactory(Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createKey(Object key) throws GeneralSecurityException {
    // Any key that is not an AesCtrHmacAeadKey throws ClassCastException here.
    AesCtrHmacAeadKey combinedKey = (AesCtrHmacAeadKey) key;
    return new EncryptThenMac(
        (AesCtrPrimitive) new AesCtrKeyManager().getPrimitive(combinedKey.getAesCtrKey(), AesCtrPrimitive.class),
        new HmacKeyManager().getPrimitive(combinedKey.getHmacKey(), HmacPrimitive.class),
        combinedKey.getHmacKey().getPayload().tagSize);
  }
}
