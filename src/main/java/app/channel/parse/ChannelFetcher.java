/*
 * Pages through a channel's items over HTTP. nextCollection builds a URL from the base url plus
 * the continuation cursor held by the shared ResponseParser, signs request parameters with
 * UrlSigner, sends them through RequestBuilder2, and loads the JSON reply back into that same
 * parser, whose items it returns. refreshCollection runs the same request against the base url
 * alone. Lookup strings sit in decryptedStrings and are reached through intIndexes, so the static
 * block has to fill intIndexes before initStrings, which sizes and addresses its array with it.
 */
package app.channel.parse;

import app.core.StringUtils;

import app.api.request.RequestBuilder2;

import app.media.stream.DummyAction;
import app.media.stream.NavEntry;
import app.media.stream.TrackingParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ChannelFetcher {

    /**
     * Three strings filled once by initStrings. Slot 0 is tested against url, and slot 1 or slot 2
     * is inserted between url and the continuation cursor.
     */
    public static String[] decryptedStrings = null;

    /**
     * Index table: entries 0 to 2 address decryptedStrings, entry 3 is its length, and entry 4 is
     * the DES key length in bytes. Entry 2 also serves as the Cipher mode.
     */
    public static int[] intIndexes = null;

    static {
        initIndexes();
        initStrings();
    }

    public String url;
    public TrackingParams info;
    /**
     * Holds the paging state across calls: its continuation picks the next URL and its isActive
     * flag ends paging.
     */
    public app.feed.parse3.ResponseParser nextParser = new app.feed.parse3.ResponseParser();

    public ChannelFetcher(String url, TrackingParams info) {
        this.info = info;
        this.url = url;
    }

    /**
     * Replaces the given map with params signed from this fetcher's info and url. On any exception
     * the input map comes back unchanged, so a null argument gives a null result.
     */
    private Map<String, String> firstTrackCookie(Map<String, String> signedParams) {
        try {
            signedParams = app.request.signed.UrlSigner.buildSignedParams(signedParams, info, url);
        } catch (Exception e) {
        }
        return signedParams;
    }

    public Collection<NavEntry> nextCollection() {
        String nextUrl;
        // the first page uses the base url, later pages append the cursor
        if (isNonZero(StringUtils.isEmpty(nextParser.getContinuation()) ? 1 : 0)) {
            nextUrl = url;
        } else {
            // A continuation exists but the parser reports itself inactive: paging is over, and an
            // empty list is returned rather than null.
            if (isZero(nextParser.isActive() ? 1 : 0)) {
                return new ArrayList<>();
            }
            // The separator placed before the cursor depends on whether url already contains
            // decryptedStrings[0]: slot 1 if it does, slot 2 if not.
            if (isNonZero(url.contains(decryptedStrings[intIndexes[0]]) ? 1 : 0)) {
                nextUrl = url + decryptedStrings[intIndexes[1]] + nextParser.getContinuation();
            } else {
                nextUrl = url + decryptedStrings[intIndexes[2]] + nextParser.getContinuation();
            }
        }
        // These params, signed with the fetcher's own info, are the fallback. The next step
        // overwrites them with params signed from the page endpoint's tracking params for nextUrl.
        // If that throws, for instance when getPageEndpoint returns null, the fallback stays.
        Map<String, String> params = firstTrackCookie(null);
        try {
            params = app.request.signed.UrlSigner.buildSignedParams(null, nextParser.getPageEndpoint().getTrackingParams(), nextUrl);
        } catch (Exception e) {
        }
        RequestBuilder2 builder = new RequestBuilder2(nextUrl);
        String nextResp = builder.build(params);
        // An empty reply yields null, which differs from the empty list returned at the end of
        // paging, so callers must handle both.
        if (isNonZero(StringUtils.isEmpty(nextResp) ? 1 : 0)) return null;
        JSONObject nextJson;
        try {
            nextJson = new JSONObject(nextResp);
            // Loading into the shared parser is what gives the following call its new cursor. A
            // JSON parse or load failure returns null.
            nextParser.load(nextJson);
            return nextParser.getItems();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Delegates to the parser, so the result reflects the last reply loaded.
     */
    public DummyAction redirect() {
        return nextParser.applyDefaults();
    }

    /**
     * Re-fetches the base url with the same signing fallback as nextCollection and ignores the
     * cursor. The reply is fed to the same parser that nextCollection reads.
     */
    public Collection<NavEntry> refreshCollection() {
        Map<String, String> params = firstTrackCookie(null);
        try {
            params = app.request.signed.UrlSigner.buildSignedParams(null, nextParser.getPageEndpoint().getTrackingParams(), url);
        } catch (Exception e) {
        }
        RequestBuilder2 builder = new RequestBuilder2(url);
        String req = builder.build(params);
        if (isNonZero(StringUtils.isEmpty(req) ? 1 : 0)) return null;
        JSONObject resp;
        try {
            resp = new JSONObject(req);
            nextParser.load(resp);
            return nextParser.getItems();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Object-typed wrappers over nextCollection and refreshCollection.
     */
    public Object next() {
        return nextCollection();
    }

    public Object refresh() {
        return refreshCollection();
    }

    public static void initIndexes() {
        // arr and intIndexes are the same array, so writes through arr fill the static field.
        int[] arr = intIndexes = new int[5];
        arr[0] = 0;
        arr[1] = 1;
        arr[2] = 2;
        arr[3] = 3;
        arr[4] = 8;
    }

    public static void initStrings() {
        // The length intIndexes[3] = 3 matches the three slots filled below. The local
        // decryptedStrings shadows the field, hence the class-qualified writes.
        decryptedStrings = new String[intIndexes[3]];
        String decryptedStrings = null;

        decryptedStrings = decryptDes("", "");
        ChannelFetcher.decryptedStrings[intIndexes[0]] = decryptedStrings;
        decryptedStrings = decryptDes("", "");
        ChannelFetcher.decryptedStrings[intIndexes[1]] = decryptedStrings;
        decryptedStrings = decryptDes("", "");
        ChannelFetcher.decryptedStrings[intIndexes[2]] = decryptedStrings;
    }

    /**
     * Hashes key with MessageDigest and keeps the first intIndexes[4] = 8 bytes as a DES key. It
     * inits the cipher with mode 2 (Cipher.DECRYPT_MODE), Base64-decodes data, decrypts it and
     * reads UTF-8. Any failure prints the stack trace and returns null, which is then stored in
     * the slot.
     */
    public static String decryptDes(String data, String key) {
        SecretKeySpec secretKey;
        Cipher cipher;
        String plainText;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, intIndexes[4]);
            secretKey = new SecretKeySpec(keyBytes, "DES");
            cipher = Cipher.getInstance("DES");
            cipher.init(intIndexes[2], secretKey);

            byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            plainText = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return plainText;
    }

    /**
     * isZero and isNonZero turn the 1/0 ints built from booleans back into conditions.
     */
    public static boolean isZero(int res) {
        return res == 0;
    }

    public static boolean isNonZero(int result) {
        return result != 0;
    }
}
