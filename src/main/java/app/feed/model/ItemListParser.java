/*
 * Extends StyleParser so that two extra JSON keys add entries to the inherited item list. For one
 * key, ActionListParser expands an array inside the object into items. For the other key, the
 * object becomes a single TabBarParser result wrapped in NodeTypeMapper. Any other key, or a value
 * that is not a JsonObject, goes to StyleParser. Key names come from stringConstants, decoded in
 * the static block after intConstants12 is filled.
 */
package app.feed.model;

import app.kml.style.StyleParser;
import app.parse.util.NodeTypeMapper;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonArray;
import json.JsonObject;

public class ItemListParser extends StyleParser {
    /**
     * The static fields below are set up at class load, before this constructor can run, even
     * though they are declared after it.
     */
    public ItemListParser(JsonObject jsonobject) {
        super(jsonobject);
    }

    public static String[] stringConstants;
    /**
     * Slots hold -1, 0, 1, 2, 3 and 8. Slot 4 sizes stringConstants to 3, and slot 5 sets the DES
     * key length.
     */
    public static int[] intConstants12;
    static {
        initIntConstants12();
        initStringConstants();
    }

    /**
     * Base64-decodes to UTF-8 text, then XORs character j with key character j modulo the key
     * length.
     */
    public static String xorDecode3(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringbuilder = new StringBuilder();
        char keyChars[] = key.toCharArray();
        int i = intConstants12[1];
        int j = intConstants12[1];
        for(char chars[] = decoded.toCharArray(); isLess14(j,chars.length); j++) {int k = i++;k = chars[j] ^ keyChars[k %keyChars.length];stringbuilder.append((char)k);
        }return String.valueOf(stringbuilder);
    }

    public static void initIntConstants12() {
        (intConstants12 = new int[6])[0] = -1;
        intConstants12[1] = 0;
        intConstants12[2] = 1;
        intConstants12[3] = 2;
        intConstants12[4] = 3;
        intConstants12[5] = 8;
    }

    public static void initStringConstants() {
        (stringConstants = new String[intConstants12[4]])[intConstants12[1]] = xorDecode3("", "");
        stringConstants[intConstants12[2]] = decryptDesTruncatedKey2("", "");
        stringConstants[intConstants12[3]] = decryptDesTruncatedKey2("", "");
    }



    public static boolean isNonZero26(int value) {
        return value != 0;
    }

    public static boolean isLess14(int a, int b) {
        return a < b;
    }

    public static boolean isNotSame7(Object a, Object b) {
        return a != b;
    }
    /**
     * Hashes the key, truncates the digest to 8 bytes for DES, and decrypts the Base64 input to
     * UTF-8 text. Exceptions print a trace and yield null.
     */
    public static String decryptDesTruncatedKey2(String encryptedText, String key) {
        try {
            // 生成密钥
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            java.security.Key secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants12[5]), "DES");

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
     * Returns true when handled. The first hash case checks stringConstants[1] and selects case 1,
     * and the second checks stringConstants[0] and selects case 0; i stays -1 otherwise. In case
     * 0, a JsonObject without an array under stringConstants[2] is not handled here and goes to
     * StyleParser.
     */
    @Override
    public boolean parserFake(String s, Object obj) {
        int i = intConstants12[0];
        switch(s.hashCode()) {
            case -1055513198:
                if(isNonZero26(s.equals(stringConstants[intConstants12[2]])? 1 : 0))
                    i = intConstants12[2];
                break;

            case 2005623180:
                if(isNonZero26(s.equals(stringConstants[intConstants12[1]]) ? 1 : 0))
                    i = intConstants12[1];
                break;
        }
        switch(i) {
            case 0:
                if(isNonZero26(obj instanceof JsonObject ? 1 : 0)) {
                    JsonArray jsonobject = ((JsonObject)obj).getJsonArray(stringConstants[intConstants12[3]]);
                    if(isNotSame7(null,jsonobject))
                    {
                        // The nested parser's items are appended in their order, after whatever
                        // the list already holds.
                        getItems().addAll((new ActionListParser(jsonobject)).getItems());
                        return intConstants12[2] != 0;
                    }
                }
                break;

            case 1:
                if(isNonZero26(obj instanceof JsonObject ? 1 : 0)) {
                    getItems().add(new NodeTypeMapper((new TabBarParser(((JsonObject) obj)).getResult())));

                    return intConstants12[2] !=0;
                }
                break;
        }
        return super.parserFake(s, obj);
    }

}
