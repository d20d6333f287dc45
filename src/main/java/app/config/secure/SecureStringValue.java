/*
 * Extracts one string from a JSON object: the constructor passes the object to readField from
 * BaseRequest, and matches stores a String value found under the one recognized key in value,
 * which getValue and getInfo return. That key name is stringConstants[0], produced once by
 * decryptDes in the static initializer. Any other key, or a non-String value, goes to
 * super.matches.
 */
package app.config.secure;

import app.comment.replies.BaseRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class SecureStringValue extends BaseRequest<String> {
    /**
     * Entry 0 is -1, the no-match marker; entry 1 is 0, the slot index; entry 2 is 1, the array
     * length and true; entry 3 is 8, the key bytes; entry 4 is 2, Cipher.DECRYPT_MODE.
     */
    public static int[] intConstants;

    // Integer table first, the decoded string depends on it.
    static {
        initIntConstants();
        initStringConstants();
    }

    public static void initIntConstants() {
        intConstants = new int[5];
        intConstants[0] = -1;
        intConstants[1] = 0;
        intConstants[2] = 1;
        intConstants[3] = 8;
        intConstants[4] = 2;
    }


    /**
     * Returns null on any exception; key.equals(null) is then false for every key, so no key is
     * recognized.
     */
    public static String decryptDes(String base64, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[3]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[4], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static String[] stringConstants;

    public static void initStringConstants() {
        // One slot, length intConstants[2] = 1.
        stringConstants = new String[intConstants[2]];
        stringConstants[intConstants[1]] = decryptDes("", "");
    }



    /**
     * Null until a recognized key brings a String; a later match overwrites it, so the last one
     * wins.
     */
    public String value;

    public String getValue() {
        return this.value;
    }

    public SecureStringValue(JSONObject properties) {
        readField(properties);
    }

    @Override
    public Object getInfo() {
        return getValue();
    }

    @Override
    public boolean matches(String key, Object value) {
        int cmd = intConstants[0];

        // A key must pass both the hash check and equals with slot 0 to set cmd to 0.
        if (key.hashCode() == 1754707836 && isNonZero(key.equals(stringConstants[intConstants[1]]) ? 1 : 0)) {
            cmd = intConstants[1];
        }

        // A nonzero cmd can only be -1, an unrecognized key.
        if (isNonZero(cmd)) {
            return super.matches(key, value);
        }

        // A recognized key with a non-String value falls through to super.matches.
        if (isNonZero(value instanceof String ? 1 : 0)) {
            this.value = (String) value;
            return intConstants[2] != 0;
        }

        return super.matches(key, value);
    }
}
