/*
 * AES-CTR encryption under one key, with the key size and IV length checked once at construction.
 * Each call picks a random IV, places it at the start of a 16-byte counter block, encrypts
 * straight into the output after the IV and checks that the whole input was written.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CTR: output is a random IV of ivSize bytes (the counter block's start), then the ciphertext. */
public final class AesCtrPrimitive implements SymmetricPrimitive {
  /**
   * One Cipher per thread; init runs on every encrypt, so no counter state carries over between
   * calls.
   */
  public static final ThreadLocal<Cipher> localCipher = new CtrCipherThreadLocal();
  public final SecretKeySpec keySpec;
  public final int ivSize;

  public AesCtrPrimitive(byte[] key, int ivSize) throws GeneralSecurityException {
    Validators.validateAesKeySize(key.length);
    // Accepts 12 to 16 bytes inclusive, so the IV always fits in the 16-byte counter block.
    if (ivSize < 12 || ivSize > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
    this.keySpec = new SecretKeySpec(key, "AES");
    this.ivSize = ivSize;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
    // Guards the int length of the output array: with ivSize 16, the largest plaintext allowed is
    // 2147483631 bytes.
    if (plaintext.length > Integer.MAX_VALUE - ivSize) {
      throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - ivSize));
    }
    byte[] iv = RandomBytes.nextRandomBytes(ivSize);
    // Bytes after the IV stay zero; with ivSize 12, bytes 12 to 15 start at zero.
    byte[] counter = new byte[16];
    System.arraycopy(iv, 0, counter, 0, ivSize);
    Cipher cipher = localCipher.get();
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(counter));
    // Example: a 5-byte plaintext with ivSize 16 gives a 21-byte output, because CTR adds no
    // padding.
    byte[] output = new byte[ivSize + plaintext.length];
    System.arraycopy(iv, 0, output, 0, ivSize);
    // Writes the ciphertext at offset ivSize, so the IV copied just before stays in front of it.
    int written = cipher.doFinal(plaintext, 0, plaintext.length, output, ivSize);
    // CTR output is as long as its input, so any other count is treated as an error.
    if (written != plaintext.length) {
      throw new GeneralSecurityException("stored output's length does not match input's length");
    }
    return output;
  }
}
