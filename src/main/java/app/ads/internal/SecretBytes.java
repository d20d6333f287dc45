/*
 * Computes an AES-CMAC tag. The constructor derives two subkeys by encrypting a zero block and
 * then doubling it. deriveKey chains the data blocks through AES with each block xored into the
 * state, folds a subkey into the last block and truncates the result.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CMAC (RFC 4493) as a pseudorandom function of a key: deriveKey gives the first size bytes of
 * the data's 16-byte CMAC.
 */
public final class SecretBytes implements KeyDeriver {
    public final SecretKeySpec key;
    public final byte[] subKey1;
    public final byte[] subKey2;

    public SecretBytes(byte[] key) throws GeneralSecurityException {
        // The key length is checked before any cipher is built, so a bad key fails in the
        // constructor.
        Validators.validateAesKeySize(key.length);
        this.key = new SecretKeySpec(key, "AES");
        // K1 is double(AES(zero block)) and K2 is double(K1); K1 is used for data that ends on a
        // full block and K2 for padded data.
        subKey1 = doubleBlock(encrypt(new byte[16]));
        subKey2 = doubleBlock(subKey1);
    }

    final byte[] encrypt(byte[] block) throws GeneralSecurityException {
        // ECB with no padding encrypts exactly one block per call here, because every input is 16
        // bytes.
        Cipher cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(block);
    }

    /** Multiplies the block by x in GF(2^128): a left shift, xor 0x87 when the top bit fell off. */
    static byte[] doubleBlock(byte[] block) {
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (block[i] << 1 | (i < 15 ? (block[i + 1] & 0xFF) >>> 7 : 0));
        }
        if ((block[0] & 0x80) != 0) {
            result[15] ^= (byte) 0x87;
        }
        return result;
    }

    @Override
    public final byte[] deriveKey(byte[] data, int size) throws GeneralSecurityException {
        if (size > 16) {
            throw new GeneralSecurityException("outputLength too large, max is 16 bytes");
        }
        // Example: 20 bytes gives 2 blocks and 32 bytes gives 2 blocks; empty data still gives 1
        // block.
        int blocks = Math.max(1, (data.length + 15) / 16);
        // Example: 32 bytes is complete, while 20 bytes and 0 bytes are not.
        boolean complete = data.length > 0 && data.length % 16 == 0;
        // copyOfRange fills with zeros past the data end: for 20 bytes it copies bytes 16..19
        // followed by 12 zeros.
        byte[] last = Arrays.copyOfRange(data, (blocks - 1) * 16, blocks * 16);
        if (!complete) {
            // The 0x80 marker goes right after the last data byte, at index 4 for 20 bytes and at
            // index 0 for empty data.
            last[data.length - (blocks - 1) * 16] = (byte) 0x80;
        }
        byte[] subKey = complete ? subKey1 : subKey2;
        byte[] state = new byte[16];
        for (int b = 0; b < blocks; b++) {
            for (int i = 0; i < 16; i++) {
                // Xoring into the state before each encryption is CBC with a zero starting state;
                // only the last block has the subkey mixed in.
                state[i] ^= b == blocks - 1 ? (byte) (last[i] ^ subKey[i]) : data[b * 16 + i];
            }
            state = encrypt(state);
        }
        // A negative size makes Arrays.copyOf throw NegativeArraySizeException.
        return Arrays.copyOf(state, size);
    }
}
