/*
 * Extends BaseMatcher so that values under two keys, held in decodedKeys, go to a
 * PlaylistActionParser delegate. matches tries addMatch, then removeMatch, then falls back to
 * super.matches. For a nested JSONObject under either key, a new PlaylistFilter is built from it,
 * and its delegate may take the place of this one's. For plain values, the text goes to the
 * current delegate. decodedKeys is filled once at class load by decryptDes.
 */
package app.playlist.filter;

import app.core.BaseMatcher;
import app.core.StringUtils;

import app.media.stream.PlaylistActionParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class PlaylistFilter extends BaseMatcher {

    private static class Numbers {
        private static final int TWO = 2;
        private static final int EIGHT = 8;
    }

    /**
     * Index 0 is the key addMatch checks and index 1 the key removeMatch checks; if decryptDes
     * returned null for one, equals never matches it and that branch is never taken.
     */
    public static String[] decodedKeys;

    static {
        decodedKeys = new String[2];
        decodedKeys[0] = decryptDes("", "");
        decodedKeys[1] = decryptDes("", "");
    }

    /**
     * The field initializer runs before the constructor body, so a delegate already exists when
     * parse(jo) runs.
     */
    public PlaylistActionParser delegate = new PlaylistActionParser();

    public PlaylistFilter(JSONObject jo) {
        parse(jo);
    }

    // Always replaces the current delegate when a new one is parsed.
    // Any other non-empty value under the same key goes to the delegate's parseActions.
    public boolean removeMatch(String actualKey, Object value) {
        // Unlike addMatch, any non-object value counts here because its toString text is used, so
        // numbers or booleans under key 1 also reach parseActions.
        if (!(value instanceof JSONObject)) {
            String str = value.toString();
            if (!StringUtils.isEmpty(str) && actualKey.equals(decodedKeys[1])) {
                delegate.parseActions(str);
                return true;
            }
            return false;
        }

        String[] keys = {
                decodedKeys[1]
        };

        for (int i = 0; i < keys.length; i++) {
            if (actualKey.equals(keys[i])) {
                // Builds a separate PlaylistFilter for the nested object, and its delegate
                // replaces this one whenever it is non-null.
                PlaylistActionParser del = new PlaylistFilter((JSONObject) value).getDelegate();
                if (del != null) {
                    this.delegate = del;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean matches(String actualKey, Object value) {
        // addMatch is tried first and removeMatch second, so a key handled by either never reaches
        // super.matches.
        if (addMatch(actualKey, value)) {
            return true;
        }
        if (removeMatch(actualKey, value)) {
            return true;
        }
        return super.matches(actualKey, value);
    }

    public PlaylistActionParser getDelegate() {
        return delegate;
    }

    // Only sets the delegate when none is set yet.
    // A non-empty String under the same key is appended to the delegate's text.
    public boolean addMatch(String actualKey, Object value) {
        if (!(value instanceof JSONObject)) {
            // Only real String values count here; other non-object values return false and then go
            // on to removeMatch.
            if (value instanceof String && !StringUtils.isEmpty((String) value) && actualKey.equals(decodedKeys[0])) {
                delegate.appendText((String) value);
                return true;
            }
            return false;
        }

        String[] keys = {
                decodedKeys[0]
        };

        for (int i = 0; i < keys.length; i++) {
            if (actualKey.equals(keys[i])) {
                PlaylistActionParser del = new PlaylistFilter((JSONObject) value).getDelegate();
                if (del != null && null == this.delegate) {
                    this.delegate = del;
                }
                // The key is reported as matched even when the nested delegate is not adopted.
                return true;
            }
        }

        return false;
    }

    /**
     * Same DES routine as in CookiePathComparator: the first eight digest bytes of the UTF-8 key
     * form the key, the input is Base64-decoded, and any exception is printed and gives null.
     */
    public static String decryptDes(String encrypt, String key){

        try{
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                             .digest(key.getBytes(StandardCharsets.UTF_8)), Numbers.EIGHT), "DES");
            //Create the cipher.
            Cipher cipher = Cipher.getInstance("DES");
            //Initialize cipher.
            cipher.init(Numbers.TWO, keySpec);
            //Perform the decryption.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypt.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
