package app.cookie;

import app.text.StringHelper;

import java.net.HttpCookie;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CookiePathComparator implements Comparator {

    /**
     * Named int constants used in place of literals; TWO is passed to Cipher.init, where 2 is
     * Cipher.DECRYPT_MODE.
     */
    private static class Numbers {
        private static final int ZERO = 0;
        private static final int ONE_NEGATIVE = -1;
        private static final int ONE = 1;
        private static final int TWO = 2;
        private static final int EIGHT = 8;
    }

    /**
     * Shared by every caller and read by index 0 to 4 in normalizePath and toHeaderString; the two
     * cipher helpers return null when decryption fails, so an entry can be null.
     */
    public static String[] decodedStrings;

    static {
        // Runs once when the class is initialized, so every later call to normalizePath or
        // toHeaderString sees the same filled entries.
        decodedStrings = new String[5];
        decodedStrings[0] = xorEncode("", "");
        decodedStrings[1] = decryptDes("", "");
        decodedStrings[2] = decryptDes("", "");
        decodedStrings[3] = decrypt("", "");
        decodedStrings[4] = xorEncode("", "");
    }

    /**
     * Hashes the UTF-8 key bytes with MessageDigest and uses the whole digest as the key,
     * Base64-decodes data, then runs the cipher in decrypt mode; any exception is printed and the
     * method returns null.
     */
    public static String decrypt(String data, String key) {
        try {
            // Create the key.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            // Create the cipher.
            Cipher cipher = Cipher.getInstance("");
            // Initialize cipher.
            cipher.init(Numbers.TWO, keySpec);
            // Perform the decryption.
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decrypt, but only the first eight digest bytes are kept, which is the key
     * length DES requires.
     */
    public static String decryptDes(String data, String key) {
        try {
            // Create the key.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), Numbers.EIGHT), "DES");
            // Create the cipher.
            Cipher cipher = Cipher.getInstance("DES");
            // Initialize cipher.
            cipher.init(Numbers.TWO, keySpec);
            // Perform the decryption.
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Raw Comparator, so each argument is cast to HttpCookie and any other type throws
     * ClassCastException.
     */
    @Override
    public int compare(Object a, Object b) {
        return compareCookies((HttpCookie) a, (HttpCookie) b);
    }

    // Cookies with the same name are ordered by path, the more specific path first.
    public int compareCookies(HttpCookie c1, HttpCookie c2) {
        // The same reference, including both being null, compares equal.
        if (c1 == c2) {
            return Numbers.ZERO;
        }

        // A null cookie sorts before any non-null one.
        if (c1 == null) {
            return Numbers.ONE_NEGATIVE;
        }

        if (c2 == null) {
            return Numbers.ONE;
        }

        // Cookies with different names compare as 0, so only cookies with the same name are ranked
        // by path.
        if (!c1.getName().equals(c2.getName())) {
            return Numbers.ZERO;
        }

        // Both paths are normalized first so that a path with and without the trailing suffix
        // compare alike; a null path becomes decodedStrings[0].
        String pathA = normalizePath(c1.getPath());
        String pathB = normalizePath(c2.getPath());

        // If pathA starts with pathB, A is at least as specific and returns -1; for example
        // "/shop/cart" against "/shop" gives -1, and identical normalized paths also return -1
        // here rather than 0.
        if (pathA.startsWith(pathB)) {
            return Numbers.ONE_NEGATIVE;
        } else if (pathB.startsWith(pathA)) {
            return Numbers.ONE;
        }

        // Paths where neither is a prefix of the other, such as siblings, compare as 0.
        return Numbers.ZERO;
    }

    /**
     * Substitutes decodedStrings[0] for a null value, then appends decodedStrings[2] unless the
     * value already ends with decodedStrings[1], in which case the value is returned unchanged.
     */
    public static String normalizePath(String value) {
        if (value == null) {
            value = decodedStrings[0];
        }

        if (!value.endsWith(decodedStrings[1])) {
            return String.valueOf(StringHelper.newBuilder(value)
                    .append(decodedStrings[2]));
        }

        return value;
    }

    /**
     * Base64-decodes str to UTF-8 text and XORs each char with the key char at its index modulo
     * the key length, so a three-char key is applied as key chars 0,1,2,0,1 to a five-char text;
     * applying the same key again restores the input.
     */
    public static String xorEncode(String str, String key){
        String decoding = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int j = 0;
        for (char c : decoding.toCharArray()) {
            sb.append(((char) (c ^ keyChars[j % keyChars.length])));
            j++;
        }

        return String.valueOf(sb);
    }

    // Sorts the cookies and joins them into a single header value.
    public static String toHeaderString(List<HttpCookie> cookies) {
        // Sorts the caller's list in place, so the list must be mutable and its order changes for
        // the caller too.
        Collections.sort(cookies, new CookiePathComparator());

        StringBuilder sb = new StringBuilder();

        // Starts at 1 and drops to the lowest version found; an empty list leaves it at 1.
        int minVersion = Numbers.ONE;

        for (HttpCookie cookie : cookies) {
            if (cookie.getVersion() < minVersion) {
                minVersion = cookie.getVersion();
            }

        }

        // HttpCookie accepts only versions 0 and 1, so the prefix is written only when every
        // cookie is version 1: versions {1,1} add it and {0,1} do not.
        if (minVersion == Numbers.ONE) {

            sb.append(decodedStrings[3]);
        }

        // The separator goes between cookies but never before the first or after the last, and
        // each cookie contributes its HttpCookie.toString form.
        for (int i = 0; i < cookies.size(); i++) {
            if (i != 0) {
                sb.append(decodedStrings[4]);
            }

            sb.append(cookies.get(i).toString());
        }

        return String.valueOf(sb);

    }

}
