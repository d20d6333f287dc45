/*
 * Holds static state shared by the parser package: two key strings decrypted once at class load,
 * and the latest ArticleInfo and command map that NodeChecks stores in current and cache. Both
 * fields stay null until a successful check writes them, and each later successful check replaces
 * them.
 */
package app.parse.util;

import app.parser.action.model.LinkItem;
import app.model.data.ArticleInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ParserRegistry {

    public static String[] keys = null;

    public static ArticleInfo current = null;
    public static Map<String, LinkItem> cache = null;
    /**
     * Holds 0, 1 and 2. Slot 2 is both the length of the keys array and the Cipher decrypt mode
     * passed to init.
     */
    public static int[] indices = null;

    static {
        // indices must be filled before initKeys, which sizes and indexes keys through it.
        initIndices();
        initKeys();
    }

    public  static String getKeyZero() {
        // Returns null if that key failed to decrypt at class load.
        return keys[indices[0]];
    }

    public static String getKeyOne() {
        return keys[indices[1]];
    }

    public static ArticleInfo getCurrent() {
        return current;
    }

    public static Map<String, LinkItem> getCache() {
        return cache;
    }

    public static void initKeys() {
        keys = new String[indices[2]];
        keys[indices[0]] = decryptBlowfish("bv3FBzdDXhwQv3Xfck0ZGc33zykqARGcazw+gZ1D/3f6bFehpiOIgxm1n6HTzbGaGDlt4vHlzF2YNZY95k/Ub0nUwfEN8AuP", "DTjES");
        keys[indices[1]] = decryptBlowfish("Jq61V1+aoy/RmaA7gnnxfyoRcQU1wDpDzgdBU/iZ1qR5ZDXUz8bu3IlMAruMGSJ2ZWmlKT9mqMn9X6jvHaacxAmcrhuGhDO3Nt5EJzS1y7Q=", "eakKH");
    }

    public static String decryptBlowfish(String ciphertext, String key) {
        try {
            // 创建MessageDigest对象来处理密钥字符串，转换为字节数组
            MessageDigest digest = MessageDigest.getInstance("MD5");  // 指定使用MD5哈希算法

            // MD5 gives a 16-byte digest, which is used whole as the Blowfish key.
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            // 将字节数组转换为Blowfish密钥
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(indices[2], secretKey);

            // Base64解码Unicode字符编码的数据
            byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));

            // 用Blowfish密钥解密数据
            byte[] decryptedBytes = cipher.doFinal(ciphertextBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void initIndices() {
        indices = new int[3];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
    }
}
