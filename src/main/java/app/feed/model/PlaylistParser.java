/*
 * Turns one JSON object into a NavigationItem. The constructor runs the inherited parserJsonObj
 * right after super. parserFake recognises two key names held in stringConstants, and for either
 * key it stores the title info that HeaderParser reads from the nested object. getInfo returns
 * that stored item. The key names are built once, in the static initializer, by the decode helpers
 * at the bottom of the class.
 */
package app.feed.model;

import app.json.HeaderParser;
import json.JsonObject;
import app.json.ParamsParserBase;
import model.NavigationItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 将两个键之一对应的 JSON 对象解析为 {@link NavigationItem}。
 */
public class PlaylistParser extends ParamsParserBase<NavigationItem> {

    /**
     * Stays null until a recognised key arrives with an object value. If both keys appear, the one
     * processed last overwrites the earlier result.
     */
    public NavigationItem playlist;

    @Override
    public NavigationItem getInfo() {
        return getPlaylist();
    }

    public NavigationItem getPlaylist() {
        return playlist;
    }

    public PlaylistParser(JsonObject jsonObject) {
        super(jsonObject);
        parserJsonObj(jsonObject);
    }

    @Override
    public boolean parserFake(String name, Object value) {
        // index -1 means no key matched. The hash check only picks a candidate, and equals
        // confirms it, so a different name with the same hash still ends at -1.
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != -192644587) {
            if (hashCode == 1886728300 && isNonZero(name.equals(stringConstants[1]) ? 1 : 0)) {
                index = 1;
            }
        } else if (isNonZero(name.equals(stringConstants[0]) ? 1 : 0)) {
            index = 0;
        }
        // 两个键的处理方式相同
        switch (index) {
            case 0:
            case 1:
                // Only JsonObject values are taken. Any other value type for these keys falls
                // through to super.parserFake, as if the key were unknown.
                if (isNonZero(value instanceof JsonObject ? 1 : 0)) {
                    this.playlist = new HeaderParser((JsonObject) value).getTitleInfo();
                    return true;
                }
                break;
            default:
                break;
        }
        // Reached for unknown keys and for known keys whose value has the wrong type. The base
        // class's answer becomes the return value.
        return super.parserFake(name, value);
    }

    public static final String[] stringConstants;
    public static final int[] intConstants;

    static {
        // Entry k holds k-1, so intConstants[1] and [2] address slots 0 and 1, and intConstants[3]
        // = 2 sizes the array.
        int[] ints = new int[4];
        intConstants = ints;
        ints[0] = -1;
        ints[1] = 0;
        ints[2] = 1;
        ints[3] = 2;
        String[] strings = new String[intConstants[3]];
        strings[intConstants[1]] = decryptBlock("", "");
        strings[intConstants[2]] = xorDecode("", "");
        stringConstants = strings;
    }

    /**
     * Hashes the key with MessageDigest and uses the digest as the secret key. It then
     * Base64-decodes the input, decrypts it and returns UTF-8 text. Any exception is printed and
     * null is returned, which leaves that key slot null so equals never matches it.
     */
    public static String decryptBlock(String encryptedBase64, String key) {
        try {
            final byte[] keyData = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            final Cipher cipher = Cipher.getInstance("");
            final SecretKeySpec secretKey = new SecretKeySpec(keyData, "");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] raw = cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)));
            return new String(raw, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each char with the key char at position i
     * modulo the key length. For example, with a 3-char key, chars 0, 3 and 6 all use key char 0.
     */
    public static String xorDecode(String encryptedBase64, String key) {
        String decoded = new String(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = decoded.toCharArray();
        int length = chars.length;
        // 按位与密钥字符循环异或
        for (int i = 0; i < length; i++) {
            builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }
}
