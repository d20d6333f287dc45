/*
 * Extends InMemoryCookieStore so that every add, remove and removeAll is mirrored into a
 * SharedPreferences file. Each URI is stored under the hex form of its string, with its whole
 * cookie list encoded to one string by app.cookie.CookieSerializer. The constructor reloads those
 * entries into the inherited cookies map and prunes any that are empty or fail to decode. The
 * static block must set constants before initStrings, because decryptDes reads its key length and
 * mode from them.
 */
package app.cookies.store;

import android.content.SharedPreferences;

import java.net.HttpCookie;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.easy.music.seaplayer.MyApp;
import app.cookie.CookieSerializer;
import app.cookies.HexUtils;

/**
 * A persistent cookie store that extends {@link InMemoryCookieStore}.
 * Cookies are saved to and restored from the SharedPreference repository
 * automatically when changes to the cookie store occur.
 */
public class PersistentCookieStore extends InMemoryCookieStore {
    /**
     * Entries 0 and 1 are indexes; entry 2 (8) is the DES key length and the zero base for isZero
     * and isNonZero; entry 3 works out as 8 - 1 * 6 = 2, which is Cipher.DECRYPT_MODE.
     */
    public static int[] constants;
    public static String[] decodedStrings;

    /**
     * Cuts the digest to constants[2] bytes for the DES key and decrypts in mode constants[3]; it
     * returns null after printing any failure.
     */
    public static String decryptDes(String text, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").
                    digest(key.getBytes(StandardCharsets.UTF_8)),
                    constants[2]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static {
        initConstants();
        initStrings();
    }

    public static void initConstants() {
        constants = new int[3 + 1];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 8;
        constants[3] = constants[2] - constants[1] * 6;
    }

    public static boolean isNonZero(int i) {
        return i != constants[2] - constants[2];
    }

    public static boolean isNotEqual(Object i, Object i2) {
        return i != i2;
    }

    public static boolean isZero(int i) {
        return i == constants[2] - constants[2];
    }

    public static void initStrings() {
        // A single slot, holding the preferences file name the constructor opens.
        decodedStrings = new String[constants[1]];
        decodedStrings[constants[0]] = decryptDes("", "");
    }

    public SharedPreferences prefs;

    /**
     * Construct a persistent cookie store.
     */
    public PersistentCookieStore() {
        super();
        // Mode constants[0] is 0, which is Context.MODE_PRIVATE.
        prefs = MyApp.appContext.getSharedPreferences(decodedStrings[constants[0]], constants[0]);
        Map<String, ?> prefsMap = prefs.getAll();
        if (isNotEqual(null, prefsMap) && !isNonZero(prefsMap.isEmpty() ? 1 : 0)) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String hexUri : prefsMap.keySet()) {
                Object o = prefsMap.get(hexUri);
                // Entries that are not strings are neither loaded nor removed.
                if (isNonZero(o instanceof String ? 1 : 0)) {
                    try {
                        List<HttpCookie> cookies = CookieSerializer.decodeCookies((String) o);
                        if (isNotEqual(null, cookies) && isZero(cookies.isEmpty() ? 1 : 0)) {
                            // Keys are the hex-encoded URIs the cookies were saved under
                            this.cookies.put(effectiveUri(new URI(new String(HexUtils.fromHex(hexUri), StandardCharsets.UTF_8))), cookies);
                        } else {
                            // Entries that decode to a null or empty list are removed from
                            // preferences, so they are not decoded again on the next start.
                            editor.remove(hexUri).apply();
                        }
                    } catch (Exception e) {
                        editor.remove(hexUri).apply();
                    }
                }
            }
        }
    }

    /**
     * Normalizes the URI with effectiveUri, the same form the constructor loads under. An empty or
     * absent list deletes the stored entry, and an encoding failure leaves the old stored value in
     * place.
     */
    private void saveCookies(URI uri) {
        uri = effectiveUri(uri);
        List<HttpCookie> cookies = this.cookies.get(uri);
        if (isNotEqual(null, cookies) && isZero(cookies.isEmpty() ? 1 : 0)) {
            try {
                prefs.edit().putString(HexUtils.toHex(uri.toString().getBytes()), CookieSerializer.encodeCookies(cookies)).apply();
            } catch (Exception ex) {
            }
        } else {
            prefs.edit().remove(HexUtils.toHex(uri.toString().getBytes())).apply();
        }
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        super.add(uri, cookie);
        // Persists after super.add, so the saved list includes the new cookie.
        saveCookies(uri);
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        try {
            return super.remove(uri, cookie);
        } finally {
            // The finally block persists even when super.remove throws, keeping preferences in
            // step with memory.
            saveCookies(uri);
        }
    }

    @Override
    public boolean removeAll() {
        try {
            return super.removeAll();
        } finally {
            // clear wipes every key in this preferences file, not only cookie entries.
            prefs.edit().clear().apply();
        }
    }
}
