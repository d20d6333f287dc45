/*
 * Parses a JSON object of navigation info into one ResultState. Each key handed to parserFake is
 * matched to a branch index, and its value is type-checked. The value is then parsed by a helper
 * parser or a JsonUtils call, and the result is written into the shared resultState that getRecord
 * and getInfo return. Keys that match nothing, or whose value has the wrong type, go to the base
 * class. Key strings and member names live in lookupStrings, which the static initializer decodes
 * once intConstants17 is set up.
 */
package app.info;

import app.parser.info.SectionParser;
import app.parser.info.MediaParser;
import app.kml.style.StyleParser;
import app.json.ParamsParserBase;
import model.NavigationContext;
import model.ResultState;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;
import app.cookies.JsonUtils;

public class NavigationInfoParser extends ParamsParserBase {


    /**
     * Hashes the key, keeps the first 8 bytes of the digest as a DES key, Base64-decodes the input
     * and decrypts it, returning UTF-8 text; any exception is printed and turned into a null
     * result.
     */
    public static String decryptDes(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance(new String(new char[0]));
            byte[] keyHash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyHash, 8), new String(new char[]{'D', 'E', 'S'}));
            Cipher cipher = Cipher.getInstance(new String(new char[]{'D', 'E', 'S'}));
            // 2 is the value of Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One result shared by every branch of parserFake: each handled key fills its own field, and a
     * repeated key overwrites the earlier value.
     */
    public final ResultState resultState = new ResultState();


    @Override
    public boolean parserFake(String keyName, Object jsonObject) {
        // Map the key to a branch index: hash first, then an exact match
        int index = intConstants17[0];
        // Because intConstants17[k] holds k-1, each case compares against lookupStrings[k-1] and
        // selects index k-1; for example hash 1330532588 checks lookupStrings[0] and, if equal,
        // selects branch 0.
        switch (keyName.hashCode()) {
            case -2060497896:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[5]]) ? 1 : 0)) {
                    index = intConstants17[5];
                }
                break;
            case -1235863607:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[6]]) ? 1 : 0)) {
                    index = intConstants17[6];
                }
                break;
            case -1061557820:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[10]]) ? 1 : 0)) {
                    index = intConstants17[10];
                }
                break;
            case -984085964:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[4]]) ? 1 : 0)) {
                    index = intConstants17[4];
                }
                break;
            case -101790184:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[8]]) ? 1 : 0)) {
                    index = intConstants17[8];
                }
                break;
            case 3347807:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[11]]) ? 1 : 0)) {
                    index = intConstants17[11];
                }
                break;
            case 110371416:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[2]]) ? 1 : 0)) {
                    index = intConstants17[2];
                }
                break;
            case 1092174483:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[12]]) ? 1 : 0)) {
                    index = intConstants17[12];
                }
                break;
            case 1160909107:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[3]]) ? 1 : 0)) {
                    index = intConstants17[3];
                }
                break;
            case 1260841375:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[9]]) ? 1 : 0)) {
                    index = intConstants17[9];
                }
                break;
            case 1330532588:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[1]]) ? 1 : 0)) {
                    index = intConstants17[1];
                }
                break;
            case 1909448477:
                if (isTrue(keyName.equals(lookupStrings[intConstants17[7]]) ? 1 : 0)) {
                    index = intConstants17[7];
                }
                break;
            default:
                break;
        }
        // Every branch checks the value's runtime type first; a handled pair returns true, while a
        // type mismatch breaks out to the base-class call at the end.
        switch (index) {
            case 0:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    ResultState holder = resultState;
                    // Reads the member named lookupStrings[12] from the object, not the object
                    // itself; branches 1, 2 and 3/4 likewise read members 13, 14 and 15.
                    holder.resolvedValue = JsonUtils.resolveValue(((JsonObject) jsonObject).get(lookupStrings[intConstants17[13]]));
                    return true;
                }
                break;
            case 1:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    ResultState holder = resultState;
                    holder.joinedValue = JsonUtils.joinValues(((JsonObject) jsonObject).get(lookupStrings[intConstants17[14]]));
                    return true;
                }
                break;
            case 2:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    // parsed, but the result is not stored
                    JsonUtils.joinValues(((JsonObject) jsonObject).get(lookupStrings[intConstants17[15]]));
                    return true;
                }
                break;
            case 3:
            case 4:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    ResultState holder = resultState;
                    holder.alternateJoinedValue = JsonUtils.joinValues(((JsonObject) jsonObject).get(lookupStrings[intConstants17[16]]));
                    return true;
                }
                break;
            case 5:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    ResultState holder = resultState;
                    // Written fully qualified because this class has the same simple name; that
                    // parser builds the NavigationContext from the whole object.
                    holder.navigationContext = new app.json.NavigationInfoParser((JsonObject) jsonObject).getHolder();
                    NavigationContext navigationType = resultState.navigationContext;
                    // Media items are parsed only when both the context and its mediaSource are
                    // non-null; the one list is then stored on resultState and on the context, so
                    // both refer to it.
                    if (isNotSame14(null, navigationType) && isNotSame14(null, navigationType.mediaSource)) {
                        ResultState holder2 = resultState;
                        holder2.mediaItems = new MediaParser(navigationType.mediaSource).getItems();
                        navigationType.mediaItems = resultState.mediaItems;
                    }
                    return true;
                }
                break;
            case 6:
                if (isTrue(jsonObject instanceof String ? 1 : 0)) {
                    // accepted, but not stored
                    return true;
                }
                break;
            case 7:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    // parsed, but the result is not stored
                    JsonUtils.resolveValue((JsonObject) jsonObject);
                    return true;
                }
                break;
            case 8:
            case 9:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    // parsed, but the result is not stored
                    new SectionParser((JsonObject) jsonObject).parse();
                    return true;
                }
                break;
            case 10:
                if (isTrue(jsonObject instanceof JsonObject ? 1 : 0)) {
                    ResultState holder = resultState;
                    // Unlike branches 0 to 4, the whole object goes to StyleParser rather than one
                    // of its members.
                    holder.styleItems = new StyleParser((JsonObject) jsonObject).getItems();
                    return true;
                }
                break;
            case 11:
                if (isTrue(jsonObject instanceof String ? 1 : 0)) {
                    ResultState holder = resultState;
                    // Only a String value is kept; a later occurrence of this key replaces it.
                    holder.textValue = (String) jsonObject;
                    return true;
                }
                break;
            default:
                break;
        }
        // Reached for unknown keys and for type mismatches, so the base class decides the return
        // value in those cases.
        return super.parserFake(keyName, jsonObject);
    }

    /**
     * Java runs field initializers after super(jsonObject) returns, so resultState already exists
     * when parserJsonObj is called here.
     */
    public NavigationInfoParser(JsonObject jsonObject) {
        super(jsonObject);
        parserJsonObj(jsonObject);
    }

    @Override
    public Object getInfo() {
        // Returns the live resultState instance, so later changes to it are visible to the caller.
        return getRecord();
    }


    public ResultState getRecord() {
        return resultState;
    }

    /**
     * Sixteen entries: 0 to 11 are the keys matched in parserFake, 12 to 15 the member names read
     * from value objects.
     */
    public static String[] lookupStrings;

    public static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Entry 0 is -1, the no-match index; entry k for k from 1 to 16 holds k-1, and entry 17 holds
     * 16, the size of lookupStrings.
     */
    public static int[] intConstants17;

    static {
        // Must run first: initLookupStrings and xorDecode both index into intConstants17, which is
        // still null until this call.
        initIntConstants17();
        initLookupStrings();
    }

    // The lookup keys are stored encoded and decoded when the class loads
    public static void initLookupStrings() {
        // Size 16 from intConstants17[17]; the assignments below use intConstants17[1..16], that
        // is, indices 0 to 15.
        lookupStrings = new String[intConstants17[17]];
        lookupStrings[intConstants17[1]] = decryptWithKey("", "");
        lookupStrings[intConstants17[2]] = decryptWithKey("", "");
        lookupStrings[intConstants17[3]] = decryptWithKey("", "");
        lookupStrings[intConstants17[4]] = decryptWithKey("", "");
        lookupStrings[intConstants17[5]] = decryptWithKey("", "");
        lookupStrings[intConstants17[6]] = decryptWithKey("", "");
        lookupStrings[intConstants17[7]] = xorDecode("", "");
        // If a decryption fails, the entry stays null; keyName.equals(null) is then false, so that
        // key always falls to the base class.
        lookupStrings[intConstants17[8]] = decryptDes("", "");
        lookupStrings[intConstants17[9]] = decryptWithKey("", "");
        lookupStrings[intConstants17[10]] = xorDecode("", "");
        lookupStrings[intConstants17[11]] = xorDecode("", "");
        lookupStrings[intConstants17[12]] = xorDecode("", "");
        lookupStrings[intConstants17[13]] = xorDecode("", "");
        lookupStrings[intConstants17[14]] = decryptDes("", "");
        lookupStrings[intConstants17[15]] = decryptDes("", "");
        lookupStrings[intConstants17[16]] = xorDecode("", "");
    }

    /**
     * Plain less-than test used as the loop condition in xorDecode.
     */
    public static boolean isLess20(int left, int right) {
        return left < right;
    }

    public static void initIntConstants17() {
        intConstants17 = new int[18];
        intConstants17[0] = -1;
        intConstants17[1] = 0;
        intConstants17[2] = 1;
        intConstants17[3] = 2;
        intConstants17[4] = 3;
        intConstants17[5] = 4;
        intConstants17[6] = 5;
        intConstants17[7] = 6;
        intConstants17[8] = 7;
        intConstants17[9] = 8;
        intConstants17[10] = 9;
        intConstants17[11] = 10;
        intConstants17[12] = 11;
        intConstants17[13] = 12;
        intConstants17[14] = 13;
        intConstants17[15] = 14;
        intConstants17[16] = 15;
        intConstants17[17] = 16;
    }

    /**
     * Same steps as decryptDes, except that the whole digest is used as the key and the key
     * algorithm and cipher are named by string; failures also give null.
     */
    public static String decryptWithKey(String encoded, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance(new String(new char[0]));
            byte[] keyHash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyHash, new String(new char[0]));
            Cipher cipher = Cipher.getInstance(new String(new char[0]));
            cipher.init(2, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compares references, not equals; with null as the left argument it is true exactly when the
     * right one is non-null.
     */
    public static boolean isNotSame14(Object left, Object right) {
        return left != right;
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key's characters
     * in turn, repeating the key as needed.
     */
    public static String xorDecode(String encoded, String key) {
        byte[] decodedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        String decoded = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants17[1];
        char[] decodedChars = decoded.toCharArray();
        int length = decodedChars.length;
        int position = intConstants17[1];

        while (isLess20(position, length)) {
            char current = decodedChars[position];
            // The key repeats cyclically: with a 3-character key, position 4 uses key character 4
            // % 3 = 1.
            char keyChar = keyChars[keyIndex % keyChars.length];
            builder.append((char) (current ^ keyChar));
            ++keyIndex;
            ++position;
        }

        return String.valueOf(builder);
    }
}
