/*
 * Exercises the AES-CTR with HMAC AEAD key manager. A helper builds a key format from an AES key
 * size and an HMAC key size; the key factory validates it and creates a key, and the manager turns
 * that key into an AeadPrimitive. One test checks the output length and that encryption is not
 * deterministic. The other checks that validation rejects a format whose HMAC key is too short.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import org.junit.Test;

public class AesCtrHmacAeadKeyManagerTest {
  /**
   * Builds the nested format by hand; the HMAC tag size is fixed at 16 bytes, which the length
   * check below relies on.
   */
  private static AesCtrHmacAeadKeyFormat format(int aesKeySize, int hmacKeySize) {
    AesCmacKeyFormat ivParams = new AesCmacKeyFormat();
    ivParams.version_ = 16;
    AesCtrKeyFormat aesFormat = new AesCtrKeyFormat();
    aesFormat.params = ivParams;
    aesFormat.keySize = aesKeySize;
    KeyParams hmacParams = new KeyParams();
    hmacParams.hash = 3;
    hmacParams.tagSize = 16;
    KeyProto hmacFormat = new KeyProto();
    hmacFormat.keySize = hmacKeySize;
    hmacFormat.params = hmacParams;
    AesCtrHmacAeadKeyFormat format = new AesCtrHmacAeadKeyFormat();
    format.aesCtrKeyFormat = aesFormat;
    format.hmacKeyFormat = hmacFormat;
    return format;
  }

  @Test
  public void newKeyEncryptsAsIvCiphertextTag() throws Exception {
    AesCtrHmacAeadKeyManager manager = new AesCtrHmacAeadKeyManager();
    KeyManagerBase<AesCtrHmacAeadKeyFormat, AesCtrHmacAeadKey> factory = manager.getKeyFactory();
    AesCtrHmacAeadKeyFormat format = format(16, 32);
    factory.validateKeyFormat(format);
    AesCtrHmacAeadKey key = factory.createKey(format);
    manager.validateKey(key);

    AeadPrimitive aead = (AeadPrimitive) manager.getPrimitive(key, AeadPrimitive.class);
    byte[] plaintext = "hello".getBytes("UTF-8");
    byte[] first = aead.encrypt(plaintext, new byte[] {1, 2});
    byte[] second = aead.encrypt(plaintext, new byte[] {1, 2});

    // With the 5-byte plaintext, the output is 16 + 5 + 16 = 37 bytes: a 16-byte prefix, a CTR
    // ciphertext as long as the plaintext, and the 16-byte tag.
    assertEquals(16 + plaintext.length + 16, first.length);
    // The same key, plaintext and associated data still give different outputs, so encryption is
    // not deterministic.
    assertFalse(Arrays.equals(first, second));
  }

  @Test
  public void formatWithShortHmacKeyIsRejected() {
    KeyManagerBase<AesCtrHmacAeadKeyFormat, AesCtrHmacAeadKey> factory =
        new AesCtrHmacAeadKeyManager().getKeyFactory();
    // An 8-byte HMAC key, with the same 16-byte AES size, must be rejected at validation with a
    // GeneralSecurityException.
    assertThrows(GeneralSecurityException.class, () -> factory.validateKeyFormat(format(16, 8)));
  }
}
