/*
 * Builds a signed request for a URL and returns the result of running it. signRequest fills a map
 * with fixed entries from a static string table, the default time zone's offset and ID, the
 * default locale and the URL's host. It then merges in the instance parameters and the per-call
 * parameters and hands the map to UrlRequest. A non-empty result is recorded through
 * AccessRecorder and returned. The string table is filled once at class load by three decoders and
 * is always addressed through the constants array, so constants must exist before the strings are
 * decoded.
 */
package app.api.request;

import app.assets.HostExtractor;
import app.signer.params.ParamMerger;
import app.core.AccessRecorder;
import core.TextChecks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DeviceParamSigner {

    /**
     * Decoded text shared by every instance, filled once at class load; all 24 slots (0 to 23) are
     * assigned by initStrings.
     */
    public static String[] encodedStrings;
    /**
     * Index table read in place of literals: entries 0 to 9 equal their index, 10 and 11 hold 1000
     * and 60 for the time-zone arithmetic, and entries 12 to 26 hold their index minus two, so
     * constants[12] is 10 and constants[26] is 24.
     */
    public static int[] constants;

    static {
        // Must run first, because initStrings reads constants both for the array size and for
        // every slot index.
        initConstants();

        initStrings();
    }

    /**
     * Per-instance parameters merged into each request after the built-in entries and before the
     * per-call ones.
     */
    public Map<String, String> params;

    public DeviceParamSigner(Map<String, String> params) {
        this.params = params;
    }

    public static void initConstants() {
        constants = new int[27];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = 9;
        constants[10] = 1000;
        constants[11] = 60;
        constants[12] = 10;
        constants[13] = 11;
        constants[14] = 12;
        constants[15] = 13;
        constants[16] = 14;
        constants[17] = 15;
        constants[18] = 16;
        constants[19] = 17;
        constants[20] = 18;
        constants[21] = 19;
        constants[22] = 20;
        constants[23] = 21;
        constants[24] = 22;
        constants[25] = 23;
        constants[26] = 24;
    }

    public static void initStrings() {
        // Size 24 comes from constants[26]; slots 10 to 23 are reached through constants[12] to
        // constants[25].
        encodedStrings = new String[constants[26]];

        // decryptDes and decryptWithDigestKey print and swallow any exception, so a slot they fill
        // holds null when its decoding fails.
        encodedStrings[constants[0]] = decryptWithDigestKey("", "");

        encodedStrings[constants[1]] = decryptDes("", "");

        encodedStrings[constants[2]] = decryptWithDigestKey("", "");

        encodedStrings[constants[3]] = xorDecode("", "");

        encodedStrings[constants[4]] = xorDecode("", "");

        encodedStrings[constants[5]] = decryptWithDigestKey("", "");

        encodedStrings[constants[6]] = decryptDes("", "");

        encodedStrings[constants[7]] = xorDecode("", "");

        encodedStrings[constants[8]] = xorDecode("", "");

        encodedStrings[constants[9]] = decryptWithDigestKey("", "");

        encodedStrings[constants[12]] = decryptWithDigestKey("", "");

        encodedStrings[constants[13]] = xorDecode("", "");

        encodedStrings[constants[14]] = xorDecode("", "");

        encodedStrings[constants[15]] = xorDecode("", "");

        encodedStrings[constants[16]] = decryptDes("", "");

        encodedStrings[constants[17]] = decryptDes("", "");

        encodedStrings[constants[18]] = decryptDes("", "");

        encodedStrings[constants[19]] = decryptWithDigestKey("", "");

        encodedStrings[constants[20]] = xorDecode("", "");

        encodedStrings[constants[21]] = xorDecode("", "");

        encodedStrings[constants[22]] = xorDecode("", "");

        encodedStrings[constants[23]] = decryptWithDigestKey("", "");

        encodedStrings[constants[24]] = decryptDes("", "");

        encodedStrings[constants[25]] = decryptDes("", "");
    }

    public String signRequest(String baseUrl, Map<String, String> additionalParams) {
        // When the URL lacks the text in slot 0, one suffix is appended: slot 2's text if the URL
        // contains slot 1's text, otherwise slot 3's. The changed URL is then used for the map
        // entry, the host lookup and the recorded access.
        if (baseUrl.contains(encodedStrings[constants[0]]) == false) {
            String separator = baseUrl.contains(encodedStrings[constants[1]]) ? encodedStrings[constants[2]] : encodedStrings[constants[3]];
            baseUrl = baseUrl + separator;
        }

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put(encodedStrings[constants[4]], baseUrl);

        requestParams.put(encodedStrings[constants[5]], encodedStrings[constants[6]]);
        requestParams.put(encodedStrings[constants[7]], encodedStrings[constants[8]]);

        // raw UTC offset of the default time zone, in minutes
        int timeZoneInMilliSeconds = Calendar.getInstance().getTimeZone().getRawOffset();
        // Worked example: an offset of 19,800,000 ms becomes 19,800 s and then 330 minutes, and
        // −18,000,000 ms becomes −300. Integer division truncates toward zero, and the raw offset
        // ignores daylight saving.
        int timezone = timeZoneInMilliSeconds / constants[10] / constants[11];
        requestParams.put(encodedStrings[constants[9]], String.valueOf(timezone));
        requestParams.put(encodedStrings[constants[12]], encodedStrings[constants[13]]);
        requestParams.put(encodedStrings[constants[14]], encodedStrings[constants[15]]);

        requestParams.put(encodedStrings[constants[16]], Calendar.getInstance().getTimeZone().getID());
        requestParams.put(encodedStrings[constants[17]], encodedStrings[constants[18]]);

        requestParams.put(encodedStrings[constants[19]], encodedStrings[constants[20]]);

        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // The locale entry is skipped only when TextChecks reports both language and country
        // empty, so one empty part still produces an entry with that part blank.
        if (TextChecks.isAllEmpty(lang, country) == false) {
            requestParams.put(encodedStrings[constants[21]], lang + encodedStrings[constants[22]] + country + encodedStrings[constants[23]] + lang + encodedStrings[constants[24]]);
        }
        String host = HostExtractor.extractHost(baseUrl);
        if (TextChecks.isAllEmpty(host) == false) {
            requestParams.put(encodedStrings[constants[25]], host);
        }

        // Merging runs in a fixed order: built-in entries first, then instance params, then
        // additionalParams.
        ParamMerger.merge(requestParams, params);
        ParamMerger.merge(requestParams, additionalParams);
        UrlRequest request = new UrlRequest(requestParams);
        String sign = request.execute();
        // An empty result returns null before anything is recorded, so AccessRecorder sees only
        // requests that produced a value.
        if (TextChecks.isAllEmpty(sign)) {
            return null;
        }

        // This records the parameters held by the request object after execute, not the local map.
        AccessRecorder.record(baseUrl, request.params);

        return sign;
    }

    public static String decryptDes(String encryptedToken, String key) {
        String plainText = null;
        try {
            final byte[] digestOfPassword = MessageDigest.getInstance(
                    "").digest(key.getBytes(StandardCharsets.UTF_8));
            // The digest is cut to constants[8], which is 8 bytes, the key length DES requires;
            // with no mode given, the JCE default transformation for DES applies.
            final byte[] keyBytes = Arrays.copyOf(digestOfPassword, constants[8]);

            final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedToken.getBytes(StandardCharsets.UTF_8)));
            plainText = new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plainText;
    }

    public static String decryptWithDigestKey(String encryptedToken, String key) {
        String plainText = null;
        try {
            final byte[] digestOfPassword = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));

            // Unlike decryptDes, the whole digest is used as the key with no truncation.
            final SecretKeySpec secretKey = new SecretKeySpec(digestOfPassword, "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedToken.getBytes(StandardCharsets.UTF_8)));
            plainText = new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plainText;
    }

    // Base64-decodes the input, then XORs it with the repeating key.
    public static String xorDecode(String encoded, String key) {
        // Base64 bytes are turned into UTF-8 characters before the XOR, so the key works per
        // character, not per raw byte.
        String encodedStr = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keys = key.toCharArray();
        int i = constants[0];
        for (char c : encodedStr.toCharArray()) {
            // The key index wraps by modulo. With a three-character key, the fourth character (i =
            // 3) uses keys[0].
            decoded.append((char) (c ^ (keys[i % keys.length])));
            i++;
        }
        return String.valueOf(decoded);
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean isLessThan(int x, int y) {
        return x < y;
    }

}
