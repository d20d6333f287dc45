/*
 * Fills fields of a ParsedRecord supplied by the caller, such as ConfigParser's holder, from one
 * JSON object. The constructor stores the record and then runs parserJsonObj, whose parserFake
 * override maps six key strings to cases 0 to 5. Cases 0 to 2 and 4 turn an inner array into a
 * single string stored in first through fourth or second. Case 3 reads an array without storing
 * it, and case 5 appends parsed rows to rowsB and style items to rowsA. Unknown keys and
 * non-object values go to the base class. Key and field names come from sixteen strings decrypted
 * when the class loads.
 */
package app.config.parse;

import app.cookies.JsonUtils;
import app.json.ParamsParserBase;
import app.kml.style.StyleParser;
import json.JsonArray;
import json.JsonObject;
import model.parsed.ParsedRecord;
import model.parsed.ParsedResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RuleParser extends ParamsParserBase {

    /**
     * Slots 0 to 5 are the keys that select cases 0 to 5. Slots 6 to 9 name the arrays for cases 0
     * to 3, slots 10 to 13 the path and fallback for case 4, and slots 14 and 15 the two arrays
     * for case 5.
     */
    public static String[] lookupStrings;
    /**
     * Entry i holds i-1, so indexTable[n+1] is the plain number n and entry 0 is -1 for no match.
     * It also supplies the cipher mode (indexTable[3] is 2), the DES key length (indexTable[9] is
     * 8) and the table size (indexTable[17] is 16).
     */
    public static int[] indexTable;


    static {
        // initLookupStrings indexes through indexTable, so the index table must be built first.
        initIndexTable();
        initLookupStrings();
    }
    /**
     * Owned by the caller, which sees every write made here.
     */
    public final ParsedRecord holder;

    /**
     * holder is assigned before parserJsonObj because parserFake writes into it during that call.
     */
    public RuleParser(ParsedRecord holder, JsonObject config) {
        super(config);
        this.holder = holder;
        this.parserJsonObj(config);
    }

    @Override
    public Object getInfo() {
        return this.getHolder();
    }

    /**
     * Returning true marks a key as consumed. Returning the base result lets the parent class
     * handle everything else.
     */
    @Override
    public boolean parserFake(String key, Object v) {
        int index;

        index = indexTable[0];

        // Each hash case is confirmed with equals. The key in lookupStrings slot n selects case n,
        // for n from 0 to 5.
        switch (key.hashCode()) {
            case -2071773012:
                if (isTrue(key.equals(lookupStrings[indexTable[4]]) ? 1 : 0)) {
                    index = indexTable[4];
                }
                break;
            case -2060497896:
                if (isTrue(key.equals(lookupStrings[indexTable[2]]) ? 1 : 0)) {
                    index = indexTable[2];
                }
                break;
            case -1724546052:
                if (isTrue(key.equals(lookupStrings[indexTable[3]]) ? 1 : 0)) {
                    index = indexTable[3];
                }
                break;
            case -1508971710:
                if (isTrue(key.equals(lookupStrings[indexTable[6]]) ? 1 : 0)) {
                    index = indexTable[6];
                }
                break;
            case 110371416:
                if (isTrue(key.equals(lookupStrings[indexTable[1]]) ? 1 : 0)) {
                    index = indexTable[1];
                }
                break;
            case 1330532588:
                if (isTrue(key.equals(lookupStrings[indexTable[5]]) ? 1 : 0)) {
                    index = indexTable[5];
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    JsonObject obj = (JsonObject) v;
                    // The array named in slot 6 is joined into a single string and stored in
                    // fourth; cases 1 and 2 do the same with slots 7 and 8, storing into first and
                    // third.
                    holder.fourth = JsonUtils.joinValues(obj.getArray(lookupStrings[indexTable[7]]));
                    // Always true, because indexTable[2] is 1.
                    return (indexTable[2] != 0 ? 1 : 0) != 0;
                }
                break;
            case 1:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    JsonObject obj = (JsonObject) v;
                    holder.first = JsonUtils.joinValues(obj.getArray(lookupStrings[indexTable[8]]));
                    return (indexTable[2] != 0 ? 1 : 0) != 0;
                }
                break;
            case 2:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    JsonObject obj = (JsonObject) v;
                    holder.third = JsonUtils.joinValues(obj.getArray(lookupStrings[indexTable[9]]));
                    return (indexTable[2] != 0 ? 1 : 0) != 0;
                }
                break;
            case 3:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    ParsedRecord target = holder;
                    JsonObject obj = (JsonObject) v;
                    // the joined value is evaluated but not stored
                    JsonUtils.joinValues(obj.getArray(lookupStrings[indexTable[10]]));
                    // A null holder is thrown on here, just as the field writes in the other cases
                    // would fail.
                    if (target == null) {
                        throw new NullPointerException();
                    }
                    return (indexTable[2] != 0 ? 1 : 0) != 0;
                }
                break;
            case 4:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    String value = "";
                    try {
                        JsonObject jsonResult = (JsonObject) v;
                        // The first attempt walks the object in slot 10, then the object in slot
                        // 11, then takes the first non-blank entry of the array in slot 12.
                        JsonObject data = jsonResult.getObject(lookupStrings[indexTable[11]]);
                        data = data.getObject(lookupStrings[indexTable[12]]);
                        value = JsonUtils.firstNonBlankValue(data.getArray(lookupStrings[indexTable[13]]));
                    } catch (Exception e) {
                        JsonObject jsonResult = (JsonObject) v;
                        value = JsonUtils.firstNonBlankValue(jsonResult.getArray(lookupStrings[indexTable[14]]));
                    }
                    // Either branch overwrites the empty default before it is stored.
                    holder.second = value;
                    return (indexTable[2] != 0 ? 1 : 0) != 0;
                }
                break;
            case 5:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    JsonObject obj = (JsonObject) v;
                    JsonArray resultArray = obj.getArray(lookupStrings[indexTable[15]]);
                    // Each of the two arrays is optional. Rows are appended rather than replaced,
                    // so a repeated key adds to what is already there.
                    if (isNotSame12(null, resultArray)) {
                        holder.rowsB.addAll((new ParsedResult(resultArray)).results);
                    }
                    JsonArray styleArray = obj.getArray(lookupStrings[indexTable[16]]);
                    if (isNotSame12(null, styleArray)) {
                        StyleParser parser = new StyleParser(styleArray);
                        holder.rowsA.addAll(parser.getItems());
                    }
                    return (indexTable[2] != 0 ? 1 : 0) != 0;
                }
                break;
            default:
                break;
        }
        return super.parserFake(key, v);
    }

    public ParsedRecord getHolder() {
        return this.holder;
    }

    /**
     * Compares references only, so isNotSame12(null, x) is true exactly when x is not null.
     */
    public static boolean isNotSame12(Object obj, Object obj2) {
        return obj != obj2;
    }

    public static void initIndexTable() {
        indexTable = new int[] { -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };
    }

    public static void initLookupStrings() {
        // Sixteen slots, and all are set below using three decoders. A failed decrypt leaves null
        // in its slot.
        lookupStrings = new String[indexTable[17]];
        lookupStrings[indexTable[1]] = decryptWithKey("", "");
        lookupStrings[indexTable[2]] = decryptDes("", "");
        lookupStrings[indexTable[3]] = decryptWithKey("", "");
        lookupStrings[indexTable[4]] = decodeXor12("", "");
        lookupStrings[indexTable[5]] = decodeXor12("", "");
        lookupStrings[indexTable[6]] = decryptDes("", "");
        lookupStrings[indexTable[7]] = decodeXor12("", "");
        lookupStrings[indexTable[8]] = decryptDes("", "");
        lookupStrings[indexTable[9]] = decryptWithKey("", "");
        lookupStrings[indexTable[10]] = decryptWithKey("", "");
        lookupStrings[indexTable[11]] = decryptDes("", "");
        lookupStrings[indexTable[12]] = decryptDes("", "");
        lookupStrings[indexTable[13]] = decryptWithKey("", "");
        lookupStrings[indexTable[14]] = decryptDes("", "");
        lookupStrings[indexTable[15]] = decryptWithKey("", "");
        lookupStrings[indexTable[16]] = decryptDes("", "");
    }

    /**
     * Hashes str as UTF-8, cuts or zero-pads the digest to 8 bytes for DES, Base64-decodes s and
     * decrypts it in mode 2 (Cipher.DECRYPT_MODE). On any exception it prints the stack trace and
     * returns null.
     */
    public static String decryptDes(String s, String str) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str.getBytes(StandardCharsets.UTF_8)),
                    indexTable[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexTable[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decryptDes, but the full digest is the key. Failures also print the trace and
     * return null.
     */
    public static String decryptWithKey(String s, String str) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(str.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher2 = Cipher.getInstance("");
            cipher2.init(indexTable[3], key);
            return new String(cipher2.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes str into UTF-8 text, then XORs each character with str2, reusing the key
     * characters in a loop. Example: with the key "ab", text positions 0, 1 and 2 use 'a', 'b' and
     * 'a'. An empty key makes i % 0 throw ArithmeticException as soon as the text has a character.
     */
    public static String decodeXor12(String str, String str2) {
        String h1 = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] tmp = str2.toCharArray();
        int i = indexTable[1];
        char[] chars = h1.toCharArray();
        int length = chars.length;
        for (int j = indexTable[1]; isLess(j, length); j++) {
            sb.append((char) (chars[j] ^ tmp[i % tmp.length]));
            i++;
        }
        return String.valueOf(sb);
    }

    /**
     * Plain less-than, used as the loop bound in decodeXor12.
     */
    public static boolean isLess(int i, int j) {
        return i < j;
    }

    /**
     * Turns the 0 or 1 from a ternary back into a boolean.
     */
    public static boolean isTrue(int i) {
        return i != 0;
    }

}
