/*
 * Fills a ConfigData from a JSON object, giving three known keys custom handling and passing every
 * other key to the base parser. Before any instance exists, the static block builds a 9-entry
 * index table and a 6-slot table of decoded key and field names. The constructor hands the object
 * to the inherited parserJsonObj. parserFake picks a path by matching the key on hashCode and then
 * on equals against strTable, and stores one value read from the object into state.
 */
package app.parse.fake;

import model.ConfigData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.cookies.JsonUtils;
import app.core.StringUtils;
import app.json.ParamsParserBase;
import json.JsonObject;

/**
 * Парсер, заполняющий {@link model.content.data.info.ConfigData} из полей JSON.
 */
public class ConfigParser extends ParamsParserBase {
    /**
     * Six decoded names: slots 0 to 2 are the keys that parserFake matches, and slots 3 to 5 are
     * the inner field names it reads.
     */
    public static String[] strTable;
    /**
     * Not an identity map here. Slot 0 is -1, meaning no match; slots 1 to 6 hold 0 to 5; slot 7
     * holds the string count, 6; and slot 8 holds the DES key length, 8.
     */
    public static int[] indexTable;
    /**
     * Filled in place; getInfo and getState both return this same instance.
     */
    public final ConfigData state = new ConfigData();

    public static boolean isTrue(int i) {
        return i != 0;
    }

    /** Обёртка над «<». */
    public static boolean isLess(int i, int n) {
        return i < n;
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

    /**
     * @param obj JSON-объект
     */
    public ConfigParser(JsonObject obj) {
        super(obj);
        // Field initializers run once super(obj) returns, so state already exists when
        // parserJsonObj runs here.
        parserJsonObj(obj);
    }

    @Override
    public boolean parserFake(String key, Object obj) {
        // The default path is -1. The hash only nominates a key and equals confirms it, so another
        // key with a colliding hash stays on -1 and reaches the base parser.
        int path = indexTable[0];
        int hash = key.hashCode();
        if (hash != -869379903) {
            if (hash != -867568049) {
                if (hash == 1330532588) {
                    if (isTrue(key.equals(strTable[indexTable[1]]) ? (byte) 1 : (byte) 0)) {
                        path = indexTable[1];
                    }
                }
            } else if (isTrue(key.equals(strTable[indexTable[2]]) ? (byte) 1 : (byte) 0)) {
                path = indexTable[2];
            }
        } else if (isTrue(key.equals(strTable[indexTable[3]]) ? (byte) 1 : (byte) 0)) {
            path = indexTable[3];
        }
        switch (path) {
            case 0:
                // Path 0, for key strTable[0], sets stringValue only while it is blank, so the
                // first non-blank value wins. This path also always continues into the base
                // parser.
                if (isTrue(obj instanceof JsonObject ? 1 : 0) && isTrue(StringUtils.isBlank(state.stringValue) ? 1 : 0)) {
                    state.stringValue = JsonUtils.resolveValue(((JsonObject) obj).get(strTable[indexTable[4]]));
                }
                return super.parserFake(key, obj);
            case 1:
                // Paths 1 and 2 send a non-object value to the base parser. An object has one
                // named field read, and true is returned, since indexTable[2] is 1.
                if (isTrue(obj instanceof JsonObject ? 1 : 0)) {
                    state.firstValue = JsonUtils.getValue(((JsonObject) obj).get(strTable[indexTable[5]]));
                } else {
                    return super.parserFake(key, obj);
                }
                return indexTable[2] != 0;
            case 2:
                if (isTrue(obj instanceof JsonObject ? 1 : 0)) {
                    state.joinedValue = JsonUtils.getValue(((JsonObject) obj).get(strTable[indexTable[6]]));
                } else {
                    return super.parserFake(key, obj);
                }
                return indexTable[2] != 0;
            default:
                break;
        }
        return super.parserFake(key, obj);
    }

    @Override
    public Object getInfo() {
        return getState();
    }

    public ConfigData getState() {
        return state;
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

    public static String decryptDes(String encodedString, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyDigest = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(
                    java.util.Arrays.copyOf(keyDigest, indexTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // indexTable[3] is 2 in this class, which is Cipher.DECRYPT_MODE, because the index
            // values sit one slot later than in StringDecoder.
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
        // Indices first: populateStrings and both decoders read indexTable.
        populateIndices();
        populateStrings();
    }

    public static void populateStrings() {
        strTable = new String[indexTable[7]];
        strTable[indexTable[1]] = decryptXor("", "");
        strTable[indexTable[2]] = decryptXor("", "");
        strTable[indexTable[3]] = decryptXor("", "");
        strTable[indexTable[4]] = decryptXor("", "");
        strTable[indexTable[5]] = decryptDes("", "");
        strTable[indexTable[6]] = decryptDes("", "");
    }
}
