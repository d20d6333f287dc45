/*
 * Turns a JSON object into a ConfigData by handling seven known keys in parserFake and passing
 * everything else to the base class. Recognised keys that carry a JsonObject set the config's node
 * mapper (from navigation-info, site or header-title parsers), its header (through SimpleParser)
 * or its name. One key accepts a plain string and ignores it. The key names are decrypted once in
 * the static initializer, which must run initIndexes before initKeyNames.
 */
package app.parse.fake;

import app.info.NavigationInfoParser;

import model.ConfigData;

import app.config.parse.SiteParser;
import app.parse.util.NodeTypeMapper;
import app.cookies.JsonUtils;
import app.json.HeaderParser;
import app.json.ParamsParserBase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

/**
 * Unlike DetailParser, this class does not pre-create a header. config.header stays as ConfigData
 * left it unless branch 2 or 3 runs.
 */
public class ListParser extends ParamsParserBase {

    public final ConfigData config = new ConfigData();

    /**
     * parserJsonObj must run last, because it causes parserFake to write into config.
     */
    public ListParser(JsonObject jsonObject) {
        super(jsonObject);
        parserJsonObj(jsonObject);
    }

    @Override
    public Object getInfo() {
        return getConfig();
    }

    public ConfigData getConfig() {
        return this.config;
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // Starts at -1. No case below handles -1, so an unmatched key reaches super.parserFake.
        int data = indexes[0];
        // Each hash case still checks equality with the stored name, so a different key with the
        // same hash keeps data at -1.
        switch (key.hashCode()) {
            case -1570320554:
                if (isTrue(key.equals(keyNames[indexes[3]]) ? 1 : 0)) {
                    data = indexes[3];
                }
                break;
            case -1167633655:
                if (isTrue(key.equals(keyNames[indexes[2]]) ? 1 : 0)) {
                    data = indexes[2];
                }
                break;
            case -1020112754:
                if (isTrue(key.equals(keyNames[indexes[6]]) ? 1 : 0)) {
                    data = indexes[6];
                }
                break;
            case 247446393:
                if (isTrue(key.equals(keyNames[indexes[4]]) ? 1 : 0)) {
                    data = indexes[4];
                }
                break;
            case 530138854:
                if (isTrue(key.equals(keyNames[indexes[7]]) ? 1 : 0)) {
                    data = indexes[7];
                }
                break;
            case 548297869:
                if (isTrue(key.equals(keyNames[indexes[5]]) ? 1 : 0)) {
                    data = indexes[5];
                }
                break;
            case 1909448477:
                if (isTrue(key.equals(keyNames[indexes[1]]) ? 1 : 0)) {
                    data = indexes[1];
                }
                break;
            default:
                break;
        }
        // Branch codes come from the hash cases. 0 is hash 1909448477, 1 is -1167633655, 2 is
        // -1570320554, 3 is 247446393, 4 is 548297869, 5 is -1020112754 and 6 is 530138854.
        switch (data) {
            case 0:
                // a string value is accepted here without being stored
                if (isTrue(value instanceof String ? 1 : 0)) {
                    return isTrue(indexes[2]);
                }
                break;
            case 1:
                // Every branch below first casts to JsonObject or null. A value of any other type
                // leaves the switch and is handed to super.
                JsonObject jsonObject = value instanceof JsonObject ? (JsonObject) value : null;
                if (jsonObject != null) {
                    // Branches 1, 4 and 5 each call setNodeMapper on the same config, with
                    // different sources. If several of these keys appear, the outcome depends on
                    // their order and on what setNodeMapper does with a second call.
                    this.config.setNodeMapper(new NodeTypeMapper(new NavigationInfoParser(jsonObject).getRecord()));
                    return isTrue(indexes[2]);
                }
                break;
            case 2:
            case 3:
                JsonObject jsonObject2 = value instanceof JsonObject ? (JsonObject) value : null;
                if (jsonObject2 != null) {
                    // Two different keys lead here, and each replaces config.header with a fresh
                    // SimpleParser state. The last of them processed is the one that stays.
                    this.config.header = new SimpleParser(jsonObject2).getState();
                    return isTrue(indexes[2]);
                }
                break;
            case 4:
                JsonObject jsonObject3 = value instanceof JsonObject ? (JsonObject) value : null;
                if (jsonObject3 != null) {
                    this.config.setNodeMapper(new NodeTypeMapper(new SiteParser(jsonObject3).getResult()));
                    return isTrue(indexes[2]);
                }
                break;
            case 5:
                JsonObject jsonObject4 = value instanceof JsonObject ? (JsonObject) value : null;
                if (jsonObject4 != null) {
                    this.config.setNodeMapper(new NodeTypeMapper(new HeaderParser(jsonObject4).getTitleInfo()));
                    return isTrue(indexes[2]);
                }
                break;
            case 6:
                JsonObject jsonObject5 = value instanceof JsonObject ? (JsonObject) value : null;
                if (jsonObject5 != null) {
                    try {
                        // Reads the nested object named keyNames[7] and, inside it, the element
                        // named keyNames[8]. The first non-blank value becomes config.name.
                        this.config.name = JsonUtils.firstNonBlankValue(jsonObject5.getObject(keyNames[indexes[8]]).getElement(keyNames[indexes[9]]));
                    } catch (Exception ignored) {
                        // a missing or malformed name is ignored
                    }
                    // Returns true even when the name lookup threw, so a branch-6 key with a
                    // JsonObject value is never passed to super.
                    return isTrue(indexes[2]);
                }
                break;
            default:
                break;
        }
        // Reached by unmatched keys and by matched keys whose value has the wrong type. The base
        // class decides those.
        return super.parserFake(key, value);
    }

