/*
 * Reads a JSON object into a NavigationContext, keeping one string name and one nested JsonObject.
 * parserFake maps each incoming key to its slot in keys, first by hash code and then by equals.
 * Slot 0 with a String value sets holder.name, slots 1 to 10 with a JsonObject value set
 * holder.json, and anything else goes to the base class. Because ten keys share holder.json, the
 * last matching one seen wins. The static keys and intTable arrays are built at class load,
 * intTable first.
 */
package app.json;

import model.NavigationContext;
import json.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NavigationInfoParser extends ParamsParserBase {
    /**
     * Eleven key names. The slot a key matches is the value of k that parserFake switches on.
     */
    public static String[] keys;

    /**
     * Index 0 holds -1 for no match, indices 1 to 11 hold one less than the index, and index 12
     * holds 11, the size of keys.
     */
    public static int[] intTable;

    public final NavigationContext holder = new NavigationContext();

    /**
     * holder is assigned after super(object) returns and before parserJsonObj runs, so any
     * override reached from that call can already use it.
     */
    public NavigationInfoParser(JsonObject object) {
        super(object);
        parserJsonObj(object);
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // k stays -1 unless a case both matches the hash and passes equals.
        int k = intTable[0];
        switch (key.hashCode()) {
            case -1940905275:
                if (isNonZero((key.equals(keys[intTable[1]])) ? intTable[2] : intTable[1])) {
                    k = intTable[1];
                }
                break;
            case -797291642:
                if (isNonZero((key.equals(keys[intTable[4]])) ? intTable[2] : intTable[1])) {
                    k = intTable[4];
                }
                break;
            case -766362537:
                if (isNonZero((key.equals(keys[intTable[8]])) ? intTable[2] : intTable[1])) {
                    k = intTable[8];
                }
                break;
            case -516620737:
                if (isNonZero((key.equals(keys[intTable[10]])) ? intTable[2] : intTable[1])) {
                    k = intTable[10];
                }
                break;
            case -397426851:
                if (isNonZero((key.equals(keys[intTable[2]])) ? intTable[2] : intTable[1])) {
                    k = intTable[2];
                }
                break;
            case -108290954:
                if (isNonZero((key.equals(keys[intTable[11]])) ? intTable[2] : intTable[1])) {
                    k = intTable[11];
                }
                break;
            case 1444063820:
                if (isNonZero((key.equals(keys[intTable[6]])) ? intTable[2] : intTable[1])) {
                    k = intTable[6];
                }
                break;
            case 1525445887:
                if (isNonZero((key.equals(keys[intTable[3]])) ? intTable[2] : intTable[1])) {
                    k = intTable[3];
                }
                break;
            case 1531032453:
                if (isNonZero((key.equals(keys[intTable[9]])) ? intTable[2] : intTable[1])) {
                    k = intTable[9];
                }
                break;
            case 1622017924:
                if (isNonZero((key.equals(keys[intTable[5]])) ? intTable[2] : intTable[1])) {
                    k = intTable[5];
                }
                break;
            case 1891548323:
                if (isNonZero((key.equals(keys[intTable[7]])) ? intTable[2] : intTable[1])) {
                    k = intTable[7];
                }
                break;
            // An unlisted hash keeps k at -1.
            default:
                break;
        }
        // For a key equal to keys[3], its case sets k to intTable[4], which is 3, so this switch
        // takes the JsonObject branch.
        switch (k) {
            case 0:
                if (isNonZero((value instanceof String) ? intTable[2] : intTable[1])) {
                    holder.name = (String) value;
                    return isNonZero(intTable[2]);
                }
                break;
            // Ten keys share this branch, so a later one overwrites holder.json. A value of
            // another type falls through to the base class without any error.
            case 1, 2, 3, 4, 5, 6, 7, 8, 9, 10:
                if (isNonZero((value instanceof JsonObject) ? intTable[2] : intTable[1])) {
                    holder.json = (JsonObject) value;
                    return isNonZero(intTable[2]);
                }
                break;
            default:
                break;
        }
        // Reached for unknown keys and for known keys whose value has the wrong type.
        return super.parserFake(key, value);
    }

    @Override
    public Object getInfo() {
        return getHolder();
    }

    /**
     * Returns the holder exactly as parsing left it, with nothing derived afterwards.
     */
    public NavigationContext getHolder() {
        return holder;
    }

    public static void initIntTable() {
        // Must run first: initKeys sizes keys with intTable[12], and the decoders read
        // intTable[1], intTable[3] and intTable[9].
        intTable = new int[13];
        intTable[0] = -1;
        intTable[1] = 0;
        intTable[2] = 1;
        intTable[3] = 2;
        intTable[4] = 3;
        intTable[5] = 4;
        intTable[6] = 5;
        intTable[7] = 6;
        intTable[8] = 7;
        intTable[9] = 8;
        intTable[10] = 9;
        intTable[11] = 10;
        intTable[12] = 11;
    }

    public static void initKeys() {
        // A slot left null by a failed decryption never equals an incoming key, so its case never
        // sets k.
        keys = new String[intTable[12]];
        keys[intTable[1]] = xorDecode("", "");
        keys[intTable[2]] = xorDecode("", "");
        keys[intTable[3]] = fullKeyDecrypt("", "");
        keys[intTable[4]] = fullKeyDecrypt("", "");
        keys[intTable[5]] = desDecrypt("", "");
        keys[intTable[6]] = fullKeyDecrypt("", "");
        keys[intTable[7]] = xorDecode("", "");
        keys[intTable[8]] = xorDecode("", "");
        keys[intTable[9]] = fullKeyDecrypt("", "");
        keys[intTable[10]] = fullKeyDecrypt("", "");
        keys[intTable[11]] = xorDecode("", "");
    }

    static {
        // Order matters: initKeys reads intTable to size and fill keys.
        initIntTable();
        initKeys();
    }

    // Base64-decodes the data and XORs it with the repeating key
    public static String xorDecode(String data, String key) {
        // The decoded bytes are read as UTF-8 text, and each character is XORed with the key
        // character at position j modulo the key length. The key therefore needs at least one
        // character whenever the decoded text is non-empty.
        String encoded = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keys = key.toCharArray();
        int j = intTable[1];
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keys[j % keys.length]));
            j++;
        }
        return String.valueOf(decoded);
    }

    // DES key is the first 8 bytes of the password digest
    public static String desDecrypt(String source, String password) {
        try {
            // intTable[9] supplies the length 8. intTable[3] is 2, the value of
            // Cipher.DECRYPT_MODE, so the Base64 input is decrypted.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), intTable[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Key is the full password digest
    public static String fullKeyDecrypt(String source, String password) {
        try {
            // The digest, the key algorithm and the cipher transformation all come from string
            // arguments, so the digest length must suit that key algorithm.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Boolean wrappers around single int comparisons, used in place of the bare operators.
     */
    public static boolean isLess(int left, int right) {
        return left < right;
    }

    public static boolean isNonZero(int left) {
        return left != 0;
    }
}
