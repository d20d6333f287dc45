/*
 * Encrypts with a per-thread Cipher under one AES key whose size is checked at construction. Each
 * call draws a fresh IV, so calls share nothing but the key.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM-SIV AEAD over one key: output is the 12-byte random IV, then ciphertext and 16-byte tag. */
public final class KeyWrapper implements AeadPrimitive {
  /**
   * One Cipher per thread, because a Cipher instance is stateful and is re-initialized on each
   * call.
   */
  public static final ThreadLocal<Cipher> localCipher = new CipherThreadLocal();
  public final SecretKeySpec keySpec;

  public KeyWrapper(byte[] key) throws GeneralSecurityException {
    Validators.validateAesKeySize(key.length);
    keySpec = new SecretKeySpec(key, "AES");
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    byte[] iv = RandomBytes.nextRandomBytes(12);
    Cipher cipher = localCipher.get();
    // The 128 is the tag length in bits, so doFinal's output carries a 16-byte tag after the
    // ciphertext.
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
    // Null and empty associated data are both skipped, so they give the same kind of output.
    if (associatedData != null && associatedData.length != 0) {
      cipher.updateAAD(associatedData);
    }
    byte[] ciphertext = cipher.doFinal(plaintext);
    byte[] output = new byte[iv.length + ciphertext.length];
    System.arraycopy(iv, 0, output, 0, iv.length);
    System.arraycopy(ciphertext, 0, output, iv.length, ciphertext.length);
    return output;
  }
}
