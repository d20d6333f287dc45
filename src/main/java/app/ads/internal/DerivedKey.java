/*
 * Encrypts with AES-EAX: the constructor checks the nonce size and the key, then derives the two
 * CMAC subkeys. encrypt draws a random nonce and takes OMAC tags of the nonce and the associated
 * data. It encrypts with AES-CTR starting from the nonce's tag and appends the XOR of the three
 * tags. Each thread gets its own ECB and CTR cipher, and both are re-initialised with this key on
 * each use.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-EAX AEAD over one key: output is the random nonce (ivSize bytes), the AES-CTR ciphertext
 * and the 16-byte tag OMAC2(ciphertext) ^ OMAC0(nonce) ^ OMAC1(associated data).
 */
public final class DerivedKey implements AeadPrimitive {
  public static final ThreadLocal ecbCipher = new CipherThreadLocal2();
  public static final ThreadLocal ctrCipher = new AesCtrCipherHolder();
  public final byte[] b;
  public final byte[] p;
  public final SecretKeySpec keySpec;
  public final int ivSize;

  public DerivedKey(byte[] key, int ivSize) throws GeneralSecurityException {
    if (ivSize != 12 && ivSize != 16) {
      throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
    }
    this.ivSize = ivSize;
    Validators.validateAesKeySize(key.length);
    keySpec = new SecretKeySpec(key, "AES");
    Cipher ecb = (Cipher) ecbCipher.get();
    ecb.init(Cipher.ENCRYPT_MODE, keySpec);
    // b is the CMAC subkey K1, which is AES of the all-zero block, doubled; p is K2, which is K1
    // doubled again.
    b = dbl(ecb.doFinal(new byte[16]));
    p = dbl(b);
  }

  /** Doubling in GF(2^128) with the CMAC polynomial. */
  public static byte[] dbl(byte[] value) {
    byte[] res = new byte[16];
    for (int i = 0; i < 15; i++) {
      res[i] = (byte) ((value[i] << 1) ^ ((value[i + 1] & 0xff) >>> 7));
    }
    // The bit shifted out of byte 0 decides whether 0x87 is folded into the last byte; for
    // example, a block of 0x80 followed by zeros becomes fifteen zeros and then 0x87.
    res[15] = (byte) ((value[15] << 1) ^ ((value[0] & 0x80) != 0 ? 0x87 : 0));
    return res;
  }

  public static byte[] xor(byte[] x, byte[] y) {
    byte[] res = new byte[x.length];
    for (int i = 0; i < x.length; i++) {
      res[i] = (byte) (x[i] ^ y[i]);
    }
    return res;
  }

  public final byte[] pad(byte[] data) {
    // A full 16-byte final block is XORed with K1. A shorter block is XORed into a copy of K2 and
    // gets a 0x80 marker right after its last byte, so 5 bytes put the marker at index 5.
    if (data.length == 16) {
      return xor(data, b);
    }
    byte[] res = Arrays.copyOf(p, 16);
    for (int i = 0; i < data.length; i++) {
      res[i] ^= data[i];
    }
    res[data.length] = (byte) (res[data.length] ^ 0x80);
    return res;
  }

  /** OMAC (CMAC) of the block [0 .. 0, tag] followed by data[offset, offset + length). */
  public final byte[] omac(Cipher ecb, int tag, byte[] data, int offset, int length) throws GeneralSecurityException {
    byte[] block = new byte[16];
    block[15] = (byte) tag;
    if (length == 0) {
      return ecb.doFinal(xor(block, b));
    }
    block = ecb.doFinal(block);
    int position = 0;
    // Blocks are chained only while more than 16 bytes remain, so the last block, full or partial,
    // always goes through pad; 32 bytes give one chained block and then one full final block.
    while (length - position > 16) {
      for (int i = 0; i < 16; i++) {
        block[i] = (byte) (block[i] ^ data[offset + position + i]);
      }
      block = ecb.doFinal(block);
      position += 16;
    }
    byte[] padded = pad(Arrays.copyOfRange(data, offset + position, offset + length));
    return ecb.doFinal(xor(block, padded));
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    if (plaintext.length > Integer.MAX_VALUE - ivSize - 16) {
      throw new GeneralSecurityException("plaintext too long");
    }
    byte[] ciphertext = new byte[ivSize + plaintext.length + 16];
    byte[] iv = RandomBytes.nextRandomBytes(ivSize);
    System.arraycopy(iv, 0, ciphertext, 0, ivSize);
    Cipher ecb = (Cipher) ecbCipher.get();
    ecb.init(Cipher.ENCRYPT_MODE, keySpec);
    byte[] n = omac(ecb, 0, iv, 0, iv.length);
    byte[] aad = associatedData == null ? new byte[0] : associatedData;
    byte[] h = omac(ecb, 1, aad, 0, aad.length);
    Cipher ctr = (Cipher) ctrCipher.get();
    ctr.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(n));
    ctr.doFinal(plaintext, 0, plaintext.length, ciphertext, ivSize);
    byte[] tag = omac(ecb, 2, ciphertext, ivSize, plaintext.length);
    int offset = plaintext.length + ivSize;
    for (int i = 0; i < 16; i++) {
      ciphertext[offset + i] = (byte) (h[i] ^ n[i] ^ tag[i]);
    }
    return ciphertext;
  }
}
