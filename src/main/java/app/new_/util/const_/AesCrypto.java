/*
 * Encrypts strings with AES in CBC mode to Base64 text and decrypts such text back, logging and
 * returning null when any step fails. Both methods build the same 16-byte array from
 * MyApp.keyPrefix followed by keyPart and pass it as both key and IV. As a result, decrypt
 * reverses only text that encrypt produced with the same prefix and part.
 */
package app.new_.util.const_;

import android.util.Base64;

import com.easy.music.seaplayer.MyApp;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    // appended to MyApp.keyPrefix to form the 16-byte AES key and IV
    public static byte[] keyPart = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    public static String encrypt(String encryptString) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            int blockSize = cipher.getBlockSize();
            byte[] srcbs = encryptString.getBytes();
            int plaintextLength = srcbs.length;
            // The input is zero-filled up to a whole block before the cipher adds its own PKCS5
            // padding. A 5-byte string becomes 16 bytes here and 32 bytes of ciphertext, and a
            // 16-byte string stays 16 here and also becomes 32.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(srcbs, 0, plaintext, 0, srcbs.length);

            // keyPrefix and keyPart must fit in 16 bytes together, or arraycopy throws and the
            // method returns null; a shorter total leaves the remaining bytes zero.
            byte[] ivs  = new byte[16];
            System.arraycopy(MyApp.keyPrefix, 0, ivs, 0, MyApp.keyPrefix.length);
            System.arraycopy(keyPart, 0, ivs, MyApp.keyPrefix.length, keyPart.length);

            IvParameterSpec iv = new IvParameterSpec(ivs);

            SecretKeySpec keySpec = new SecretKeySpec(ivs, "AES");

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] encryptData = cipher.doFinal(plaintext);
            // Without NO_WRAP the encoder breaks long output into lines and ends it with a line
            // terminator; CRLF makes those CR LF pairs, and trim removes the final one.
            String encodedText = Base64.encodeToString(encryptData, Base64.CRLF).trim();
            return encodedText;
        } catch (Exception e) {
            LogUtils.error("encrypt error : " + e);
        }
        return null;

    }

    public static String decrypt(String decryptString) {
        try {
            byte[] bytesrc = Base64.decode(decryptString, Base64.CRLF);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            byte[] ivs  = new byte[16];
            System.arraycopy(MyApp.keyPrefix, 0, ivs, 0, MyApp.keyPrefix.length);
            System.arraycopy(keyPart, 0, ivs, MyApp.keyPrefix.length, keyPart.length);

            IvParameterSpec iv = new IvParameterSpec(ivs);

            SecretKeySpec keySpec = new SecretKeySpec(ivs, "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            byte[] retByte = cipher.doFinal(bytesrc);
            // doFinal strips only the PKCS5 padding, so zero bytes that encrypt added to fill a
            // block remain as trailing characters in the returned string.
            String str = new String(retByte, "UTF-8");
            return str;
        } catch (Exception ex) {
            LogUtils.error("desEncrypt error : " + ex);
        }
        return null;
    }

}
