/*
 * Builds a feed item from a JSON object, filling the icon type, text, link and click-tracking data
 * held by IconLinkItem. Every JSON key and the link prefix come from the STRINGS table. The static
 * block fills that table through initStrings when the class loads, so it is ready before any
 * constructor runs. The three static helpers each turn Base64 text plus a key into plain text: two
 * run a cipher in decrypt mode with a digest of the key, and the third XORs characters with the
 * key.
 */
package app.feed.parse2;

import app.assets.ConfigParser;
import app.request.signed.ClickTrackingEndpoint;
import app.core.StringUtils;
import app.media.stream.IconLinkItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class FeedItem2 extends IconLinkItem {
    public static final int[] INDEXES = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    /**
     * Ten slots, because INDEXES[10] is 10. INDEXES and STRINGS are declared above the static
     * block because static initializers run in text order, and initStrings writes into this array.
     */
    public static final String[] STRINGS = new String[INDEXES[10]];

    static {
        initStrings();
    }

    public FeedItem2(JSONObject jsonObject) {

        // Each field is optional; a missing one is skipped.
        try {
            setIconType(jsonObject.optJSONObject(STRINGS[INDEXES[0]]).optString(STRINGS[INDEXES[1]]));
        } catch (Exception e){

        }

        try {
            setText(ConfigParser.textFromRuns(jsonObject.optJSONObject(STRINGS[INDEXES[2]]).
                    optJSONArray(STRINGS[INDEXES[3]])));
        } catch (Exception e){

        }

        try {
            String link = jsonObject.optJSONObject(STRINGS[INDEXES[4]]).
                    optJSONObject(STRINGS[INDEXES[5]]).
                    optJSONObject(STRINGS[INDEXES[6]]).
                    optString(STRINGS[INDEXES[7]]);

            if (!StringUtils.isEmpty(link)) {
                // A link that lacks the STRINGS[8] prefix gets STRINGS[9] put in front. For
                // example, with prefix P and base B, the link x becomes Bx, while Px is kept as
                // is.
                setLink(!link.startsWith(STRINGS[INDEXES[8]]) ? STRINGS[INDEXES[9]] + link : link);
            }
        } catch (Exception e){

        }

        // This call sits outside any try, so tracking info is set even when every field above was
        // skipped, and ClickTrackingEndpoint gets the whole object.
        setTrackingInfo(new ClickTrackingEndpoint(jsonObject));
    }

    public static String decryptWithDigestKey(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            keyBytes = digest.digest(keyBytes);

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            // INDEXES[2] is 2, the value of Cipher.DECRYPT_MODE. Any failure, from algorithm
            // lookup through Base64 decoding to the final block, is printed and null is returned.
            cipher.init(INDEXES[2], secretKeySpec);

            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            // The digest is cut or zero-padded to INDEXES[8] = 8 bytes, the key length DES takes.
            keyBytes = Arrays.copyOf(digest.digest(keyBytes), INDEXES[8]);

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(INDEXES[2], secretKeySpec);

            byte[] desBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(desBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String xor(String encryptedText, String key) {
        encryptedText = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0, key_length = keyChars.length;
        for (char data : encryptedText.toCharArray()) {
            // keyIndex cycles through the key: with key "ab", text chars 0, 1 and 2 are XORed with
            // a, b and a. Nothing here is caught, so bad Base64, or an empty key with non-empty
            // text (modulo by zero), throws to the caller.
            decrypted.append((char) (data ^ keyChars[keyIndex++ % key_length]));;
        }
        return String.valueOf(decrypted);
    }

    public static void initStrings() {

        int idx0 = INDEXES[0], idx1 = INDEXES[1];

        STRINGS[idx0] = decryptDes("", "");
        STRINGS[idx1] = decryptDes("", "");
        STRINGS[INDEXES[2]] = decryptWithDigestKey("", "");
        STRINGS[INDEXES[3]] = xor("", "");
        STRINGS[INDEXES[4]] = decryptDes("", "");

        STRINGS[INDEXES[5]] = decryptWithDigestKey("", "");
        STRINGS[INDEXES[6]] = decryptWithDigestKey("", "");
        STRINGS[INDEXES[7]] = decryptDes("", "");
        STRINGS[INDEXES[8]] = decryptWithDigestKey("", "");
        STRINGS[INDEXES[9]] = decryptWithDigestKey("", "");
    }
}
