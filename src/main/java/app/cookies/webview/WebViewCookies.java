/*
 * Wraps the Android WebView CookieManager singleton in static calls. The static block builds the
 * constant and string tables and turns cookie acceptance on; the methods then read, write and
 * clear that jar. setCookies copies cookie header values from an HTTP response into it, rewriting
 * one substring in each value first.
 */
package app.cookies.webview;

import android.webkit.CookieManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class WebViewCookies {
    // Strings decoded once at class load
    public static String[] decodedStrings;
    /**
     * constants[2] is both a table index and mode 2, which is Cipher.DECRYPT_MODE; constants[4]
     * yields zero for isNonZero and the 8-byte DES key length.
     */
    public static int[] constants;

    static {
        initConstants();
        initStrings();
        // constants[1] is 1, so this passes true.
        CookieManager.getInstance().setAcceptCookie(constants[1] != 0);
    }

    public static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 8;
    }

    public static void initStrings() {
        // Slot 0 holds the header name setCookies reads, and slots 1 and 2 hold the text it
        // replaces and the replacement.
        decodedStrings = new String[constants[3]];
        decodedStrings[constants[0]] = decryptAes("", "");
        decodedStrings[constants[1]] = decryptAes("", "");
        decodedStrings[constants[2]] = decryptDes("", "");
    }

    public static boolean isNonZero(int i) {
        return i != constants[4] - constants[4];
    }

    public static boolean isNotEqual(Object i, Object i2) {
        return i != i2;
    }

    public static boolean isNull(Object i) {
        return i == null;
    }

    public static void clearCookies() {
        // Session cookies are removed first, then all remaining cookies.
        CookieManager.getInstance().removeSessionCookie();
        CookieManager.getInstance().removeAllCookie();
    }

    public static String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    /**
     * Only one header name is consulted, so a null map or a missing header leaves the jar
     * unchanged. flush runs after every value, which pushes each write to persistent storage
     * before the next one.
     */
    public static void setCookies(String url, Map<String, List<String>> responseHeaders) {
        if (isNotEqual(null, responseHeaders)) {
            List<String> cookies = responseHeaders.get(decodedStrings[constants[0]]);
            if (!isNull(cookies)) {
                for (String cookie : cookies) {
                    CookieManager.getInstance().setCookie(url, cookie.replace(decodedStrings[constants[1]], decodedStrings[constants[2]]));
                    CookieManager.getInstance().flush();
                }
            }
        }
    }

    /**
     * Uses the full digest as the key and decrypts in mode constants[2]; it returns null after
     * printing any failure.
     */
    public static String decryptAes(String text, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Truncates the digest to constants[4] = 8 bytes for DES; it returns null after printing any
     * failure.
     */
    public static String decryptDes(String text, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[4]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
