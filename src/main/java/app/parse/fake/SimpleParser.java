/*
 * Fills a HeaderData from a JSON object in the same way: the static block builds a 9-entry index
 * table and a 6-slot table of decoded names, and parserFake maps five known keys to four handling
 * paths. One key accepts a string and keeps nothing. One key stores a value resolved from the
 * whole object, and one reads a single named field. Two keys share a path that builds a title
 * through HeaderParser. Any other key, or a value of an unexpected type, goes to the base parser.
 */
package app.parse.fake;

import model.HeaderData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.cookies.JsonUtils;
import app.json.HeaderParser;
import app.json.ParamsParserBase;
import json.JsonObject;

/**
 * Парсер, заполняющий {@link model.content.data.info.HeaderData} из полей JSON.
 */
public class SimpleParser extends ParamsParserBase {
    /**
     * Filled in place; getInfo and getState both return this same instance.
     */
    public final HeaderData state = new HeaderData();

    @Override
    public Object getInfo() {
        return getState();
    }

    public static String decryptXor(String encodedString, String key) {
        byte[] decodedBytes = java.util.Base64.getDecoder().decode(
                encodedString.getBytes(StandardCharsets.UTF_8));
        String decoded = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Starts at indexTable[1], which is 0 in this class.
        int keyPosition = indexTable[1];
        for (char decodedChar : decoded.toCharArray()) {
            char decryptedChar = (char) (decodedChar ^ keyChars[keyPosition % keyChars.length]);
            decryptedString.append(decryptedChar);
            keyPosition++;
        }
        return decryptedString.toString();
    }

    public static String decryptCipher(String encodedString, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyDigest = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // The whole digest becomes the key, so the key length equals the digest length.
            SecretKeySpec keySpec = new SecretKeySpec(keyDigest, "");
            Cipher cipher = Cipher.getInstance("");
            // indexTable[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(indexTable[3], keySpec);
            byte[] decryptedBytes = cipher.doFinal(java.util.Base64.getDecoder().decode(
                    encodedString.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param obj JSON-объект
     */
    public SimpleParser(JsonObject obj) {
        super(obj);
        // Field initializers run once super(obj) returns, so state already exists when
        // parserJsonObj runs here.
        parserJsonObj(obj);
    }

    /**
     * Slots 0 to 4 hold the five keys matched in parserFake; slot 5 holds the field name read on
     * path 2.
     */
    public static String[] strTable;

    /**
     * Same layout as in ConfigParser: -1, then 0 to 5, then the string count 6, then the DES key
     * length 8.
     */
    public static int[] indexTable;

    @Override
    public boolean parserFake(String key, Object obj) {
        // Starts at -1. Each hash case confirms the key with equals before setting a path, so a
        // colliding hash leaves -1.
        int b = indexTable[0];
        switch (key.hashCode()) {
            // The path equals the key's slot: strTable[4] gives path 4, strTable[3] path 3,
            // strTable[1] path 1, strTable[2] path 2, and strTable[0] path 0.
            case -516661770:
                if (isNonZero6(key.equals(strTable[indexTable[5]]) ? (byte) 1 : (byte) 0)) {
                    b = indexTable[5];
                }
                break;
            case -192644587:
                if (isNonZero6(key.equals(strTable[indexTable[4]]) ? (byte) 1 : (byte) 0)) {
                    b = indexTable[4];
                }
                break;
            case -101790184:
                if (isNonZero6(key.equals(strTable[indexTable[2]]) ? (byte) 1 : (byte) 0)) {
                    b = indexTable[2];
                }
                break;
            case 110371416:
                if (isNonZero6(key.equals(strTable[indexTable[3]]) ? (byte) 1 : (byte) 0)) {
                    b = indexTable[3];
                }
                break;
            case 1909448477:
                if (isNonZero6(key.equals(strTable[indexTable[1]]) ? (byte) 1 : (byte) 0)) {
                    b = indexTable[1];
                }
                break;
            default:
                break;
        }
        switch (b) {
            case 0:
                // Path 0 returns true for a String value and passes any other type to the base
                // parser.
                if (!isNonZero6(obj instanceof String ? 1 : 0)) {
                    return super.parserFake(key, obj);
                }
                // строковое значение принимается, но не сохраняется
                return indexTable[2] != 0;
            case 1:
                if (isNonZero6(obj instanceof JsonObject ? 1 : 0)) {
                    // The whole object goes to resolveValue, unlike path 2, which reads only one
                    // field.
                    state.firstValue = JsonUtils.resolveValue((JsonObject) obj);
                } else {
                    return super.parserFake(key, obj);
                }
                return indexTable[2] != 0;
            case 2:
                if (isNonZero6(obj instanceof JsonObject ? 1 : 0)) {
                    state.stringValue = JsonUtils.getValue(((JsonObject) obj).get(strTable[indexTable[6]]));
                } else {
                    return super.parserFake(key, obj);
                }
                return indexTable[2] != 0;
            case 3:
            // Paths 3 and 4 share this body, so both keys write joinedValue, and whichever key is
            // handled last wins.
            case 4:
                if (isNonZero6(obj instanceof JsonObject ? 1 : 0)) {
                    state.joinedValue = new HeaderParser((JsonObject) obj).getTitleInfo();
                } else {
                    return super.parserFake(key, obj);
                }
                return indexTable[2] != 0;
            default:
                break;
        }
        // Reached for path -1; it also covers a known hash whose key failed the equals check.
        return super.parserFake(key, obj);
    }

    /** Проверка на ненулевое значение */
    public static boolean isNonZero6(int x) {
        // Turns the 1 or 0 produced by the ternaries back into a boolean.
        return x != 0;
    }

    /** Возвращаем state */
    public HeaderData getState() {
        return state;
    }

    /**
     * Returns i < n unchanged; nothing in this class calls it.
     */
    public static boolean isLess6(int i, int n) {
        return i < n;
    }

    public static void populateIndices() {
        indexTable = new int[9];
        indexTable[0] = -1;
        indexTable[1] = 0;
        indexTable[2] = 1;
        indexTable[3] = 2;
        indexTable[4] = 3;
        indexTable[5] = 4;
        indexTable[6] = 5;
        indexTable[7] = 6;
        indexTable[8] = 8;
    }

    public static void populateStrings() {
        // indexTable[7] is 6, the number of slots filled below.
        strTable = new String[indexTable[7]];
        strTable[indexTable[1]] = decryptXor("", "");
        strTable[indexTable[2]] = decryptCipher("", "");
        strTable[indexTable[3]] = decryptCipher("", "");
        strTable[indexTable[4]] = decryptCipher("", "");
        strTable[indexTable[5]] = decryptDes("", "");
        strTable[indexTable[6]] = decryptDes("", "");
    }

    public static String decryptDes(String encodedString, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyDigest = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(
                    java.util.Arrays.copyOf(keyDigest, indexTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // indexTable[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(indexTable[3], keySpec);
            byte[] decryptedBytes = cipher.doFinal(java.util.Base64.getDecoder().decode(
                    encodedString.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static {
        // Indices first: populateStrings and all three decoders read indexTable.
        populateIndices();
        populateStrings();
    }
}
