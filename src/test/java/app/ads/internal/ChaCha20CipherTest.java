package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;

import java.security.InvalidKeyException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class ChaCha20CipherTest {
    private static final byte[] KEY = new byte[32];
    private static final byte[] NONCE = {0, 0, 0, 9, 0, 0, 0, 0x4a, 0, 0, 0, 0};

    static {
        for (int i = 0; i < KEY.length; i++) {
            KEY[i] = (byte) i;
        }
    }

    @Test
    public void keystreamMatchesTheJdkChaCha20() throws Exception {
        byte[] plaintext = new byte[150];
        Arrays.fill(plaintext, (byte) 'x');

        byte[] ours = new ChaCha20Cipher2(KEY, 1).process(NONCE, plaintext);

        Cipher jdk = Cipher.getInstance("ChaCha20", "SunJCE");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "ChaCha20"), new ChaCha20ParameterSpec(NONCE, 1));
        assertArrayEquals(jdk.doFinal(plaintext), ours);
    }

    @Test
    public void aeadOutputOpensWithTheJdkChaCha20Poly1305() throws Exception {
        ChaCha20Cipher aead = new ChaCha20Cipher(KEY) {
            @Override
            public StreamCipherCore newCipher(byte[] key, int initialCounter) throws InvalidKeyException {
                return new ChaCha20Cipher2(key, initialCounter);
            }
        };
        byte[] plaintext = "a message longer than one Poly1305 block".getBytes("UTF-8");
        byte[] aad = {1, 2, 3};

        byte[] output = aead.encrypt(plaintext, aad);

        Cipher jdk = Cipher.getInstance("ChaCha20-Poly1305", "SunJCE");
        jdk.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "ChaCha20"), new IvParameterSpec(Arrays.copyOf(output, 12)));
        jdk.updateAAD(aad);
        assertArrayEquals(plaintext, jdk.doFinal(output, 12, output.length - 12));
    }
}
