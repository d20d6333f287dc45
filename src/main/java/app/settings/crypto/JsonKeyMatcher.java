/*
 * Recognises one JSON key whose name is stored encrypted and decrypted with DES when the class
 * loads. When matches sees that key with a JSONObject value, it builds a PlayerAuth from the
 * object into resolver and hands both to a new ConfigLoader; any other pair goes to the base
 * matcher. The static block runs initFlags before initKeys because the key array size, the index
 * and the cipher settings are all read from flags.
 */
package app.settings.crypto;

import app.core.BaseMatcher;
import app.video.playlist.PlayerAuth;
import app.media.stream.VideoPlayerHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class JsonKeyMatcher extends BaseMatcher {

    public VideoPlayerHolder resolver = new VideoPlayerHolder();

    public static String[] keys;
    // Index and cipher-mode constants used in place of literals
    public static int[] flags;

    static {
        initFlags();
        initKeys();
    }

    private boolean findKey(String key, Object value) {
        // Non-object values are rejected before any key comparison; flags[1] is 0, so this returns
        // false.
        if (isZero(value instanceof JSONObject ? 1 : 0)) return flags[1] != 0;
        int[] indices = flags;
        // count is flags[0], which is 1, so the loop compares only candidates[0], a copy of
        // keys[0]; the key must not be null here or equals throws.
        int count = indices[0];
        String[] candidates = new String[count];
        candidates[indices[1]] = keys[indices[1]];
        for (int i = indices[1]; isLess(i, count); i++) {
            if (isNonZero(key.equals(candidates[i]) ? 1 : 0)) {
                JSONObject obj = (JSONObject) value;
                resolver.video = new PlayerAuth(obj);
                new ConfigLoader(resolver, obj);
                return flags[0] != 0;
            }
        }
        return flags[1] != 0;
    }

    public static boolean isLess(int a, int b) { return a < b; }

    public static boolean isNonZero(int value) { return value != 0; }

    public static void initFlags() {
        flags = new int[4];
        flags[0] = 1;
        flags[1] = 0;
        flags[2] = 8;
        flags[3] = 2;
    }

    public static void initKeys() {
        keys = new String[flags[0]];
        keys[flags[1]] = decryptDes("40XZq4Mh0pGrF6UroldSMOm7DmZ0LA1JYiCLqeY7D8c=", "zLtDq");
    }

    public static boolean isZero(int value) { return value == 0; }

    public static String decryptDes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // MD5 yields 16 bytes, but only the first flags[2] = 8 are kept because DES takes an
            // 8-byte key; flags[3] = 2 is Cipher.DECRYPT_MODE.
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, flags[2]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(flags[3], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // On any failure null is returned, so keys[0] becomes null, key.equals(null) is false
            // and the matcher never matches.
            e.printStackTrace();
            return null;
        }
    }

    public VideoPlayerHolder getResolver() { return resolver; }

    @Override
    public boolean matches(String key, Object value) {
        if (isNonZero(findKey(key, value) ? 1 : 0)) return flags[0] != 0;
        return super.matches(key, value);
    }
}
