/*
 * Fills a Catalog supplied by the caller from a JSON object, mapping recognised keys onto its
 * subtitle, kind, title, label, path and count fields. parserFake finds a key's case by hash plus
 * equals against strings, stores the value when its type fits and returns true. Unrecognised keys,
 * and recognised keys whose value has the wrong type, go to ParamsParserBase.parserFake. getInfo
 * returns the caller's own Catalog, so every write is visible to whoever passed it in.
 */
package app.feed.model;

import app.json.ParamsParserBase;
import json.JsonObject;
import model.catalog.Catalog;
import app.cookies.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class InfoParser extends ParamsParserBase {

    // ================= 数值索引 =================

    public static final int[] codeIndexes = {
            -1,// 0
            0, // 1
            1, // 2
            2, // 3
            3, // 4
            4, // 5
            5, // 6
            6, // 7
            7, // 8
            8, // 9
            9, // 10
            10,// 11
            11,// 12
            12,// 13
    };

    // ================= 加密字符串 =================

    public static final String[] strings = {
            decodeXor("", ""),// 0
            decryptDes("", ""),// 1
            decryptDes("", ""),// 2
            decryptWithDigest("", ""),// 3
            decryptWithDigest("", ""),// 4
            decodeXor("", ""),// 5
            decryptWithDigest("", ""),// 6
            decryptDes("", ""),// 7
            decryptWithDigest("", ""),// 8
            decodeXor("", ""),// 9
            decryptWithDigest("", ""),// 10
            decryptWithDigest("", ""),// 11
    };

    public Catalog state;

    public InfoParser(Catalog state, JsonObject json) {
        super(json);
        // Assigned before parserJsonObj because parserFake writes into state. super(json) has
        // already run by this point and cannot reach it.
        this.state = state;
        parserJsonObj(json);
    }

    /**
     * 专门解析具体字段
     */
    @Override
    public boolean parserFake(String key, Object value) {

        // -1 matches no case of the second switch, so unknown keys fall through to
        // super.parserFake.
        int caseId = codeIndexes[0];

        // Each branch yields the same number as the strings entry it compared. Trace: for hash
        // 212873301 the key is checked against strings[codeIndexes[10]], which is strings[9], and
        // a match sets caseId to codeIndexes[10], which is 9.
        switch (key.hashCode()) {
            case 212873301:
                if (key.equals(strings[codeIndexes[10]])) {
                    caseId = codeIndexes[10];
                }
                break;
            case 1587451830:
                if (key.equals(strings[codeIndexes[3]])) {
                    caseId = codeIndexes[3];
                }
                break;
            case 110371416:
                if (key.equals(strings[codeIndexes[2]])) {
                    caseId = codeIndexes[2];
                }
                break;
            case 3355:
                if (key.equals(strings[codeIndexes[1]])) {
                    caseId = codeIndexes[1];
                }
                break;
            case -1931450340:
                if (key.equals(strings[codeIndexes[6]])) {
                    caseId = codeIndexes[6];
                }
                break;
            case 2019096063:
                if (key.equals(strings[codeIndexes[7]])) {
                    caseId = codeIndexes[7];
                }
                break;
            case 1231503962:
                if (key.equals(strings[codeIndexes[9]])) {
                    caseId = codeIndexes[9];
                }
                break;
            case 1133938308:
                if (key.equals(strings[codeIndexes[8]])) {
                    caseId = codeIndexes[8];
                }
                break;
            case 670335747:
                if (key.equals(strings[codeIndexes[4]])) {
                    caseId = codeIndexes[4];
                }
                break;
            case 714641589:
                if (key.equals(strings[codeIndexes[5]])) {
                    caseId = codeIndexes[5];
                }
                break;
        }

        switch (caseId) {
            case 0:
                // accepted without being stored
                if (value instanceof String) {
                    return true;
                }
                break;
            case 1:
                if (value instanceof String) {
                    state.subtitle = (String) value;
                    return true;
                }
                break;
            case 2:
                if (value instanceof JsonObject) {
                    JsonObject json = (JsonObject) value;
                    // Only the nested field named by strings[10] is read, and its value goes
                    // through JsonUtils.resolveValue before landing in kind.
                    state.kind = JsonUtils.resolveValue(json.optValue(strings[codeIndexes[11]]));
                    return true;
                }
                break;
            case 3:
                if (value instanceof String) {
                    state.title = (String) value;
                    return true;
                }
                break;
            case 4:
                if (value instanceof String) {
                    state.label = (String) value;
                    return true;
                }
                break;
            case 5:
            // Two different keys write the same path field, so when both appear, the one parsed
            // later wins.
            case 6:
                if (value instanceof String) {
                    state.path = (String) value;
                    return true;
                }
                break;
            case 7:
                // accepted without being stored
                if (value instanceof String) {
                    return true;
                }
                break;
            case 8:
                // accepted without being stored
                if (value instanceof String) {
                    return true;
                }
                break;
            case 9:
                if (value instanceof JsonObject) {
                    JsonObject json = (JsonObject) value;
                    // The nested field is named by strings[11]. A Number is used as is, and
                    // anything else is parsed from its text.
                    Object raw = json.opt(strings[codeIndexes[12]]);
                    Number number = null;
                    if (!JsonObject.NULL.equals(raw)) {
                        if (raw instanceof Number) {
                            number = (Number) raw;
                        } else {
                            // raw.toString() sits inside the try, so a null raw also lands in the
                            // catch and leaves number null.
                            try {
                                number = JsonObject.stringToNumber(raw.toString());
                            } catch (Exception e) {
                                // not a number: count stays 0
                            }
                        }
                    }
                    // intValue truncates, so a Double 3.9 gives 3. A JSON null, an unparsable text
                    // or a null raw all give 0.
                    state.count = number != null ? number.intValue() : 0;
                    return true;
                }
                break;
        }

        // Reached for unmatched keys and for matched keys whose value type did not fit.
        return super.parserFake(key, value);
    }

    @Override
    public Object getInfo() {
        return getState();
    }

    /*
     * ------------------  String Security ------------------
     */

    public static String decryptWithDigest(String input, String secretKey) {
        try {
            // Hashes secretKey and uses the whole digest as the cipher key, Base64-decodes input
            // and decrypts it as UTF-8 text. Any exception is printed and returns null.
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            byte[] encrypted = Base64.getDecoder().decode(
                    input.getBytes(StandardCharsets.UTF_8)
            );
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDes(String input, String secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf trims or zero-pads the digest to codeIndexes[9], which is 8 bytes, the
            // key length DES takes.
            key = java.util.Arrays.copyOf(key, codeIndexes[9]);
            SecretKeySpec spec = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            byte[] encrypted = Base64.getDecoder().decode(
                    input.getBytes(StandardCharsets.UTF_8)
            );
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decodeXor(String encryptedText, String key) {
        String base64Decoded = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();

        int keyIndex = 0;
        char[] keyChars = key.toCharArray();

        for (char c : base64Decoded.toCharArray()) {
            // The key cycles per char: with a three-char key, chars 0 to 4 use key chars 0, 1, 2,
            // 0, 1. A non-empty decoded text with an empty key throws ArithmeticException on
            // keyIndex % 0.
            char decryptedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            result.append(decryptedChar);
            keyIndex++;
        }

        return result.toString();
    }

    /**
     * @return {@link #state}
     */
    public Catalog getState() {
        // Returns the Catalog passed to the constructor, the same one getInfo returns.
        return state;
    }
}
