/*
 * Reads a JSON settings payload and keeps a NodeKeyC holder that getSettings and getInfo return.
 * The constructors pass their JSON to readArray or readField from BaseRequest, and matches
 * overrides the inherited method, returning super.matches for any key or value it does not take.
 * Recognized key names are entries of stringConstants, filled once by the static initializer
 * through three decoders, and every index goes through intConstants. Each key test compares
 * hashCode with a fixed number and then confirms with equals, so a hash collision alone never
 * selects a branch; one branch hands its value to applyConfig, which reads a SecureStringValue to
 * choose a further lookup.
 */
package app.config.secure;

import app.comment.replies.BaseRequest;

import app.core.StringUtils;

import app.media.stream.tree.NodeKeyC;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecureSettings extends BaseRequest<NodeKeyC> {
    /**
     * Entry i holds i-1, so intConstants[0] is -1, the "no match" marker, and intConstants[k] for
     * k from 1 holds k-1.
     */
    public static int[] intConstants;
    public static String[] stringConstants;

    // Integer table first, the decoded strings depend on it.
    static {
        initIntConstants();
        initStringConstants();
    }

    public static void initIntConstants() {
        intConstants = new int[16];
        intConstants[0] = -1;
        intConstants[1] = 0;
        intConstants[2] = 1;
        intConstants[3] = 2;
        intConstants[4] = 3;
        intConstants[5] = 4;
        intConstants[6] = 5;
        intConstants[7] = 6;
        intConstants[8] = 7;
        intConstants[9] = 8;
        intConstants[10] = 9;
        intConstants[11] = 10;
        intConstants[12] = 11;
        intConstants[13] = 12;
        intConstants[14] = 13;
        intConstants[15] = 14;
    }

    public static boolean isLess(int a, int b) {
        return a < b;
    }


    public static void initStringConstants() {
        // The length is intConstants[15] = 14, and each line below writes slot intConstants[k] =
        // k-1, so slots 0 through 13 are each written once.
        stringConstants = new String[intConstants[15]];
        // decryptDes and decryptWithKey return null on any exception, so their slots may hold
        // null; xorDecode has no catch, so its exceptions leave the static initializer.
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[2]] = decryptWithKey("", "");
        stringConstants[intConstants[3]] = decryptDes("", "");
        stringConstants[intConstants[4]] = xorDecode("", "");
        stringConstants[intConstants[5]] = decryptDes("", "");
        stringConstants[intConstants[6]] = decryptWithKey("", "");
        stringConstants[intConstants[7]] = decryptDes("", "");
        stringConstants[intConstants[8]] = decryptDes("", "");
        stringConstants[intConstants[9]] = xorDecode("", "");
        stringConstants[intConstants[10]] = xorDecode("", "");
        stringConstants[intConstants[11]] = decryptWithKey("", "");
        stringConstants[intConstants[12]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[14]] = decryptWithKey("", "");
    }
    /**
     * Compares references, not equals.
     */
    public static boolean isIdentical(Object a, Object b) {
        return a == b;
    }

    /**
     * Callers pass cond ? 1 : 0, so the result equals cond.
     */
    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isNotIdentical(Object a, Object b) {
        return a != b;
    }


    /**
     * Returns early on a null config or a blank selector string, and picks one of two lookups from
     * that selector.
     */
    private void applyConfig(JSONObject config) {
        if (isIdentical(null, config)) return;

        JSONObject classProps = config.optJSONObject(stringConstants[intConstants[10]]);
        // The selector string comes from the sub-object under slot 9, read through
        // SecureStringValue.
        String v = new SecureStringValue(classProps).getValue();
        // A blank v maps to 1, so isNonZero is true and the method returns; a non-blank v maps to
        // 0 and continues.
        if (isNonZero(StringUtils.isBlank(v) ? intConstants[2] : intConstants[1])) return;
        // -1 matches no case below, so an unrecognized selector does nothing.
        int cmd = intConstants[0];
        switch (v.hashCode()) {
            case -1905342203:
                // Equal to slot 11 gives cmd 1; the case at 100 maps slot 10 to cmd 0.
                if (isNonZero(v.equals(stringConstants[intConstants[12]]) ? 1 : 0)) {
                    cmd = intConstants[2];
                }
                break;
            case 2336663:
                if (isNonZero(v.equals(stringConstants[intConstants[11]]) ? 1 : 0)) {
                    cmd = intConstants[1];
                }
                break;
        }

        // The settings holder must exist; the looked-up section itself is not kept.
        switch (cmd) {
            // Case 0 looks up slot 12 (intConstants[13]); case 1 looks up slot 13.
            case 0:
                if (holder == null) throw new NullPointerException();
                config.optJSONObject(stringConstants[intConstants[13]]);
                break;
            case 1:
                if (holder == null) throw new NullPointerException();
                config.optJSONObject(stringConstants[intConstants[14]]);
                break;
        }
    }

    @Override
    public Object getInfo() {
        // Returns the same holder instance that getSettings returns.
        return getSettings();
    }

    /**
     * Hashes the UTF-8 bytes of key with MessageDigest and uses the full digest as key bytes, then
     * Base64-decodes the input, decrypts, and reads the result as UTF-8. Mode intConstants[3] is
     * 2, the value of Cipher.DECRYPT_MODE. Any exception is printed and null is returned.
     */
    public static String decryptWithKey(String base64, String key) {
        try {
            SecretKeySpec secretKey;
            secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDes(String base64, String key) {
        try {
            // Arrays.copyOf keeps the first intConstants[9] = 8 digest bytes, the DES key length;
            // the mode at 141 is 2, Cipher.DECRYPT_MODE.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Repeating-key XOR over the Base64-decoded text.
    public static String xorDecode(String base64, String key) {
        // The bytes become UTF-8 chars before the XOR, so the key is applied per char, not per
        // byte.
        String decoded = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int k = intConstants[1];
        for (char c : decoded.toCharArray()) {
            // k cycles through the key: with a 3-char key, chars 0 to 4 use key indices 0, 1, 2,
            // 0, 1.
            result.append((char) (c ^ keyChars[k++ % keyChars.length]));
        }
        return result.toString();
    }

    @Override
    public boolean matches(String key, Object value) {
        // Slot 0 selects cmd 0, slot 1 cmd 1 and slot 2 cmd 2; any other key keeps -1 and goes to
        // super.matches.
        int cmd = intConstants[0];
        switch (key.hashCode()) {
            case 1886728300:
                if (isNonZero(key.equals(stringConstants[intConstants[3]]) ? 1 : 0)) {
                    cmd = intConstants[3];
                }
                break;
            case 1277415032:
                if (isNonZero(key.equals(stringConstants[intConstants[2]]) ? 1 : 0)) {
                    cmd = intConstants[2];
                }
                break;
            case -673591620:
                if (isNonZero(key.equals(stringConstants[intConstants[1]]) ? 1 : 0)) {
                    cmd = intConstants[1];
                }
                break;
        }
        switch (cmd) {
            case 0:
                // Reads the slot 3 sub-object, then slot 4 inside it, and checks only that holder
                // is present.
                if (isNonZero(value instanceof JSONObject ? 1 : 0)) {
                    JSONObject jsonValue = (JSONObject) value;
                    JSONObject props = jsonValue.optJSONObject(stringConstants[intConstants[4]]);
                    if (isNotIdentical(null, props)) {
                        JSONObject loadedProps = props.optJSONObject(stringConstants[intConstants[5]]);
                        if (isNotIdentical(null, loadedProps) && holder == null) {
                            throw new NullPointerException();
                        }
                    }
                    // intConstants[2] != 0 is true, so the key counts as handled without calling
                    // super.matches.
                    return intConstants[2] != 0;
                }
                // A value that is not a JSONObject breaks out to super.matches; the same holds for
                // cases 1 and 2.
                break;
            case 1:
                if (isNonZero(value instanceof JSONObject ? 1 : 0)) {
                    applyConfig((JSONObject) value);
                    return intConstants[2] != 0;
                }
                break;
            case 2:
                if (isNonZero(value instanceof JSONObject ? 1 : 0)) {
                    try {
                        // If the slot 5 sub-object is missing, optJSONObject returns null and the
                        // optString call throws, which the catch below swallows.
                        String type = ((JSONObject) value).optJSONObject(stringConstants[intConstants[6]]).optString(stringConstants[intConstants[7]]);
                        // Stays -1 unless type equals slot 7, which sets it to 0.
                        int flag = intConstants[0];

                        switch (type.hashCode()) {
                            case 2012838315:
                                if (isNonZero(type.equals(stringConstants[intConstants[8]]) ? 1 : 0)) {
                                    flag = intConstants[1];
                                }
                                break;
                        }


                        // Runs only for the matched type, looking up slot 8; the
                        // NullPointerException for a null holder is also swallowed by the catch.
                        if (!isNonZero(flag)) {
                            NodeKeyC settings = holder;
                            ((JSONObject) value).optJSONObject(stringConstants[intConstants[9]]);
                            if (settings == null) {
                                throw new NullPointerException();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Returns true whether or not the try body threw.
                    return intConstants[2] != 0;
                }
                break;
        }

        return super.matches(key, value);
    }

    /**
     * Created with each instance; getSettings and getInfo hand out this same object.
     */
    public NodeKeyC holder = new NodeKeyC();

    public SecureSettings(JSONArray arr) {
        readArray(arr);
    }

    public SecureSettings(JSONObject obj) {
        readField(obj);
    }

    public NodeKeyC getSettings() {
        return holder;
    }

}
