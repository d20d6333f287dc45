/*
 * Reads a title-and-icon JSON object on top of HeaderParser. The constructor sets the icon type on
 * the inherited info. parserFake handles two keys itself: it stores one string value as the title
 * and turns the other into a small JSON node that it passes back to the base parser under a
 * different key. Key and node field names all come from stringConstants, which the static block
 * decodes after intConstants10 is built, and every other key goes to HeaderParser unchanged.
 */
package app.feed.model;

import app.json.HeaderParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

public class IconTitleParser extends HeaderParser {

    public static String[] stringConstants;
    /**
     * Slot 0 holds 0 and slot 1 holds -1. From slot 2 on, each slot holds its index minus one, so
     * intConstants10[k] selects stringConstants[k-1]; for example, intConstants10[5] picks
     * stringConstants[4].
     */
    public static int[] intConstants10;
    static {
        // Must run first, because the decoders and the size of stringConstants (slot 10, value 9)
        // come from this table.
        initIntConstants10();
        initStringConstants();
    }

    /**
     * Uses the same scheme as the other parsers: Base64 to UTF-8 text, then each character is
     * XORed with the key character at its index modulo the key length.
     */
    public static String xorDecode(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringbuilder = new StringBuilder();
        char keyChars[] = key.toCharArray();
        int i = intConstants10[0];
        int j = intConstants10[0];
        for(char chars[] = decoded.toCharArray(); isLess12(j,chars.length); j++) {int k = i++;k = chars[j] ^ keyChars[k %keyChars.length];stringbuilder.append((char)k);
        }return String.valueOf(stringbuilder);
    }

    public static void initIntConstants10() {
        (intConstants10 = new int[11])[0] = 0;
        intConstants10[1] = -1;
        intConstants10[2] = 1;
        intConstants10[3] = 2;
        intConstants10[4] = 3;
        intConstants10[5] = 4;
        intConstants10[6] = 5;
        intConstants10[7] = 6;
        intConstants10[8] = 7;
        intConstants10[9] = 8;
        intConstants10[10] = 9;
    }
    public static void initStringConstants() {
        (stringConstants = new String[intConstants10[10]])[intConstants10[0]] = decryptDes3("", "");
        stringConstants[intConstants10[2]] = xorDecode("", "");
        stringConstants[intConstants10[3]] = decryptDes3("", "");
        stringConstants[intConstants10[4]] = xorDecode("", "");
        stringConstants[intConstants10[5]] = decryptDes3("", "");
        stringConstants[intConstants10[6]] = decryptDesTruncatedKey("", "");
        stringConstants[intConstants10[7]] = decryptDesTruncatedKey("", "");
        stringConstants[intConstants10[8]] = decryptDesTruncatedKey("", "");
        stringConstants[intConstants10[9]] = decryptDes3("", "");
    }
    /**
     * stringConstants is filled at class load, so it is ready here and in any parserFake call made
     * while the base constructor runs. The icon type is written only after super returns.
     */
    public IconTitleParser(JsonObject jsonobject) {
        super(jsonobject);
        info.setIconType(stringConstants[intConstants10[0]]);
    }

    /**
     * Builds {sc[4]: s, sc[8]: {sc[7]: {sc[5]: sc[6]}}}, where sc is stringConstants, so the base
     * parser gets the string value wrapped in a nested object instead of a bare string.
     */
    private JsonObject buildIconNode(String s) {
        JsonObject jsonobject = new JsonObject();
        jsonobject.put(stringConstants[intConstants10[5]], s);
        JsonObject valueObject = new JsonObject();
        valueObject.put(stringConstants[intConstants10[6]], stringConstants[intConstants10[7]]);
        JsonObject wrapperObject = new JsonObject();
        wrapperObject.put(stringConstants[intConstants10[8]], valueObject);
        jsonobject.put(stringConstants[intConstants10[9]], wrapperObject);
        return jsonobject;
    }

    /**
     * Uses the whole digest of the key text as key material, and takes the digest and cipher names
     * from string arguments. On any exception it prints the trace and returns null.
     */
    public static String decryptDes3(String encryptedText, String key) {
        try {
            // 使用哈希生成密钥
            MessageDigest sha = MessageDigest.getInstance("");
            java.security.Key secretKey = new SecretKeySpec(
                    sha.digest(key.getBytes(StandardCharsets.UTF_8)),  // 使用key的哈希
                    "");

            // 初始化解密Cipher
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Base64解码
            byte[] decodedBytes = Base64.getDecoder().decode(
                    encryptedText.getBytes(StandardCharsets.UTF_8)  // 明确使用UTF-8
            );

            // 执行解密并转换为字符串
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);  // 指定UTF-8编码

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static boolean isNonZero24(int value) {
        return value != 0;
    }

    public static boolean isLess12(int a, int b) {
        return a < b;
    }

    /**
     * Unlike decryptDes3, keeps only the first 8 digest bytes (slot 9, value 8), the length of a
     * DES key.
     */
    public static String decryptDesTruncatedKey(String encryptedText, String key) {
        try {
            // 生成密钥
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            java.security.Key secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants10[9]), "DES");

            // 初始化解密Cipher
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Base64解码
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));

            // 执行解密并转换为字符串
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true when the pair was consumed. hashCode picks a candidate and equals confirms it,
     * while i stays -1 for anything else. Note the shift: key stringConstants[1] selects case 0
     * and key stringConstants[2] selects case 1. A non-String value for either key falls through
     * to HeaderParser with the original key and value.
     */
    @Override
    public boolean parserFake(String s, Object obj) {
        int i = intConstants10[1];
        switch(s.hashCode()) {
            case 3373707:
                if(isNonZero24(s.equals(stringConstants[intConstants10[2]]) ? 1 : 0))
                    i = intConstants10[0];
                break;

            case 808788467:
                if(isNonZero24(s.equals(stringConstants[intConstants10[3]]) ? 1 : 0))
                    i = intConstants10[2];
                break;
        }
        switch(i) {
            case 0:
                if(isNonZero24(obj instanceof String ? 1 : 0)) {
                    // The title is stored only for String values; numbers or objects under this
                    // key fall through.
                    info.setTitle((String)obj);
                    return intConstants10[2] != 0;
                }
                break;

            case 1:
                if(isNonZero24(obj instanceof String ? 1 : 0)) {
                    // The base call's result is returned as is, so whether this key counts as
                    // handled depends on HeaderParser accepting the built node under this key.
                    String iconKey = stringConstants[intConstants10[4]];
                    // 构建图标节点，交给父类按 iconKey 解析
                    return super.parserFake(iconKey, buildIconNode((String)obj));
                }
                break;
        }
        return super.parserFake(s, obj);
    }


}
