/*
 * Fetches a player-info response for a given input, pulls one URL-encoded JSON value out of it and
 * turns the parsed fields into a SearchResults. getPlayerInfo tries getPlaySimple first, which
 * goes through parserFM and run, and otherwise falls back to a TrackingUrl refresh. Every header
 * name, header value, body template, separator and charset name is read from stringTable, which
 * the static block fills at class load by decoding entries with decryptDes, decryptDesKeyed or
 * decodeXor. All index arithmetic goes through intTable, so intTable has to be built before
 * stringTable and before any other method runs.
 */
package app.json.crypto;

import app.api.request.UrlRequest;
import app.assets.HostExtractor;
import app.settings.TrackingUrl;
import app.link.model.ResourceRecord;
import app.text.StringHelper;
import app.core.StringUtils;
import app.media.stream.SearchResults;

import java.net.URLDecoder;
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

import org.json.JSONObject;

/**
 * Holds only static state and methods; both tables are shared by every caller and are written
 * once, during class initialization.
 */
public class PlayInfoLoader {

    /**
     * Index lookup table: entries 0..10 hold their own index, entry 11 holds 1000, entry 12 holds
     * 60, and entries 13..31 hold 11..29.
     */
    public static int[] intTable = null;
    public static String[] stringTable = null;

    static {
        // The field initializers above run before this block because they appear earlier in the
        // source, so their null defaults do not overwrite the built tables; initStringTable reads
        // intTable for its size and slots, hence this call order.
        initIntTable();
        initStringTable();
    }

    public static SearchResults getPlaySimple(String inputString) {
        ResourceRecord temp = new ResourceRecord();

        parserFM(inputString, temp);

        // The ternary turns emptiness into 1 or 0 and the negated isNonZero checks for 0, so b is
        // true only for a non-null, non-empty list from getThrowsList; an empty list gives 1, b
        // false, and the method returns null.
        boolean b = isNotNull(temp.getThrowsList()) && !isNonZero(temp.getThrowsList().isEmpty() ? intTable[1] : intTable[0]);

        if (b) {
            SearchResults result = new SearchResults();
            // The three lists are taken straight from the record that parserFM filled.
            result.commands = temp.getThrowsList();
            result.searchItems = temp.getTryList();
            result.renderers = temp.getLinkedRecords();
            return result;
        }
        return null;
    }

    public static SearchResults getPlayerInfo(String inputString) {
        SearchResults ret;

        SearchResults temp = getPlaySimple(inputString);

        StringBuilder builder;
        // Falls back to loading the player info from the built URL when the simple lookup yields nothing
        ret = notSame(null, temp) ? temp :
                new TrackingUrl(StringHelper.appendTwoValues(builder = new StringBuilder(), stringTable[intTable[4]], inputString, builder)
                        , null).refresh().results;

        return ret;
    }

    public static boolean lessThan(int i, int length) {
        return i < length;
    }

    public static String decryptDes(String toDecrypt, String key) {
        try {
            // The key is hashed first and the digest is cut to 8 bytes (intTable[8]), the key
            // length DES takes.
            byte[] raw = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(Arrays.copyOf(raw, intTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // intTable[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(intTable[2], skeySpec);
            byte[] encrypted = Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8));
            byte[] original = cipher.doFinal(encrypted);
            String originalString = new String(original, StandardCharsets.UTF_8);
            return originalString;
        } catch (Exception ex) {
            // Any failure, from digest lookup to bad Base64 or padding, is printed and turned into
            // a null result, so callers get null instead of an exception.
            ex.printStackTrace();
            return null;
        }
    }

    public static boolean notSame(Object param1, Object param2) {
        return param1 != param2;
    }