    public static boolean isTrue(int i) {
        return i != 0;
    }

    public static boolean isLess(int i, int i2) {
        return i < i2;
    }

    public static String decryptDesString(String input, String seed) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // Uses the whole digest of the seed as the key. decryptDesBase64, by contrast, trims
            // it to 8 bytes for DES.
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(seed.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // On any failure the stack trace is printed and null comes back. A null name never
            // equals a key, so that branch can never be chosen.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The array has indexes[10] = 9 slots, filled at positions 0 to 8. It reads indexes, so it
     * must follow initIndexes.
     */
    public static void initKeyNames() {
        int[] iArr = indexes;
        keyNames = new String[iArr[10]];
        String result = xorDecode("", "");
        keyNames[indexes[1]] = result;
        keyNames[indexes[2]] = decryptDesBase64("", "");
        keyNames[indexes[3]] = decryptDesString("", "");
        keyNames[indexes[4]] = xorDecode("", "");
        keyNames[indexes[5]] = xorDecode("", "");
        keyNames[indexes[6]] = xorDecode("", "");
        keyNames[indexes[7]] = decryptDesBase64("", "");
        keyNames[indexes[8]] = decryptDesString("", "");
        keyNames[indexes[9]] = decryptDesBase64("", "");
    }

    /**
     * Slot 0 is -1, slots 1 to 9 are 0 to 8, and slot 10 is 9, the size of keyNames. Slot 9 also
     * serves as the 8-byte DES key length.
     */
    public static void initIndexes() {
        int[] iArr = new int[11];
        indexes = iArr;
        iArr[0] = -1;
        iArr[1] = 0;
        iArr[2] = 1;
        iArr[3] = 2;
        iArr[4] = 3;
        iArr[5] = 4;
        iArr[6] = 5;
        iArr[7] = 6;
        iArr[8] = 7;
        iArr[9] = 8;
        iArr[10] = 9;
    }

    // Base64-decodes the input, then XORs each char with the repeating key
    public static String xorDecode(String base64XorStr, String key) {
        String decodedStr = new String(Base64.getDecoder().decode(base64XorStr.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indexes[1];
        char[] charArr = decodedStr.toCharArray();
        int length = charArr.length;
        // The key is applied in a cycle. Decoded character i is XORed with key character i modulo
        // the key length, so a 2-character key alternates 0, 1, 0, 1.
        for (int i = indexes[1]; isLess(i, length); i++) {
            sb.append((char) (charArr[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    public static String decryptDesBase64(String input, String seed) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // The digest is resized to indexes[9] = 8 bytes, which fits a DES key.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(seed.getBytes(StandardCharsets.UTF_8)), indexes[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE. The input is Base64-decoded before being decrypted.
            cipher.init(2, keySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int[] indexes;
    public static String[] keyNames;

    static {
        // The order matters: initKeyNames sizes and indexes keyNames through indexes, which is
        // null until initIndexes runs.
        initIndexes();
        initKeyNames();
    }
}
