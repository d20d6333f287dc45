/*
 * createKey wraps the key bytes in a ChaCha20 key spec once and returns an AEAD lambda. On each
 * call the lambda draws a fresh nonce and runs a new JCE ChaCha20-Poly1305 cipher under it.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Makes the ChaCha20-Poly1305 AEAD of a key: output is the 12-byte random nonce, then ciphertext and tag. */
public final class ChaCha20Poly1305Factory extends KeyFactory<AeadPrimitive, ChaCha20Poly1305Key> {
  public static final int NONCE_SIZE = 12;

  public ChaCha20Poly1305Factory(Class<AeadPrimitive> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public AeadPrimitive createKey(ChaCha20Poly1305Key key) throws GeneralSecurityException {
    final SecretKeySpec keySpec = new SecretKeySpec(key.keyValue.toByteArray(), "ChaCha20");
    return (plaintext, associatedData) -> {
      byte[] nonce = RandomBytes.nextRandomBytes(NONCE_SIZE);
      Cipher cipher = EngineFactory.CIPHER.getInstance("ChaCha20-Poly1305");
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(nonce));
      if (associatedData != null && associatedData.length != 0) {
        // Associated data is fed to the cipher only when present, so null and empty both mean
        // none.
        cipher.updateAAD(associatedData);
      }
      // The JCE cipher appends its 16-byte tag. A 10-byte plaintext therefore gives 26 bytes here
      // and 38 in the output.
      byte[] ciphertext = cipher.doFinal(plaintext);
      byte[] output = new byte[NONCE_SIZE + ciphertext.length];
      System.arraycopy(nonce, 0, output, 0, NONCE_SIZE);
      System.arraycopy(ciphertext, 0, output, NONCE_SIZE, ciphertext.length);
      return output;
    };
  }
}
