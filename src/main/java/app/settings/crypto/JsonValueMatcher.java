/*
 * Recognises one encrypted key name and, when its value is a JSONObject, builds a PlaylistResponse
 * from it into resolver. At class load the key to match is decrypted with DES and the name of an
 * optional nested object with Blowfish; if the matched object contains that nested object, it is
 * parsed instead of the outer one. The static block runs initFlags before initKeys because the
 * array sizes, the indices and the cipher mode are all taken from flags.
 */
package app.settings.crypto;

import app.core.BaseMatcher;
import app.video.playlist.PlaylistResponse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class JsonValueMatcher extends BaseMatcher {

    // Index and cipher-mode constants used in place of literals
    public static int[] flags;
    public static String[] keys;
    /**
     * Stays null until the first match and is replaced on each later one.
     */
    public app.media.stream.PlaylistResponse resolver;

    static {
        initFlags();
        initKeys();
    }

    public static String decryptDes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // DES needs an 8-byte key, so the 16-byte MD5 digest is truncated to flags[3] = 8
            // bytes; flags[2] = 2 is Cipher.DECRYPT_MODE.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, flags[3]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(flags[2], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // A null result in slot 0 means no key ever equals it, so this matcher never matches.
            return null;
        }
    }

    public static boolean isZero(int value) { return value == 0; }

    public static boolean isSameRef(Object a, Object b) { return a == b; }

    public static void initFlags() {
        flags = new int[4];
        flags[0] = 1;
        flags[1] = 0;
        flags[2] = 2;
        flags[3] = 8;
    }

    public static void initKeys() {
        // Slot flags[1] = 0 holds the key to compare and slot flags[0] = 1 holds the nested
        // object's name, decrypted with a different cipher.
        keys = new String[flags[2]];
        keys[flags[1]] = decryptDes("3HKDVmjDGQjpORtkmpnUfw==", "XyZIf");
        keys[flags[0]] = decryptBlowfish("I5t+ozKsZFQfn/g9CJ1hLA==", "jfdAh");
    }

    public static String decryptBlowfish(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // Unlike DES, Blowfish accepts the full 16-byte digest as a 128-bit key, so no
            // truncation is done; the transformation uses the provider's default mode and padding.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(flags[2], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isLess(int a, int b) { return a < b; }

    public static boolean isTrue(int value) { return value != 0; }

    public app.media.stream.PlaylistResponse getResolver() { return resolver; }

    // Only the first decoded key is matched; the second names the nested object to read
    private boolean findKey(String key, Object value) {
        if (isZero(value instanceof JSONObject ? 1 : 0)) return flags[1] != 0;
        int[] indices = flags;
        // count is flags[0] = 1, so only keys[0] is compared; a null key with an object value
        // makes equals throw.
        int count = indices[0];
        String[] candidates = new String[count];
        candidates[indices[1]] = keys[indices[1]];
        for (int i = indices[1]; isLess(i, count); i++) {
            if (isTrue(key.equals(candidates[i]) ? 1 : 0)) {
                JSONObject obj = (JSONObject) value;
                JSONObject data = obj.optJSONObject(keys[flags[0]]);
                // Falls back to the whole object when the nested name is missing or not an object.
                JSONObject target = !isSameRef(null, data) ? data : obj;
                resolver = new PlaylistResponse(target);
                return flags[0] != 0;
            }
        }
        return flags[1] != 0;
    }

    @Override
    public boolean matches(String key, Object value) {
        // A consumed pair returns true at once; others go to the base matcher.
        if (isTrue(findKey(key, value) ? 1 : 0)) return flags[0] != 0;
        return super.matches(key, value);
    }
}
