/*
 * Fills a ResultState from a JSON object: parserFake takes one key and its value, resolves the key
 * to a slot index, and stores the value in a state field. The value is read through JsonUtils or
 * one of the nested parsers, and keys it does not claim go to the superclass. Keys are compared
 * against the static strings table, which a static block builds at class load by decoding entries
 * with the DES, keyed-cipher or XOR helpers below. initConstants must run before initStrings
 * because every table index comes from constants. getInfo and getState return the one state object
 * the constructor creates.
 */
package app.parse;

import app.json.NavigationInfoParser;
import app.json.ParamsParserBase;
import app.kml.style.StyleParser;
import app.cookies.JsonUtils;

import model.ResultState;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

public class ResultParser extends ParamsParserBase {
    
    /**
     * Created by the constructor and filled in place; getState returns this same object, not a
     * copy.
     */
    public ResultState state;



    @Override
    public boolean parserFake(String str, Object obj) {
        // constants[0] is -1, the no-match index; it stays when the hash is unknown or the equals
        // check fails, which sends the pair to the superclass.
        int index = constants[0];
        // The hash only narrows the choice, and the equals test in each case guards against
        // another string with the same hash. For example a key with hash -1235863607 that equals
        // strings[7] gets index constants[8], which is 7, and is stored as state.holder.
        switch (str.hashCode()) {
            case -1235863607:
                if (isNonZero(str.equals(strings[constants[8]]) ? 1 : 0)) {
                    index = constants[8];
                }
                break;
            case -984085964:
                if (isNonZero(str.equals(strings[constants[6]]) ? 1 : 0)) {
                    index = constants[6];
                }
                break;
            case 3347807:
                if (isNonZero(str.equals(strings[constants[7]]) ? 1 : 0)) {
                    index = constants[7];
                }
                break;
            case 110371416:
                if (isNonZero(str.equals(strings[constants[1]]) ? 1 : 0)) {
                    index = constants[1];
                }
                break;
            case 452782838:
                if (isNonZero(str.equals(strings[constants[5]]) ? 1 : 0)) {
                    index = constants[5];
                }
                break;
            case 1160909107:
                if (isNonZero(str.equals(strings[constants[3]]) ? 1 : 0)) {
                    index = constants[3];
                }
                break;
            case 1191572123:
                if (isNonZero(str.equals(strings[constants[4]]) ? 1 : 0)) {
                    index = constants[4];
                }
                break;
            case 1330532588:
                if (isNonZero(str.equals(strings[constants[2]]) ? 1 : 0)) {
                    index = constants[2];
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    state.header = JsonUtils.getValue(((JsonObject) obj).opt(strings[constants[9]]));
                    // constants[2] is 1, so this returns true, marking the pair as consumed; every
                    // handled branch returns the same way.
                    return constants[2] != 0;
                }
                // A value of the wrong type breaks out of the switch and is offered to
                // super.parserFake rather than dropped.
                break;
            }
            case 1: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    // Prefers the value nested two objects deep (keys strings[9], then
                    // strings[10], then field strings[11]); if any step of that path throws, the
                    // catch falls back to the top-level key strings[12].
                    try {
                        state.content = JsonUtils.resolveValue(((JsonObject) obj).getJsonObject(strings[constants[10]]).getJsonObject(strings[constants[11]]).opt(strings[constants[12]]));
                    } catch (Exception unused) {
                        state.content = JsonUtils.resolveValue(((JsonObject) obj).opt(strings[constants[13]]));
                    }
                    return constants[2] != 0;
                }
                break;
            }
            case 2: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    // the value is read but not stored
                    JsonUtils.getValue(((JsonObject) obj).opt(strings[constants[14]]));
                    return constants[2] != 0;
                }
                break;
            }
            case 3: {
                if (isNonZero(obj instanceof Boolean ? 1 : 0)) {
                    // accepted but not stored
                    return constants[2] != 0;
                }
                break;
            }
            case 4: {
                if (isNonZero(obj instanceof String ? 1 : 0)) {
                    // accepted but not stored
                    return constants[2] != 0;
                }
                break;
            }
            case 5: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    state.cells = JsonUtils.getValue(((JsonObject) obj).opt(strings[constants[15]]));
                    return constants[2] != 0;
                }
                break;
            }
            case 6: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    // The whole object goes to StyleParser, which builds the item list itself.
                    state.items = new StyleParser((JsonObject) obj).getItems();
                    return constants[2] != 0;
                }
                break;
            }
            case 7: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    // Likewise the navigation holder is built by NavigationInfoParser from the
                    // full object.
                    state.holder = new NavigationInfoParser((JsonObject) obj).getHolder();
                    return constants[2] != 0;
                }
                break;
            }
        }

        return super.parserFake(str, obj);
    }

    @Override
    public Object getInfo() {
        // Exposes the parsed ResultState through the base class's generic accessor.
        return getState();
    }


    public ResultParser(JsonObject jsonObject) {
        // parserFake writes straight into state, so it must exist before parsing begins.
        state = new ResultState();
        parserJsonObj(jsonObject);
        parserJsonObj(jsonObject);
    }


    /**
     * Builds a DES key from the digest of s1 cut to its first 8 bytes (constants[9]),
     * Base64-decodes s, and decrypts it in mode 2, which is Cipher.DECRYPT_MODE. The result is
     * read as UTF-8. Any failure prints the trace and returns null, and a null table entry can
     * never equal a key, so that slot is never matched.
     */
    public static String decryptDes(String s, String s1) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(s1.getBytes(StandardCharsets.UTF_8)), constants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    // Base64-decodes s and XORs it with the repeating key s1
    public static String xorDecode(String s, String s1) {
        String s2 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder baseStringBuilder = new StringBuilder();
        char[] charArray = s1.toCharArray();
        int i = constants[1];
        char[] charArray2 = s2.toCharArray();
        int length = charArray2.length;
        for (int i2 = constants[1]; isLess(i2, length); i2++) {
            // Both counters move together, so the key repeats: with a 3-char key the fifth char (i
            // = 4) is XORed with key[1]. The XOR works on chars after UTF-8 decoding, not on raw
            // bytes, and an empty key with non-empty data throws ArithmeticException from the
            // modulo.
            baseStringBuilder.append((char) (charArray2[i2] ^ charArray[i % charArray.length]));
            i++;
        }
        return String.valueOf(baseStringBuilder);
    }

    /**
     * Same decode path as decryptDes, but the full digest becomes the key without truncation, so
     * the key length is the digest length; failures likewise yield null.
     */
    public static String decryptKeyed(String s, String s1) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s1.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Fills a 17-slot table where constants[k] is k - 1 for k from 1 to 16, and constants[0] is -1
     * for no match. So constants[3] is 2 (decrypt mode) and constants[9] is 8 (DES key bytes).
     */
    public static void initConstants() {
        constants = new int[17];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
        constants[14] = 13;
        constants[15] = 14;
        constants[16] = 15;
    }

    // Lookup keys matched in parserFake
    public static void initStrings() {
        // constants[16] is 15, giving slots 0 to 14, each written once below.
        strings = new String[constants[16]];
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[4]] = decryptDes("", "");
        strings[constants[5]] = decryptKeyed("", "");
        strings[constants[6]] = decryptKeyed("", "");
        strings[constants[7]] = xorDecode("", "");
        strings[constants[8]] = decryptDes("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[10]] = decryptKeyed("", "");
        strings[constants[11]] = decryptKeyed("", "");
        strings[constants[12]] = xorDecode("", "");
        strings[constants[13]] = decryptKeyed("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[15]] = decryptKeyed("", "");
    }


    static {
        // Order matters: initStrings reads constants for every index and for the DES key length.
        initConstants();
        initStrings();
    }



    public ResultState getState() {
        return this.state;
    }


    public static String[] strings;
    public static int[] constants;


    public static boolean isLess(int i, int i2) {
        if (i < i2) {
            return true;
        }
        return false;
    }


    /**
     * Turns the 1/0 results of the boolean tests back into a boolean.
     */
    public static boolean isNonZero(int i) {
        if (i != 0) {
            return true;
        }
        return false;
    }

}