    public static void initIntTable() {
        intTable = new int[32];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 2;
        intTable[3] = 3;
        intTable[4] = 4;
        intTable[5] = 5;
        intTable[6] = 6;
        intTable[7] = 7;
        intTable[8] = 8;
        intTable[9] = 9;
        intTable[10] = 10;
        intTable[11] = 1000;
        intTable[12] = 60;
        intTable[13] = 11;
        intTable[14] = 12;
        intTable[15] = 13;
        intTable[16] = 14;
        intTable[17] = 15;
        intTable[18] = 16;
        intTable[19] = 17;
        intTable[20] = 18;
        intTable[21] = 19;
        intTable[22] = 20;
        intTable[23] = 21;
        intTable[24] = 22;
        intTable[25] = 23;
        intTable[26] = 24;
        intTable[27] = 25;
        intTable[28] = 26;
        intTable[29] = 27;
        intTable[30] = 28;
        intTable[31] = 29;
    }

    public static boolean isZero(int param1) {
        return param1 == 0;
    }

    // Decodes the encrypted string table; index 11 and 12 are left unset
    public static void initStringTable() {
        // The table has intTable[31] = 29 slots; slots 0..10 are written through intTable[0..10]
        // and slots 11..28 through intTable[13..30], which hold 11..28, so every slot receives one
        // value.
        stringTable = new String[intTable[31]];
        stringTable[intTable[0]] = decryptDesKeyed("", "");
        stringTable[intTable[1]] = decryptDesKeyed("", "");
        stringTable[intTable[2]] = decryptDes("", "");
        stringTable[intTable[3]] = decodeXor("", "");
        stringTable[intTable[4]] = decryptDesKeyed("", "");
        stringTable[intTable[5]] = decodeXor("", "");
        stringTable[intTable[6]] = decryptDes("", "");
        stringTable[intTable[7]] = decodeXor("", "");
        stringTable[intTable[8]] = decryptDesKeyed("", "");
        stringTable[intTable[9]] = decodeXor("", "");
        stringTable[intTable[10]] = decryptDesKeyed("", "");
        stringTable[intTable[13]] = decryptDesKeyed("", "");
        stringTable[intTable[14]] = decryptDesKeyed("", "");
        stringTable[intTable[15]] = decryptDesKeyed("", "");
        stringTable[intTable[16]] = decodeXor("", "");
        stringTable[intTable[17]] = decodeXor("", "");
        stringTable[intTable[18]] = decryptDes("", "");
        stringTable[intTable[19]] = decodeXor("", "");
        stringTable[intTable[20]] = decryptDes("", "");
        stringTable[intTable[21]] = decryptDesKeyed("", "");
        stringTable[intTable[22]] = decryptDesKeyed("", "");
        stringTable[intTable[23]] = decryptDes("", "");
        stringTable[intTable[24]] = decryptDes("", "");
        stringTable[intTable[25]] = decryptDesKeyed("", "");
        stringTable[intTable[26]] = decryptDesKeyed("", "");
        stringTable[intTable[27]] = decryptDesKeyed("", "");
        stringTable[intTable[28]] = decodeXor("", "");
        stringTable[intTable[29]] = decryptDesKeyed("", "");
        stringTable[intTable[30]] = decodeXor("", "");
    }

