/*
 * Fetches channel data for a base URL and turns the JSON body into a map from BaseItem2 keys to
 * Handle collections. loadNext picks one of three sources. If the shared ChannelRule is enabled,
 * it uses a string from SignedUrlBuilder. Otherwise it requests the base URL, or the base URL
 * extended with the rule's continuation, through RequestBuilder2 with UrlSigner parameters.
 * loadRefresh always requests the base URL. Both pass the body to nextParser.load and return its
 * getResultMap, so the rule's state carries over from one call to the next.
 */
package app.feed.parse3;

import app.core.StringUtils;

import app.api.request.RequestBuilder2;
import app.api.request.SignedUrlBuilder;
import app.request.ClientIdentity;

import ui.source.Handle;
import app.media.stream.BaseItem2;
import app.media.stream.TrackingParams;

import app.request.signed.UrlSigner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class FeedLoader {
    /**
     * Maps a logical slot to a position in the string table; slots 0 to 5 map to themselves, and
     * slot 6 holds 8, the DES key length used by decryptDes.
     */
    public static int[] indexTable;
    /**
     * Constants decoded at class load; slot 0 is the constructor's exception message, slot 1 is
     * tested against the URL, slots 2 and 3 are the alternative continuation separators and slot 4
     * is the refresh click-tracking value.
     */
    public static String[] strings;

    static {
        // Must run before initStringTable, which sizes and fills the string table from these
        // slots, and whose decoders read indexTable themselves.
        initIndexTable();
        initStringTable();
    }

    public String url;

    public TrackingParams info;

    /**
     * Parser state shared by loadNext and loadRefresh; each load call feeds it a new response, and
     * its continuation and enabled/active flags steer the next loadNext.
     */
    public ChannelRule nextParser = new ChannelRule();

    /**
     * An empty URL is rejected with a NullPointerException carrying the slot-0 message; the
     * tracking parameters are stored as given, without any check.
     */
    public FeedLoader(String urlOrDomain, TrackingParams trackParams) {
        if(isNonZero(StringUtils.isEmpty(urlOrDomain) ? 1 : 0)) {
            throw new NullPointerException(strings[indexTable[0]]);
        }
        info = trackParams;
        url = urlOrDomain;
    }

    public Object next() {
        return loadNext();
    }

    public Object refresh() {
        return loadRefresh();
    }

    /**
     * Returns null when no body was obtained or it failed to parse, and an empty map when a
     * continuation exists but the rule is no longer active.
     */
    public Map<BaseItem2, Collection<Handle>> loadNext() {
        String json;
        // Either a signed request built from the client identity, or a continuation request against the base URL
        if(isNonZero(nextParser.isEnabled() ? 1 : 0)) {
            String datasyncId;
            // With no client identity, the result stays null, and the empty-body check below then
            // returns null.
            ClientIdentity identity = RequestBuilder2.getClientIdentity();
            if(isNotSameRef(null, identity)) {
                SignedUrlBuilder builder = new SignedUrlBuilder();
                datasyncId = builder.buildUrlFromParts(nextParser.getRequestContext(), identity.getVisitorData(), identity.getClientVersion(), identity.getPageId(), nextParser.getContinuation(), nextParser.getSyncEndpoint().getTrackingParams());
            } else {
                datasyncId = null;
            }
            // The string built by SignedUrlBuilder goes straight into the same empty check and
            // JSON parse as a fetched response body.
            json = datasyncId;
        } else {
            String url2;
            // With no continuation yet, the base URL is requested as-is, so the first page and
            // later pages share this branch.
            if(isNonZero(StringUtils.isEmpty(nextParser.getContinuation()) ? 1 : 0)) {
                url2 = url;
            } else if(isZero(nextParser.isActive() ? 1 : 0)) {
                return new HashMap<>();
            } else {
                StringBuilder sb;
                String str;
                // The separator depends on whether the URL already contains the slot-1 constant,
                // so the continuation is appended with slot 2 in that case and slot 3 otherwise.
                if(isNonZero(url.contains(strings[indexTable[1]]) ? 1 : 0)) {
                    sb = new StringBuilder();
                    sb.append(url);
                    str = strings[indexTable[2]];
                } else {
                    sb = new StringBuilder();
                    sb.append(url);
                    str = strings[indexTable[3]];
                }
                sb.append(str);
                sb.append(nextParser.getContinuation());
                url2 = sb.toString();
            }

            // If signing throws, signed stays null and the request is still sent with null
            // parameters.
            Map<String, String> signed = null;
            try {
                signed = UrlSigner.buildSignedParams(null, nextParser.getPageEndpoint().getTrackingParams(), url2);
            } catch (Exception ignore) {
            }
            json = new RequestBuilder2(url2).execute(signed);
        }

        if(isNonZero(StringUtils.isEmpty(json) ? 1 : 0)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            // The rule parses the whole tree and then yields its accumulated result map; any
            // exception from parsing, loading or reading results maps to null.
            nextParser.load(root);
            Map<BaseItem2, Collection<Handle>> channels = nextParser.getResultMap();
            return channels;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to the headers passed in when signing throws, so a call with null also yields
     * null on failure.
     */
    private Map<String, String> firstTrackCookie(Map<String, String> headers) {
        try {
            return UrlSigner.buildSignedParams(headers, info, url);
        } catch (Exception ignored) {
            return headers;
        }
    }

    public Map<BaseItem2, Collection<Handle>> loadRefresh() {
        // Only kept if the second signing below throws; on success it is replaced by parameters
        // signed with the fixed click-tracking context.
        Map<String, String> params = firstTrackCookie(null);

        // A fresh context carrying only the slot-4 click-tracking value, used instead of the
        // tracking parameters passed to the constructor.
        TrackingParams contextMap = new TrackingParams();
        contextMap.setClickTrackingParams(strings[indexTable[4]]);

        try {
            params = UrlSigner.buildSignedParams(null, contextMap, url);
        } catch (Exception ignore) {
        }
        String json = new RequestBuilder2(url).execute(params);

        if(isNonZero(StringUtils.isEmpty(json) ? 1 : 0)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            nextParser.load(root);
            Map<BaseItem2, Collection<Handle>> channels = nextParser.getResultMap();
            return channels;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Callers turn booleans into 1 or 0 and test them through these helpers, so isNonZero(b ? 1 :
     * 0) is simply b.
     */
    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    public static boolean isNotSameRef(Object a, Object b) {
        return a != b;
    }

    // Base64-decodes the first argument and XORs it with the characters of the second
    public static String xorDecode(String paramString1, String paramString2) {
        String encrypt = new String(Base64.getDecoder().decode(paramString1.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder resultBuilder = new StringBuilder();
        char[] passChars = paramString2.toCharArray();

        // The key index starts at slot 0 (value 0) and advances once per character, so with a
        // two-character key, characters 0, 1, 2 use key positions 0, 1, 0.
        int n = indexTable[0];
        char[] chars = encrypt.toCharArray();
        int j = chars.length;

        for(int i = indexTable[0]; isLess(i, j); i++) {
            char to2 = (char) (chars[i] ^ passChars[n % passChars.length]);
            resultBuilder.append(to2);
            n++;
        }
        return String.valueOf(resultBuilder);
    }

    /**
     * Hashes the second argument into a key, decrypts the Base64-decoded first argument with it
     * and returns the UTF-8 text, or null after printing the stack trace on any failure.
     */
    public static String decryptDigest(String paramString1, String paramString2) {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] secKey = messageDigest.digest(paramString2.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec key = new SecretKeySpec(secKey, "");
            Cipher cipher = Cipher.getInstance("");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, key);
            byte[] result = cipher.doFinal(Base64.getDecoder().decode(paramString1
                    .getBytes(StandardCharsets.UTF_8)));
            String ret = new String(result, StandardCharsets.UTF_8);
            return ret;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDes(String paramString1, String paramString2) {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] secKey = messageDigest.digest(paramString2.getBytes(StandardCharsets.UTF_8));

            // The digest is cut to indexTable[6] = 8 bytes, the key size DES requires.
            secKey = Arrays.copyOf(secKey, indexTable[6]);
            SecretKeySpec key = new SecretKeySpec(secKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key);
            byte[] result = cipher.doFinal(Base64.getDecoder().decode(paramString1
                    .getBytes(StandardCharsets.UTF_8)));
            String ret = new String(result, StandardCharsets.UTF_8);
            return ret;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static void initIndexTable() {
        indexTable = new int[7];
        indexTable[0] = 0;
        indexTable[1] = 1;
        indexTable[2] = 2;
        indexTable[3] = 3;
        indexTable[4] = 4;
        indexTable[5] = 5;
        indexTable[6] = 8;

    }

    // Decodes the string constants once at class load
    public static void initStringTable() {
        // indexTable[5] = 5 gives five entries, slots 0 to 4, each filled by one of the three
        // decoders.
        strings = new String[indexTable[5]];
        strings[indexTable[0]] = decryptDes("", "");
        strings[indexTable[1]] = decryptDigest("", "");
        strings[indexTable[2]] = xorDecode("", "");
        strings[indexTable[3]] = decryptDes("", "");
        strings[indexTable[4]] = xorDecode("", "");
    }
}
