/*
 * Transforms input using only the registry's wildcard entry and puts that entry's bytes in front
 * of the result. The output length is the prefix length plus the inner output length.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.security.GeneralSecurityException;

public final class CompositeAeadCipher implements ByteTransform {

  public final SubscriberRegistry<ByteTransform> primitiveSet;

  public CompositeAeadCipher(SubscriberRegistry<ByteTransform> primitiveSet) {
    this.primitiveSet = primitiveSet;
  }

  @Override
  public final byte[] transform(byte[] plain, byte[] aad) throws GeneralSecurityException {
    return Preconditions.concat(
      primitiveSet.wildcardSubscriber.getBytes(),
      ((ByteTransform) primitiveSet.wildcardSubscriber.value).transform(plain, aad));
  }
}