    public static String decodeXor(String st, String pass) {

        String result = null;
        // The input is Base64 text; its decoded bytes are read as UTF-8 before the XOR, so the key
        // is applied per char, not per byte.
        st = new String(Base64.getDecoder().decode(st.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] charKey = pass.toCharArray();
        int k = intTable[0];
        {
            for (final char x : st.toCharArray()) {
                // The key repeats cyclically: with a 3-char key, the char at position 4 is XORed
                // with key char 4 % 3 = 1.
                stringBuilder.append((char) (x ^ charKey[k % charKey.length]));
                k++;
            }
        }
        result = String.valueOf(stringBuilder);

        return result;
    }

    public static boolean isNotNull(Object param1) {
        return param1 != null;
    }

    public static boolean isNonZero(int param1) {
        return param1 != 0;
    }

    public static String decryptDesKeyed(String toDecrypt, String key) {
        try {
            byte[] raw = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            // Unlike decryptDes, the whole digest becomes the key, without truncation.
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[2], skeySpec);
            byte[] encrypted = Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8));
            byte[] original = cipher.doFinal(encrypted);
            String originalString = new String(original, StandardCharsets.UTF_8);
            return originalString;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void parserFM(String s, ResourceRecord temp) {
        String temporary = run(s);
        // b is true only when the response is empty, so parsing runs just for a non-empty body and
        // temp is otherwise left untouched.
        boolean b = isNonZero(StringUtils.isEmpty(temporary) ? intTable[1] : intTable[0]);
        if (!b) {
            try {
                // String.split treats the separator as a regular expression.
                String[] entries = temporary.split(stringTable[intTable[0]]);
                for (String entry : entries) {
                    if (isNonZero(entry.startsWith(stringTable[intTable[1]]) ? intTable[1] : intTable[0])) {
                        // Takes the part after the separator in each matching entry; if several
                        // entries match, the last one wins, and if none match, the whole response
                        // is URL-decoded and parsed. An entry without the separator throws
                        // ArrayIndexOutOfBoundsException, which the catch below swallows.
                        temporary = entry.split(stringTable[intTable[2]])[intTable[1]];
                    }
                }
                temporary = URLDecoder.decode(temporary, stringTable[intTable[3]]);
                // FieldMatcher receives both the parsed JSON and temp; any exception in splitting,
                // decoding or JSON parsing is ignored and leaves temp as it was.
                new FieldMatcher(new JSONObject(temporary), temp);
            }catch (Exception ignored) {}
        }

    }

    public static String run(String url) {
        // Empty input short-circuits before any header is built or request sent.
        if (isNonZero(StringUtils.isEmpty(url) ? intTable[1] : intTable[0])) {
            return null;
        }

        String bodyJson = stringTable[intTable[5]];
        Map<String,String> headers = new HashMap<String,String>();
        headers.put(stringTable[intTable[6]],stringTable[intTable[7]]);headers.put(stringTable[intTable[8]],stringTable[intTable[9]]);
        // Time zone offset in minutes
        headers.put(stringTable[intTable[10]],String.valueOf((Calendar.getInstance().getTimeZone().getRawOffset() / intTable[11]) / intTable[12]));
        headers.put(stringTable[intTable[13]],stringTable[intTable[14]]);headers.put(stringTable[intTable[15]],stringTable[intTable[16]]);
        headers.put(stringTable[intTable[17]],Calendar.getInstance().getTimeZone().getID());
        headers.put(stringTable[intTable[18]],stringTable[intTable[19]]);
        headers.put(stringTable[intTable[20]],stringTable[intTable[21]]);

        // The URL is spliced into the body template before the locale replacement below and before
        // the body is stored as a header, so both see it.
        bodyJson = bodyJson.replace(stringTable[intTable[22]],url);

        String language = Locale.getDefault().getLanguage();String country = Locale.getDefault().getCountry();
        // The locale header and body substitution are added only when StringUtils.isEmpty reports
        // false for the language and country pair.
        if (isZero(StringUtils.isEmpty(new CharSequence[]{language,country}) ? intTable[1] : intTable[0])) {
            headers.put(stringTable[intTable[23]],String.valueOf(StringHelper.newBuilderWith(language).append(stringTable[intTable[24]]).append(country).append(stringTable[intTable[25]]).append(language).append(stringTable[intTable[26]])));
            bodyJson = bodyJson.replace(stringTable[intTable[27]], String.valueOf(StringHelper.newBuilderWith(language).append(stringTable[intTable[28]]).append(country)));
        }
        // The finished body travels as a header value; UrlRequest receives only this map.
        headers.put(stringTable[intTable[29]],bodyJson);
        // The host is taken from the completed body, so it reflects the URL substituted above.
        String temporary = HostExtractor.extractHost(bodyJson);
        if (isZero(StringUtils.isEmpty(temporary) ? intTable[1] : intTable[0]))
            headers.put(stringTable[intTable[30]],temporary);

        String contentSnake = new UrlRequest(headers).execute();

        // An empty response is reported as null, so callers see null both for empty input and for
        // an empty response.
        if (isNonZero(StringUtils.isEmpty(contentSnake) ? intTable[1] : intTable[0]))
            return null;

        return contentSnake;

    }
}
