package app.ads.internal;

import app.ads.util.Preconditions;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypt-then-MAC: encrypts with a {@link SymmetricPrimitive} and appends a tag
 * computed by a {@link TagComputer}.
 */
public final class EncryptThenMac implements AeadPrimitive {
  public final SymmetricPrimitive primitive;
  public final TagComputer tagger;

  public EncryptThenMac(
      SymmetricPrimitive primitive, TagComputer tagger, int tagSize) {

    this.primitive = primitive;
    this.tagger = tagger;
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    byte[] ciphertext = primitive.encrypt(plaintext);
    byte[] aad = (associatedData == null) ? new byte[0] : associatedData;
    byte[] aadLengthInBits =
        Arrays.copyOf(ByteBuffer.allocate(8).putLong(aad.length * 8L).array(), 8);

    // Calculate the tag: t = MAC(aad || ciphertext || aadLengthInBits).
    byte[] tag = tagger.compute(Preconditions.concat(aad, ciphertext, aadLengthInBits));

    // And return the output: ciphertext || tag.
    return Preconditions.concat(ciphertext, tag);
  }

}
