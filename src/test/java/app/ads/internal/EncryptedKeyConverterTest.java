/*
 * Verifies the MAC primitive that EncryptedKeyConverter builds from an AesCmacKey. With a fixed
 * 16-byte key and 16-byte tags, it must give known tags for a 40-byte message and for that
 * message's first 16 bytes. A key whose params ask for a 9-byte tag must be refused when the
 * primitive is created.
 */
package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import org.junit.Test;

public class EncryptedKeyConverterTest {
    /**
     * Prefixing "10" keeps any leading zero bytes of the hex text, which BigInteger would
     * otherwise drop; the prefix byte 0x10 is then cut off, so "00ff" gives {0x00, 0xff}.
     */
    private static byte[] hex(String text) {
        byte[] bytes = new BigInteger("10" + text, 16).toByteArray();
        return Arrays.copyOfRange(bytes, 1, bytes.length);
    }

    private static AesCmacKey key(int tagSize) {
        AesCmacKey key = AesCmacKey.DEFAULT_INSTANCE.newMutableInstance();
        key.keyValue = ByteString.copyFrom(hex("2b7e151628aed2a6abf7158809cf4f3c"));
        key.params = AesCmacParams.DEFAULT_INSTANCE.newMutableInstance();
        key.params.tagSize = tagSize;
        return key;
    }

    @Test
    public void tagIsTheAesCmacOfRfc4493() throws Exception {
        MessageAuthenticator mac = (MessageAuthenticator) new EncryptedKeyConverter(MessageAuthenticator.class).createKey(key(16));

        byte[] message = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e5130c81c46a35ce411");
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), mac.computeTag(message));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), mac.computeTag(Arrays.copyOf(message, 16)));
    }

    @Test
    public void tagShorterThanTenBytesIsRefused() throws Exception {
        try {
            new EncryptedKeyConverter(MessageAuthenticator.class).createKey(key(9));
            fail();
        } catch (InvalidAlgorithmParameterException expected) {
        }
    }
}
