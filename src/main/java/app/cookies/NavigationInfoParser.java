/*
 * Keeps an app-wide java.net.CookieManager backed by PersistentCookieStore, fills it from HTTP
 * response headers and builds Cookie header strings from it, optionally merged with the Android
 * WebView cookie jar. The static block runs initConstants, then initDecodedStrings, then
 * createCookieManager. That order matters because the string table is sized and indexed from
 * constants, and storeCookies and getCookieString read header names and a separator from that
 * table. Every cookie method catches its exceptions and then does nothing or returns null.
 */
package app.cookies;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.cookie.CookiePathComparator;
import app.core.StringUtils;
import app.cookies.store.PersistentCookieStore;

public class NavigationInfoParser {
    /**
     * Index table read by every helper: entries 0 to 3 serve as indexes and sizes, and entry 4 (8)
     * both yields zero as constants[4] - constants[4] and sets the DES key length.
     */
    public static int[] constants;
    // Strings decoded once at class load
    public static String[] decodedStrings;

    /**
     * Created once in the static block with ACCEPT_ORIGINAL_SERVER; storeCookies adds straight to
     * its store, so this policy is not consulted there.
     */
    public static CookieManager cookieManager;

    static {
        initConstants();
        initDecodedStrings();
        cookieManager = createCookieManager();
    }

    public static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 8;
    }

    public static void initDecodedStrings() {
        // Three slots, sized by constants[3]: indexes 0 and 1 hold the two header names tried by
        // storeCookies, and index 2 holds the separator used by getCookieString.
        decodedStrings = new String[constants[3]];
        decodedStrings[constants[0]] = xorDecode("", "");
        decodedStrings[constants[1]] = decryptDes("", "");
        decodedStrings[constants[2]] = decryptAes("", "");
    }

    public static CookieManager createCookieManager() {
        return new CookieManager(
                new PersistentCookieStore(),
                CookiePolicy.ACCEPT_ORIGINAL_SERVER
        );
    }

    public static boolean isLessThan(int i, int length) {
        return i < length;
    }

    /**
     * Compares against constants[4] - constants[4], which is 0; callers turn booleans into 1 or 0
     * before calling.
     */
    public static boolean isNonZero(int i) {
        return i != constants[4] - constants[4];
    }

    public static boolean isZero(int i) {
        return i == constants[4] - constants[4];
    }

    public static boolean isNull(Object i) {
        return i == null;
    }

    public static boolean isNotEqual(Object i, Object i2) {
        return i != i2;
    }

    /**
     * One header value can hold several cookies, so each list from HttpCookie.parse is walked and
     * every cookie is added under the request URI. A malformed URL or value ends the call
     * silently, and cookies added before the failure stay stored.
     */
    public static void storeCookies(String url, Map<String, List<String>> responseHeaders) {
        try {
            URI uri = new URI(url);
            if (isNotEqual(null, responseHeaders)) {
                // Try the primary header name first, then the fallback one
                List<String> cookies = responseHeaders.get(decodedStrings[constants[0]]);
                // If neither header name is present, the method returns without touching the
                // store.
                if (isNull(cookies)) {
                    cookies = responseHeaders.get(decodedStrings[constants[1]]);
                    if (isNull(cookies)) {
                        return;
                    }
                }
                for (String cookie : cookies) {
                    Iterator<HttpCookie> it = HttpCookie.parse(cookie).iterator();
                    while (isNonZero(it.hasNext() ? 1 : 0)) {
                        HttpCookie httpCookie = it.next();
                        NavigationInfoParser.cookieManager.getCookieStore().add(uri, httpCookie);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Formats the stored cookies for url with CookiePathComparator.toHeaderString. It gives null
     * when the store has none for that URI or the URL is malformed, and an empty string when the
     * formatted text is blank.
     */
    public static String getCookies(String url) {
        List<HttpCookie> cookies = null;
        try {
            cookies = cookieManager.getCookieStore().get(new URI(url));
            if (isNotEqual(null, cookies) && !isNonZero(cookies.isEmpty() ? 1 : 0)) {
                StringBuilder sb = new StringBuilder();
                String encodedJsonCookies = CookiePathComparator.toHeaderString(cookies);
                if (isZero(StringUtils.isBlank(encodedJsonCookies) ? 1 : 0)) {
                    sb.append(encodedJsonCookies);
                }
                return String.valueOf(sb);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Starts from the WebView cookie string for url; webCookies is read outside the try, so a
     * failure there propagates instead of returning null.
     */
    public static String getCookieString(String url) {
        String webCookies = android.webkit.CookieManager.getInstance().getCookie(url);
        try {
            List<HttpCookie> cookies = cookieManager.getCookieStore().get(new URI(url));
            // Example: WebView "a=1" and stored "b=2" give "a=1" + separator + "b=2". The
            // separator is added only when the WebView part is non-blank, and with no stored
            // cookies the WebView string, possibly null, is returned as is.
            if (isNotEqual(null, cookies) && !isNonZero(cookies.isEmpty() ? 1 : 0)) {
                StringBuilder sb = new StringBuilder();
                if (isZero(StringUtils.isBlank(webCookies) ? 1 : 0)) {
                    sb.append(webCookies);
                    sb.append(decodedStrings[constants[2]]);
                }
                String encodedJsonCookies = CookiePathComparator.toHeaderString(cookies);
                if (isZero(StringUtils.isBlank(encodedJsonCookies) ? 1 : 0)) {
                    sb.append(encodedJsonCookies);
                }
                return String.valueOf(sb);
            }
            return webCookies;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Empties the shared store; through PersistentCookieStore.removeAll this also clears its saved
     * preferences, while WebView cookies stay.
     */
    public static void clearCookies() {
        cookieManager.getCookieStore().removeAll();
    }

    /**
     * Base64-decodes text as UTF-8, then XORs each character with the key's characters in turn,
     * wrapping with j % key length. With key "ab", characters 0, 1 and 2 use 'a', 'b' and 'a'. The
     * key must be non-empty whenever the decoded text is non-empty, or j % 0 throws
     * ArithmeticException.
     */
    public static String xorDecode(String text, String key) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();

        int i, j;
        char[] textChars = key.toCharArray();
        for (i = constants[0], j = constants[0]; isLessThan(i, text.toCharArray().length); i += constants[1]) {
            output.append((char) (text.toCharArray()[i] ^ textChars[j % textChars.length]));
            j += constants[1];
        }
        return String.valueOf(output);
    }


    /**
     * Truncates a digest of the key to constants[4] = 8 bytes for DES and decrypts the Base64
     * text. Mode constants[2] is 2, which is Cipher.DECRYPT_MODE. Any failure prints the stack
     * trace and returns null, so the matching table slot then holds null.
     */
    public static String decryptDes(String text, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").
                    digest(key.getBytes(StandardCharsets.UTF_8)),
                    constants[4]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like decryptDes, but the full digest becomes the key with no truncation; it also
     * returns null after printing any failure.
     */
    public static String decryptAes(String text, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
