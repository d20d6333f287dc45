/*
 * Builds one channel entry from a JSON object. The constructor walks three nested objects to a
 * link string, prefixes the link when it lacks a given start, stores it, and then throws to reject
 * the entry if no link was set or the link ends with a given suffix. It finally copies a title and
 * a selected flag. Every JSON key, the prefix and the suffix come from tagNames, filled once in
 * the static block by one of three decoders. initIndexes must run first because initStrings reads
 * indexes for both the array size and the slot positions.
 */
package app.channel.parse;

import app.core.StringUtils;

import app.media.stream.NavEntry;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ChannelItem extends NavEntry {

    /** 9个静态常量 **/
    public static String[] tagNames = null;

    /** 10个静态常量 **/
    public static int[] indexes = null;

    static {
        initIndexes();
        initStrings();
    }

    public ChannelItem(JSONObject information) throws Exception {
        // 链接
        try {
            // A missing object or key anywhere on the path throws. The exception is swallowed and
            // the link stays unset, which the check below turns into a failure.
            final String k = tagNames[indexes[0]];
            final String k2 = tagNames[indexes[1]];
            final String k3 = tagNames[indexes[2]];
            final String k4 = tagNames[indexes[3]];
            final String k5 = tagNames[indexes[4]];
            String link = information.getJSONObject(k).getJSONObject(k2).getJSONObject(k3).getString(k4);
            if (isZero(StringUtils.isEmpty(link) ? 1 : 0)) {
                // A link not starting with tagNames[4] gets tagNames[5] in front. For example, "x"
                // becomes tagNames[5] + "x". Any non-empty link is stored either way.
                if (isZero(link.startsWith(k5) ? 1 : 0)) {
                    link = tagNames[indexes[5]] + link;
                }
                setLink(link);
            }
        } catch (Exception ignored) {
        }
        // throw null raises a NullPointerException, so a missing link makes the constructor fail
        // instead of producing an entry without one.
        if (isNonZero(StringUtils.isEmpty(getLink()) ? 1 : 0)) {
            throw null;
        }
        // A link ending with tagNames[6] is refused with IllegalMonitorStateException. Code that
        // builds many entries can catch either exception to skip one.
        if (isNonZero(getLink().endsWith(tagNames[indexes[6]]) ? 1 : 0)) {
            throw new IllegalMonitorStateException();
        }

        // 标题
        try {
            // optString returns an empty string for an absent key, so setTitle is reached even
            // when no title exists.
            super.setTitle(information.optString(tagNames[indexes[7]]));
        } catch (Exception e) {
        }

        // 高亮显示
        try {
            // optBoolean gives false when the key is absent or its value is not boolean-like.
            super.setSelected(information.optBoolean(tagNames[indexes[8]]));
        } catch (Exception e) {
        }
    }



    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Loop bound test used by xorDecode.
     */
    public static boolean isLess(int i, int length) {
        return i < length;
    }

    /**
     * 方法1-- indexes初始化
     */
    public static void initIndexes() {
        indexes = new int[10];
        indexes[0] = 0;
        indexes[1] = 1;
        indexes[2] = 2;
        indexes[3] = 3;
        indexes[4] = 4;
        indexes[5] = 5;
        indexes[6] = 6;
        indexes[7] = 7;
        indexes[8] = 8;
        indexes[9] = 9;
    }

    /**
     * 方法2-- tagNames初始化
     */
    public static void initStrings() {
        // The local tagNames shadows the field, so each result is written through
        // ChannelItem.tagNames. Slots 0 to 2 and 4 use decryptDesNoKey, 3 and 5 use decryptDes,
        // and 6 to 8 use xorDecode. A failing decrypt leaves null in its slot.
        tagNames = new String[indexes[9]];
        String tagNames = null;

        tagNames = decryptDesNoKey("", "");
        ChannelItem.tagNames[indexes[0]] = tagNames;
        tagNames = decryptDesNoKey("", "");
        ChannelItem.tagNames[indexes[1]] = tagNames;
        tagNames = decryptDesNoKey("", "");
        ChannelItem.tagNames[indexes[2]] = tagNames;
        tagNames = decryptDes("", "");
        ChannelItem.tagNames[indexes[3]] = tagNames;
        tagNames = decryptDesNoKey("", "");
        ChannelItem.tagNames[indexes[4]] = tagNames;
        tagNames = decryptDes("", "");
        ChannelItem.tagNames[indexes[5]] = tagNames;
        tagNames = xorDecode("", "");
        ChannelItem.tagNames[indexes[6]] = tagNames;
        tagNames = xorDecode("", "");
        ChannelItem.tagNames[indexes[7]] = tagNames;
        tagNames = xorDecode("", "");
        ChannelItem.tagNames[indexes[8]] = tagNames;
    }

    /**
     * Same steps as decryptDes, except that the full digest is used as the key bytes without
     * truncation and the key and cipher algorithm names differ.
     */
    public static String decryptDesNoKey(String data, String key) {
        SecretKeySpec secretKey;
        Cipher cipher;
        String plainText;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = digestOfPassword;
            secretKey = new SecretKeySpec(keyBytes, "");
            cipher = Cipher.getInstance("");
            cipher.init(indexes[2], secretKey);

            byte[] encryptedData = data.getBytes(StandardCharsets.UTF_8);
            byte[] decryptedBytes = Base64.getDecoder().decode(encryptedData);
            byte[] decrypted = cipher.doFinal(decryptedBytes);

            plainText = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return plainText;
    }

    /**
     * Hashes key and keeps the first indexes[8] = 8 bytes as a DES key. It inits with mode
     * indexes[2] = 2 (Cipher.DECRYPT_MODE), Base64-decodes data, decrypts it and reads UTF-8. On
     * error it prints the stack trace and returns null.
     */
    public static String decryptDes(String data, String key) {
        SecretKeySpec secretKey;
        Cipher cipher;
        String plainText;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, indexes[8]);
            secretKey = new SecretKeySpec(keyBytes, "DES");
            cipher = Cipher.getInstance("DES");
            cipher.init(indexes[2], secretKey);

            byte[] encryptedData = data.getBytes(StandardCharsets.UTF_8);
            byte[] decryptedBytes = Base64.getDecoder().decode(encryptedData);
            byte[] decrypted = cipher.doFinal(decryptedBytes);

            plainText = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return plainText;
    }

    /**
     * Base64-decodes input into UTF-8 text, then XORs each char with the key char at position i
     * modulo the key length. For example, key "ab" pairs text chars 0, 1 and 2 with a, b and a.
     * The output has the same length as the decoded text.
     */
    public static String xorDecode(String input, String key) {
        byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
        String plainText = new String(decodedBytes, StandardCharsets.UTF_8);

        // XOR each char with the repeating key
        StringBuilder decodedBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indexes[0];
        char[] plainTextChars = plainText.toCharArray();

        for (int i = indexes[0], plainTextLength = plainTextChars.length; isLess(i, plainTextLength); i++) {
            int keyCharIndex = keyIndex % keyChars.length;
            char keyChar = keyChars[keyCharIndex];
            char plainTextChar = plainTextChars[i];

            char decodedChar = (char) (plainTextChar ^ keyChar);
            decodedBuilder.append(decodedChar);
            keyIndex++;
        }
        return String.valueOf(decodedBuilder);
    }
}
