/*
 * Gathers JSON objects met while a BaseMatcher reads a JSON tree. matches checks each key and
 * value, and when the value is a JSONObject and the key equals the one decoded name, collectMatch
 * wraps it as a VideoPlaylistEndpoint in items. Any other pair goes to the parent matcher. The
 * static block fills flags and then names, and names takes its size and slot from flags.
 */
package app.json.items;

import app.tracking.playlist.VideoPlaylistEndpoint;

import app.core.BaseMatcher;

import app.media.stream.PlaylistEditData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ItemCollector extends BaseMatcher {

    // Index table used in place of literal numbers.
    public static int[] flags;
    // Decrypted keys, filled by initNames().
    public static String[] names;

    /**
     * Filled by collectMatch in the order matches are seen; getItems returns this same collection,
     * not a copy.
     */
    public Collection<PlaylistEditData> items;

    public ItemCollector(JSONObject jsonObject) {
        // Created before readField because matches adds to it, in case parsing reaches matches
        // before the constructor returns.
        this.items = new ArrayList();
        readField(jsonObject);
    }

    public Collection<PlaylistEditData> getItems() {
        return this.items;
    }

    @Override
    public boolean matches(String str, Object obj) {
        // A collected pair returns true (flags[0] is 1) and is not passed to super.matches; only
        // pairs that were not collected fall through.
        return isNonZero((collectMatch(str, obj) ? 1 : 0)) ? flags[0] != 0 : super.matches(str, obj);
    }

    // Collects a JSON object whose key equals one of the decrypted names.
    private boolean collectMatch(String str, Object obj) {
        if (isZero((obj instanceof JSONObject ? 1 : 0))) {
            return flags[1] != 0;
        }
        int i = flags[0];
        // With flags[0] = 1 the candidate array holds one key, names[0], so the loop below makes
        // one comparison.
        String[] strArr = new String[i];
        strArr[flags[1]] = names[flags[1]];
        for (int i2 = flags[1]; isLess(i2, i); i2++) {
            if (isNonZero((str.equals(strArr[i2]) ? 1 : 0))) {
                // VideoPlaylistEndpoint goes into a PlaylistEditData collection, so it is a
                // subtype of it; the first equal key ends the loop.
                this.items.add(new VideoPlaylistEndpoint((JSONObject) obj));
                return flags[0] != 0;
            }
        }
        return flags[1] != 0;
    }

    /**
     * Conditions are carried as 1 or 0 through these helpers, so isNonZero(x ? 1 : 0) is the same
     * as x.
     */
    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    public static boolean isLess(int i, int i2) {
        return i < i2;
    }

    public static void initNames() {
        String[] strArr = new String[flags[0]];
        names = strArr;
        strArr[flags[1]] = decrypt("", "");
    }

    public static void initFlags() {
        int[] iArr = new int[3];
        flags = iArr;
        iArr[0] = 1;
        iArr[1] = 0;
        iArr[2] = 2;
    }

    // Decrypts a Base64 string with a key derived from the digest of str2; null on failure.
    public static String decrypt(String str, String str2) {
        String str3 = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher instance = Cipher.getInstance("Blowfish");
            // flags[2] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(flags[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return str3;
        }
    }

    static {
        // initFlags must run first, because initNames reads flags[0] as the array length and
        // flags[1] as the slot.
        initFlags();
        initNames();
    }
}
