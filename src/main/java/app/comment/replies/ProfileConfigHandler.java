/*
 * Claims thirteen JSON keys for a BaseRequest whose info object is a NodeMeta, checking each
 * value's type before accepting it. The static initializer fills indices and then the nineteen
 * lookupKeys slots through decryptDesRaw, decryptDesTruncated and xorDecode. Slots 0 to 12 are the
 * keys that matches recognises, and slots 13 to 18 are member names read inside accepted objects.
 * Object values are read for text runs through ConfigParser.textFromRuns, passed to
 * SecureSettings, or simply accepted. Number, boolean and string values are accepted after a type
 * check, and anything unrecognised or mistyped goes to the superclass.
 */
package app.comment.replies;

import app.assets.ConfigParser;
import app.config.secure.SecureSettings;
import app.media.stream.tree.NodeMeta;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ProfileConfigHandler extends BaseRequest<NodeMeta> {

    public static final String[] lookupKeys = new String[19];
    public final NodeMeta delegate = new NodeMeta();

    /**
     * After initIndices, indices[i] is i - 1 for i from 0 to 20. So indices[3] = 2 gives the
     * decrypt mode and indices[9] = 8 gives the DES key length.
     */
    public static final int[] indices = new int[21];

    static {
        // initIndices must run first, because every lookupKeys slot and both decrypt helpers read
        // indices. With indices still zero, all nineteen writes would hit slot 0.
        initIndices();
        initLookupStrings();
    }

    public ProfileConfigHandler(JSONObject json) {
        readField(json);
    }

    @Override
    public boolean matches(String key, Object value) {
        // The first switch maps a key to its lookupKeys slot by hash and then by equals, so two
        // keys sharing a hash can't be confused. Any other key leaves matchedKey at -1.
        int matchedKey = -1;
        switch (key.hashCode()) {
            case -389150394 -> {
                if (isTrue(key.equals(lookupKeys[3]) ? 1 : 0)) matchedKey = 3;
            }
            case -575172539 -> {
                if (isTrue(key.equals(lookupKeys[10]) ? 1 : 0)) matchedKey = 10;
            }
            case 215960283 -> {
                if (isTrue(key.equals(lookupKeys[11]) ? 1 : 0)) matchedKey = 11;
            }
            case -1733764191 -> {
                if (isTrue(key.equals(lookupKeys[1]) ? 1 : 0)) matchedKey = 1;
            }
            case 968273247 -> {
                if (isTrue(key.equals(lookupKeys[9]) ? 1 : 0)) matchedKey = 9;
            }
            case -42860507 -> {
                if (isTrue(key.equals(lookupKeys[8]) ? 1 : 0)) matchedKey = 8;
            }
            case -297408448 -> {
                if (isTrue(key.equals(lookupKeys[2]) ? 1 : 0)) matchedKey = 2;
            }
            case -1495016486 -> {
                if (isTrue(key.equals(lookupKeys[7]) ? 1 : 0)) matchedKey = 7;
            }
            case -189605960 -> {
                if (isTrue(key.equals(lookupKeys[6]) ? 1 : 0)) matchedKey = 6;
            }
            case 1851653301 -> {
                if (isTrue(key.equals(lookupKeys[12]) ? 1 : 0)) matchedKey = 12;
            }
            case -1501356712 -> {
                if (isTrue(key.equals(lookupKeys[0]) ? 1 : 0)) matchedKey = 0;
            }
            case 2064380067 -> {
                if (isTrue(key.equals(lookupKeys[5]) ? 1 : 0)) matchedKey = 5;
            }
            case -1430514264 -> {
                if (isTrue(key.equals(lookupKeys[4]) ? 1 : 0)) matchedKey = 4;
            }
        }

        // Each case accepts exactly one value type, and a mismatch ends the arrow case without
        // fall-through and reaches super.matches. Number and Boolean values are only unboxed,
        // while keys 2 and 7 are accepted on type alone.
        switch (matchedKey) {
            case 3 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    // The keys 3, 1, 0 and 4 read their run arrays under lookupKeys[15], [14],
                    // [13] and [16], through indices 16, 15, 14 and 17.
                    ConfigParser.textFromRuns(((JSONObject) value).optJSONArray(lookupKeys[indices[16]]));
                    return true;
                }
            }
            case 10 -> {
                if (isTrue(value instanceof Number ? 1 : 0)) {
                    ((Number) value).intValue();
                    return true;
                }
            }
            case 11 -> {
                if (isTrue(value instanceof Boolean ? 1 : 0)) {
                    ((Boolean) value).booleanValue();
                    return true;
                }
            }
            case 1 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    ConfigParser.textFromRuns(((JSONObject) value).optJSONArray(lookupKeys[indices[15]]));
                    return true;
                }
            }
            case 9 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    try {
                        JSONObject obj = (JSONObject) value;
                        // This is a two-level read, first the object lookupKeys[17] and then the
                        // run array lookupKeys[18]. If the outer object is missing, optJSONObject
                        // returns null and the chain throws. The catch absorbs that, so the key is
                        // still claimed.
                        ConfigParser.textFromRuns(obj.optJSONObject(lookupKeys[indices[18]]).optJSONArray(lookupKeys[indices[19]]));
                    } catch (Exception ignored) {}
                    return true;
                }
            }
            case 8 -> {
                if (isTrue(value instanceof Boolean ? 1 : 0)) {
                    ((Boolean) value).booleanValue();
                    return true;
                }
            }
            case 2 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    return true;
                }
            }
            case 7 -> {
                if (isTrue(value instanceof String ? 1 : 0)) {
                    return true;
                }
            }
            case 6 -> {
                if (isTrue(value instanceof Number ? 1 : 0)) {
                    ((Number) value).intValue();
                    return true;
                }
            }
            case 12 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    // Nothing guards this call, so any exception from SecureSettings propagates
                    // out of matches, unlike the guarded read in case 9.
                    new SecureSettings((JSONObject) value).getSettings();
                    return true;
                }
            }
            case 0 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    ConfigParser.textFromRuns(((JSONObject) value).optJSONArray(lookupKeys[indices[14]]));
                    return true;
                }
            }
            case 5 -> {
                if (isTrue(value instanceof Boolean ? 1 : 0)) {
                    ((Boolean) value).booleanValue();
                    return true;
                }
            }
            case 4 -> {
                if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    ConfigParser.textFromRuns(((JSONObject) value).optJSONArray(lookupKeys[indices[17]]));
                    return true;
                }
            }
        }
        return super.matches(key, value);
    }

    @Override
    public Object getInfo() {
        return getDelegate();
    }

    public NodeMeta getDelegate() {
        return delegate;
    }


    public static String decryptDesTruncated(String data, String key) {
        try {
            // indices[9] = 8 cuts the digest to eight bytes, or zero-pads it if shorter, giving a
            // DES key. indices[3] = 2 matches Cipher.DECRYPT_MODE, and the data is Base64-decoded
            // before doFinal.
            byte[] padded = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indices[9]);
            SecretKeySpec spec = new SecretKeySpec(padded, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indices[3], spec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Failures of any kind, whether a digest or cipher lookup, bad Base64 or bad padding,
            // are printed and turned into a null result, so callers see null rather than an
            // exception.
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDesRaw(String data, String key) {
        try {
            // The full digest becomes the key with no resizing, unlike decryptDesTruncated. The
            // mode again comes from indices[3].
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
    
    public static String xorDecode(String base64, String key) {
        // The input is Base64-decoded as UTF-8, then each char is XORed with the key char at index
        // keyIndex modulo key length. keyIndex starts at indices[1] = 0, so with a three-char key,
        // chars 0 to 4 use key chars 0, 1, 2, 0 and 1.
        String decoded = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indices[1];


        for(char c : decoded.toCharArray()) {
            result.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
        }


        return String.valueOf(result);
    }

    /**
     * This turns the 1/0 built from each condition in matches back into a boolean.
     */
    public static boolean isTrue(int flag) {
        return flag != 0;
    }

    public static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void initIndices() {
        int[] indices = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19};
        // Entry i holds i - 1. Copying into the existing final array keeps the field reference and
        // replaces its contents.
        System.arraycopy(indices, 0, ProfileConfigHandler.indices, 0, indices.length);
    }

    public static void initLookupStrings() {
        // Slots 0 through 18 are written in ascending order through indices 1 to 19. A slot whose
        // decoder fails holds null, and matches never selects it, because String.equals(null) is
        // false.
        lookupKeys[indices[1]] = decryptDesRaw("", "");
        lookupKeys[indices[2]] = decryptDesTruncated("", "");
        lookupKeys[indices[3]] = xorDecode("", "");
        lookupKeys[indices[4]] = xorDecode("", "");
        lookupKeys[indices[5]] = decryptDesTruncated("", "");
        lookupKeys[indices[6]] = decryptDesRaw("", "");
        lookupKeys[indices[7]] = xorDecode("", "");
        lookupKeys[indices[8]] = decryptDesRaw("", "");
        lookupKeys[indices[9]] = decryptDesRaw("", "");
        lookupKeys[indices[10]] = decryptDesRaw("", "");
        lookupKeys[indices[11]] = xorDecode("", "");
        lookupKeys[indices[12]] = xorDecode("", "");
        lookupKeys[indices[13]] = decryptDesRaw("", "");
        lookupKeys[indices[14]] = decryptDesRaw("", "");
        lookupKeys[indices[15]] = decryptDesRaw("", "");
        lookupKeys[indices[16]] = xorDecode("", "");
        lookupKeys[indices[17]] = decryptDesTruncated("", "");
        lookupKeys[indices[18]] = decryptDesTruncated("", "");
        lookupKeys[indices[19]] = xorDecode("", "");

    }

}
