/*
 * Claims a small fixed set of JSON keys for a BaseRequest whose info object is a NodeKeyA. The
 * static initializer fills indices first and then builds lookupKeys through decryptDesRaw,
 * decryptDesTruncated or xorDecode. matches compares each incoming key against those strings, then
 * hands JSONObject values to ConfigParser.textFromRuns or to loadProfile and loadDefaults.
 * Unrecognised keys, and values of the wrong type, fall through to the superclass.
 */
package app.comment.replies;

import app.assets.ConfigParser;
import app.media.stream.tree.NodeKeyA;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ConfigHandler extends BaseRequest<NodeKeyA> {

    public static final String[] lookupKeys = new String[12];

    public final NodeKeyA delegate = new NodeKeyA();

    /**
     * After initIndices, indices[i] holds i - 1, so indices[1] is 0, indices[3] is 2 and
     * indices[9] is 8.
     */
    public static final int[] indices = new int[14];

    static {
        // Order matters because initLookupStrings and the decrypt helpers read indices. With
        // indices still all zero, every lookupKeys write would land in slot 0.
        initIndices();
        initLookupStrings();
    }

    public ConfigHandler(JSONObject json) {
        readField(json);
    }

    @Override
    public boolean matches(String key, Object value) {
        // The hash constants must equal hashCode of the decoded strings, and equals guards against
        // another key sharing a hash. A key that hits no case leaves matchedKey at -1 and reaches
        // super.matches.
        int matchedKey = -1;
        switch (key.hashCode()) {
            case 1750748480 -> {
                if (isTrue(key.equals(lookupKeys[1]) ? 1 : 0)) matchedKey = 1;
            }
            case 831054186 -> {
                if (isTrue(key.equals(lookupKeys[2]) ? 1 : 0)) matchedKey = 2;
            }
            case -1733764191 -> {
                if (isTrue(key.equals(lookupKeys[0]) ? 1 : 0)) matchedKey = 0;
            }
        }

        // Arrow cases don't fall through, so a value that is not a JSONObject ends its case and
        // drops to super.matches instead of returning false.
        switch (matchedKey) {
            case 2 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    JSONObject obj = (JSONObject) value;
                    JSONObject sub = obj.optJSONObject(lookupKeys[5]);
                    loadProfile(sub);
                    return true;
                }
            }
            case 1 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    JSONObject obj = (JSONObject) value;
                    ConfigParser.textFromRuns(obj.optJSONArray(lookupKeys[4]));
                    return true;
                }
            }
            case 0 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    JSONObject obj = (JSONObject) value;
                    ConfigParser.textFromRuns(obj.optJSONArray(lookupKeys[3]));
                    loadDefaults(obj);
                    return true;
                }
            }
        }

        return super.matches(key, value);
    }

    private void loadProfile(JSONObject json) {
        // This is a reference check, so a child object that optJSONObject reported as absent
        // (null) ends the method here.
        if (isSame(null, json)) return;

        try {
            // optJSONObject yields null for an absent member, so the chained call throws and the
            // catch turns that into a silent skip. indices[10] and indices[11] select
            // lookupKeys[9] and lookupKeys[10].
            ConfigParser.textFromRuns(json.optJSONObject(lookupKeys[indices[10]]).optJSONArray(lookupKeys[indices[11]]));
        } catch (Exception ignored) {}

        try {
            json.optJSONObject(lookupKeys[indices[12]]);
        } catch (Exception ignored) {}
    }

    private void loadDefaults(JSONObject root) {
        try {
            // This walks lookupKeys[6], [7] and [8] through indices 7 to 9, and a null at any
            // level is absorbed by the catch.
            root.optJSONObject(lookupKeys[indices[7]])
                    .optJSONObject(lookupKeys[indices[8]])
                    .optString(lookupKeys[indices[9]]);
        } catch (Exception ignored) {}
    }

    @Override
    public Object getInfo() {
        return getDelegate();
    }

    public NodeKeyA getDelegate() {
        return delegate;
    }

    public static boolean isSame(Object first, Object second) {
        return first == second;
    }

    public static String decryptDesTruncated(String data, String key) {
        try {
            // The digest is cut or zero-padded to indices[9] = 8 bytes, the DES key size.
            // indices[3] = 2 equals Cipher.DECRYPT_MODE.
            byte[] padded = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indices[9]);
            SecretKeySpec spec = new SecretKeySpec(padded, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indices[3], spec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, including bad Base64 or padding, is printed and reported as null rather
            // than thrown.
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDesRaw(String data, String key) {
        try {
            // Unlike decryptDesTruncated, this uses the whole digest as the key with no resizing.
            SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indices[3], spec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isLess(int left, int right) {
        return left < right;
    }

    public static String xorDecode(String base64, String key) {
        // Each decoded char is XORed with the key char at its position modulo key length, starting
        // at indices[1] = 0. With a two-char key, chars 0, 1 and 2 use key chars 0, 1 and 0.
        String decoded = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indices[1];

        for (char c : decoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return String.valueOf(result);
    }

    public static boolean isTrue(int flag) {
        return flag != 0;
    }

    public static void initIndices() {
        int[] indices = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        // Copying into the existing final array replaces its contents while keeping the field
        // reference.
        System.arraycopy(indices, 0, ConfigHandler.indices, 0, indices.length);
    }

    public static void initLookupStrings() {
        // Slots 0 through 11 are written in ascending order, and a slot whose decoder fails holds
        // null.
        lookupKeys[indices[1]] = decryptDesRaw("", "");
        lookupKeys[indices[2]] = xorDecode("", "");
        lookupKeys[indices[3]] = decryptDesTruncated("", "");
        lookupKeys[indices[4]] = decryptDesRaw("", "");
        lookupKeys[indices[5]] = xorDecode("", "");
        lookupKeys[indices[6]] = decryptDesRaw("", "");
        lookupKeys[indices[7]] = decryptDesRaw("", "");
        lookupKeys[indices[8]] = xorDecode("", "");
        lookupKeys[indices[9]] = xorDecode("", "");
        lookupKeys[indices[10]] = decryptDesRaw("", "");
        lookupKeys[indices[11]] = xorDecode("", "");
        lookupKeys[indices[12]] = xorDecode("", "");
    }
}
