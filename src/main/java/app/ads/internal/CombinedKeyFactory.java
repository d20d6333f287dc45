package app.ads.internal;

import java.security.GeneralSecurityException;

public final class CombinedKeyFactory extends KeyFactoryBase {
  public CombinedKeyFactory(Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createKey(Object key) throws GeneralSecurityException {
    // Any key that is not a CombinedKey throws ClassCastException here.
    CombinedKey combinedKey = (CombinedKey) key;
    // The AES-CTR and HMAC primitives form an encrypt-then-MAC AEAD, with the tag size taken from
    // the HMAC key's params.
    return new EncryptThenMacAead(
        new AesCtrPrimitiveFactory().getPrimitive(combinedKey.getAesCtrKey(), AesPrimitive.class),
        new HmacPrimitiveFactory().getPrimitive(combinedKey.getHmacKey(), HmacPrimitive.class),
        combinedKey.getHmacKey().getParams().tagSize);
  }
}
