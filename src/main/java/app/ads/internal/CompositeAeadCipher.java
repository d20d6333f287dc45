package app.ads.internal;

import app.ads.util.CommonUtil;

import java.security.GeneralSecurityException;

public final class CompositeAeadCipher implements ByteTransform {

  public final PrimitiveGroup<ByteTransform> primitiveSet;

  public CompositeAeadCipher(PrimitiveGroup<ByteTransform> primitiveSet) {
    this.primitiveSet = primitiveSet;
  }

  @Override
  public final byte[] transform(byte[] plain, byte[] aad) throws GeneralSecurityException {
    return CommonUtil.combine(
      primitiveSet.primary.hasAction(),
      ((ByteTransform) primitiveSet.primary.action).transform(plain, aad));
  }
}
