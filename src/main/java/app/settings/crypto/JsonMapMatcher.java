/*
 * Recognises one encrypted key name and, when its value is a JSONObject, loads a collection of
 * PlaybackNavigation items through VideoListLoader into entries, which getEntries exposes. Two
 * strings are decrypted at class load: the key to match, with DES, and the name of an optional
 * nested object, with a repeating-key XOR over Base64 text. If the matched object holds that
 * nested object, it is read instead of the outer one. initFlags must run before initKeys, as the
 * static block does, because the array sizes, the indices and the cipher settings all come from
 * flags.
 */
package app.settings.crypto;

import app.core.BaseMatcher;
import app.media.stream.PlaybackNavigation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class JsonMapMatcher extends BaseMatcher {

    public Collection<PlaybackNavigation> entries;
    public static String[] keys;
    // Index and cipher-mode constants used in place of literals
    public static int[] flags;

    static {
        initFlags();
        initKeys();
    }

    public static void initKeys() {
        // flags[2] = 2 gives two slots: index flags[1] = 0 holds the key to match and index
        // flags[0] = 1 holds the nested object's name.
        keys = new String[flags[2]];
        keys[flags[1]] = decryptDes("DFONjxJ6nJYt5zbFddBw5A==", "GGkgk");
        keys[flags[0]] = decryptXor("IBkYBwUtDRU=", "Allhu");
    }

    public static boolean isLess(int a, int b) { return a < b; }

    public static String decryptDes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // The 16-byte MD5 digest is cut to flags[3] = 8 bytes for DES, and flags[2] = 2 is
            // Cipher.DECRYPT_MODE.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, flags[3]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(flags[2], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A failed decryption leaves keys[0] null, so findKey never matches.
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNonZero(int value) { return value != 0; }

    // Only the first decoded key is matched; the second names the nested object to read
    private boolean findKey(String key, Object value) {
        if (isZero(value instanceof JSONObject ? 1 : 0)) return flags[1] != 0;
        int[] indices = flags;
        int count = indices[0];
        String[] candidates = new String[count];
        candidates[indices[1]] = keys[indices[1]];
        for (int i = indices[1]; isLess(i, count); i++) {
            if (isNonZero(key.equals(candidates[i]) ? 1 : 0)) {
                JSONObject obj = (JSONObject) value;
                // optJSONObject returns null when the name is absent or its value is not an
                // object, which sends the next line back to the outer object.
                JSONObject data = obj.optJSONObject(keys[flags[0]]);
                JSONObject target = !isSameRef(null, data) ? data : obj;
                // Each match replaces entries; until the first match it stays null, so getEntries
                // returns null.
                entries = new VideoListLoader(target).getItems();
                return flags[0] != 0;
            }
        }
        return flags[1] != 0;
    }

    public static boolean isSameRef(Object a, Object b) { return a == b; }

    public static void initFlags() {
        flags = new int[4];
        flags[0] = 1;
        flags[1] = 0;
        flags[2] = 2;
        flags[3] = 8;
    }

    public static boolean isZero(int value) { return value == 0; }

    public static String decryptXor(String data, String key) {
        // The Base64 text is decoded and then each character is XORed with the key character at
        // its index modulo the key length; with the 5-character key, the sixth character reuses
        // key character 0. Malformed Base64 throws IllegalArgumentException, which fails class
        // initialisation.
        String base64 = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = flags[1];
        for (char c : base64.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return result.toString();
    }

    public Collection<PlaybackNavigation> getEntries() {
        return entries;
    }

    @Override
    public boolean matches(String key, Object value) {
        // Returns true only when findKey consumed the pair; otherwise the base matcher decides.
        if (isNonZero(findKey(key, value) ? 1 : 0)) return flags[0] != 0;
        return super.matches(key, value);
    }
}
