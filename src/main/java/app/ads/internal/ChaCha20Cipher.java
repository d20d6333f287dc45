/*
 * The subclass supplies the stream cipher through newCipher. encrypt runs a counter-1 cipher over
 * the data and calls tag, which takes a counter-0 block as the one-time key. poly1305 then does
 * the MAC arithmetic with BigInteger, and littleEndian turns byte blocks into unsigned numbers.
 * The cloned key is reused for every call.
 */
package app.ads.internal;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * A ChaCha20-Poly1305 AEAD over the stream cipher a subclass makes: output is the random nonce, the
 * ciphertext (keystream from block 1) and the Poly1305 tag, keyed by the start of block 0, over the
 * padded associated data, the padded ciphertext and both lengths.
 */
public abstract class ChaCha20Cipher implements AeadPrimitive {
    static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));

    public final byte[] key;

    public ChaCha20Cipher(byte[] key) throws InvalidKeyException {
        // Cloned so later changes to the caller's array do not alter this cipher's key.
        this.key = key.clone();
        // Building a cipher here makes an invalid key fail in the constructor rather than at the
        // first encrypt; the cipher itself is dropped.
        newCipher(this.key, 0);
    }

    public abstract StreamCipherCore newCipher(byte[] key, int initialCounter) throws InvalidKeyException;

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        StreamCipherCore cipher = newCipher(key, 1);
        byte[] nonce = RandomBytes.nextRandomBytes(cipher.nonceSize());
        byte[] ciphertext = cipher.process(nonce, plaintext);
        // Null associated data is treated as empty, so tag always gets an array.
        byte[] tag = tag(nonce, associatedData == null ? new byte[0] : associatedData, ciphertext);
        return ByteBuffer.allocate(nonce.length + ciphertext.length + tag.length).put(nonce).put(ciphertext).put(tag).array();
    }

    /** The Poly1305 tag of the associated data and ciphertext under the nonce's one-time key. */
    public final byte[] tag(byte[] nonce, byte[] associatedData, byte[] ciphertext) throws InvalidKeyException {
        byte[] macKey = Arrays.copyOf(newCipher(key, 0).block(nonce, 0).array(), 32);
        int aadPadded = (associatedData.length + 15) / 16 * 16;
        // Both parts are rounded up to 16 bytes. For example, 5 bytes of associated data and 20 of
        // ciphertext give 16 and 32, so the buffer is 16 + 32 + 16 = 64 bytes, with the gaps left
        // zero.
        int ctPadded = (ciphertext.length + 15) / 16 * 16;
        ByteBuffer data = ByteBuffer.allocate(aadPadded + ctPadded + 16).order(ByteOrder.LITTLE_ENDIAN);
        data.put(associatedData).position(aadPadded);
        data.put(ciphertext).position(aadPadded + ctPadded);
        data.putLong(associatedData.length).putLong(ciphertext.length);
        return poly1305(macKey, data.array());
    }

    static byte[] poly1305(byte[] macKey, byte[] data) {
        byte[] rBytes = Arrays.copyOf(macKey, 16);
        // Clamping r: bytes 3, 7, 11 and 15 keep only their low four bits, and bytes 4, 8 and 12
        // lose their low two bits.
        rBytes[3] &= 15;
        rBytes[7] &= 15;
        rBytes[11] &= 15;
        rBytes[15] &= 15;
        rBytes[4] &= (byte) 252;
        rBytes[8] &= (byte) 252;
        rBytes[12] &= (byte) 252;
        BigInteger r = littleEndian(rBytes);
        BigInteger s = littleEndian(Arrays.copyOfRange(macKey, 16, 32));
        BigInteger accumulator = BigInteger.ZERO;
        for (int offset = 0; offset < data.length; offset += 16) {
            byte[] chunk = Arrays.copyOfRange(data, offset, Math.min(offset + 16, data.length));
            // A one bit is set just above each chunk, so a full 16-byte chunk adds 2 to the power
            // 128.
            BigInteger n = littleEndian(chunk).setBit(8 * chunk.length);
            accumulator = accumulator.add(n).multiply(r).mod(P);
        }
        // The tag is the low 16 bytes of accumulator plus s. They are read from the end of the
        // big-endian array so they come out little-endian, and any higher or sign bytes are
        // dropped.
        byte[] sum = accumulator.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int i = 0; i < 16 && i < sum.length; i++) {
            tag[i] = sum[sum.length - 1 - i];
        }
        return tag;
    }

    static BigInteger littleEndian(byte[] bytes) {
        byte[] bigEndian = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            bigEndian[i] = bytes[bytes.length - 1 - i];
        }
        return new BigInteger(1, bigEndian);
    }
}
