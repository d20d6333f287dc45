/*
 * Holds one playback URL with its tracking parameters and sends tracking requests against it. The
 * constructor rewrites the URL through checkUrl. trackingArgs stores fmt and afmt and sends
 * headers to the non-session renderers of a container, while watchTimeArgs reuses fmt and afmt for
 * the session renderers, so calling watchTimeArgs before any trackingArgs that stored them appends
 * the text null. Each renderer runs on its own new thread. refresh signs the parameters, sends the
 * request through RequestSigner, parses the reply into a FilterChain and keeps only a container
 * holding commands, an error message or videos.
 */
package app.settings;

import app.api.signed.RequestSigner;
import app.request.signed.UrlSigner;
import app.net.headers.remote.session.ConfigLoader;
import app.tracking.config.remote.session.SessionItem;
import app.json.crypto.config.ConfigSource;
import app.settings.crypto.FilterChain;

import app.core.StringUtils;

import ui.logging.Logger2;
import app.media.stream.PlaylistContainer;
import app.media.stream.SearchResults;
import app.media.stream.TrackingParams;

import app.text.StringHelper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackingUrl {

    // Index table used in place of literal numbers.
    public static int[] indices;
    // Decrypted strings, filled by initStrings().
    public static String[] strings;

    /**
     * afmt and fmt are set only by trackingArgs, and only when its str is non-empty; watchTimeArgs
     * reads them.
     */
    public String afmt;
    public String fmt;
    public TrackingParams trackingInfo;
    /**
     * Already passed through checkUrl; used as a header value for the renderers and as the target
     * of refresh.
     */
    public String url;

    static {
        initIndices();
        initStrings();
    }

    public TrackingUrl(String str, TrackingParams trackingParams) {
        this.trackingInfo = trackingParams;
        this.url = checkUrl(str);
    }

    // Rewrites URLs on the matching hosts to a fixed prefix plus their path.
    private String checkUrl(String str) {
        if (isNonZero((StringUtils.isEmpty(str) ? 1 : 0))) {
            // An empty URL is rejected with an exception, so no instance is built with an empty
            // url.
            throw new NullPointerException(strings[indices[0]]);
        }
        try {
            URL url = new URL(str);
            // The two tests reduce to host equals strings[1] or host equals strings[2]; any other
            // host keeps the URL unchanged.
            if (!isZero((strings[indices[1]].equals(url.getHost()) ? 1 : 0)) || isNonZero((strings[indices[2]].equals(url.getHost()) ? 1 : 0))) {
                String path = url.getPath();
                if (isNonZero((path.startsWith(strings[indices[3]]) ? 1 : 0))) {
                    // Drops only the first character of the path, e.g. "/abc" becomes "abc";
                    // getPath excludes the query, so the rewritten URL has no query string.
                    path = path.substring(indices[1]);
                }
                return new StringBuilder().append(strings[indices[4]]).append(path).toString();
            }
        } catch (Exception unused) {
            // A malformed URL is logged and returned as given, so the constructor still succeeds.
            Logger2.logger.warn(str);
        }
        return str;
    }

    /**
     * True only for a non-empty URL whose host contains strings[5]; parse failures are logged and
     * count as false. refresh sends nothing when this is false.
     */
    private boolean secondaryCheck(String str) {
        if (isZero((StringUtils.isEmpty(str) ? 1 : 0))) {
            try {
                if (isNonZero((new URL(str).getHost().contains(strings[indices[5]]) ? 1 : 0))) {
                    return indices[1] != 0;
                }
            } catch (Exception unused) {
                Logger2.logger.warn(str);
            }
        }
        return indices[0] != 0;
    }

    // Session items are skipped; config loaders also get a header built from fmt and afmt.
    public void trackingArgs(PlaylistContainer playlistRenderers, String str, String str2) {
        if (isNonZero((StringUtils.isEmpty(str) ? 1 : 0))) {
            return;
        }
        // Stored before the container checks, so fmt and afmt are updated even when there is
        // nothing to send.
        this.fmt = str;
        this.afmt = str2;
        if (isSame(null, playlistRenderers)) {
            return;
        }
        SearchResults imports = playlistRenderers.results;
        if (isSame(null, imports)) {
            return;
        }
        Collection<ConfigSource> importedRenderers = imports.renderers;
        if (isNotSame(null, importedRenderers)) {
            if (!isNonZero((importedRenderers.isEmpty() ? 1 : 0))) {
                for (ConfigSource it : importedRenderers) {
                    // Non-session renderers get the URL header here; session renderers are left
                    // for watchTimeArgs.
                    if (!isNonZero((it instanceof SessionItem ? 1 : 0))) {
                        it.getHeader().put(strings[indices[6]], url);
                        if (isNonZero((it instanceof ConfigLoader ? 1 : 0))) {
                            StringBuilder builder = new StringBuilder();
                            // The header value starts from strings[7] and str; str2 is added with
                            // strings[8] only when it is non-empty.
                            String appendTwoValues = StringHelper.appendTwoValues(builder, strings[indices[7]], str, builder);
                            if (isZero((StringUtils.isEmpty(str2) ? 1 : 0))) {
                                StringBuilder builder2 = StringHelper.newBuilderWith(appendTwoValues);
                                appendTwoValues = StringHelper.appendTwoValues(builder2, strings[indices[8]], str2, builder2);
                            }
                            it.getHeader().put(strings[indices[9]], appendTwoValues);
                        }
                        // All headers are put before the renderer's thread starts.
                        tracking(it);
                    }
                }
            }
        }
    }

    // Only session items receive the watch-time header.
    public void watchTimeArgs(PlaylistContainer playlistRenderers, String str, String str2) {
        // Both values are required; unlike trackingArgs, nothing is stored on this object.
        if (isNonZero((StringUtils.isAnyEmpty(str, str2) ? 1 : 0))) {
            return;
        }
        if (isSame(null, playlistRenderers)) {
            return;
        }
        SearchResults imports = playlistRenderers.results;
        if (isSame(null, imports)) {
            return;
        }
        Collection<ConfigSource> importedRenderers = imports.renderers;
        if (isNotSame(null, importedRenderers)) {
            if (!isNonZero((importedRenderers.isEmpty() ? 1 : 0))) {
                for (ConfigSource it : importedRenderers) {
                    if (!isZero((it instanceof SessionItem ? 1 : 0))) {
                        it.getHeader().put(strings[indices[10]], url);
                        // Built as strings[11] plus fmt, then strings[12] plus afmt if afmt is
                        // non-empty, then strings[13] plus str, and finally strings[14] and str2.
                        String builder = new StringBuilder().append(strings[indices[11]]).append(fmt).toString();
                        if (isZero((StringUtils.isEmpty(afmt) ? 1 : 0))) {
                            builder = StringHelper.newBuilderWith(builder).append(strings[indices[12]]).append(afmt).toString();
                        }
                        StringBuilder builder2 = StringHelper.newBuilderWith(builder);
                        builder2.append(strings[indices[13]]);
                        builder2.append(str);
                        String appendTwoValues = StringHelper.appendTwoValues(builder2, strings[indices[14]], str2, builder2);
                        it.getHeader().put(strings[indices[15]], appendTwoValues);
                        tracking(it);
                    }
                }
            }
        }
    }

    private void tracking(final Runnable runnable) {
        // ConfigSource is a Runnable here. Each call starts a fresh, unpooled thread, Thread.start
        // makes the header puts above visible to run, and nothing waits for the thread.
        new Thread(runnable).start();
    }

    /**
     * Same as refresh; each call sends a new request.
     */
    public PlaylistContainer next() {
        return refresh();
    }

    public PlaylistContainer refresh() {
        // A URL that fails secondaryCheck returns null before any signing or request.
        boolean rejected = isZero((secondaryCheck(this.url) ? 1 : 0));
        Map<String, String> map = null;
        if (rejected) {
            return null;
        }
        try {
            map = UrlSigner.buildSignedParams(null, trackingInfo, url);
        } catch (Exception unused) {
            // The request is still made with a null map.
        }
        return checkReady(genRequest(map));
    }

    private PlaylistContainer checkReady(PlaylistContainer playlistRenderers) {
        if (isSame(null, playlistRenderers)) {
            return null;
        }
        // Accepted when results has a non-empty command list or an error item with a non-empty
        // message, so a reported error also counts as a result.
        if (isNotSame(null, playlistRenderers.results) && ((isNotSame(null, playlistRenderers.results.commands) && !isNonZero((playlistRenderers.results.commands.isEmpty() ? 1 : 0))) || (isNotSame(null, playlistRenderers.results.errorItem) && isZero((StringUtils.isEmpty(playlistRenderers.results.errorItem.message) ? 1 : 0))))) {
            return playlistRenderers;
        }
        // Otherwise a non-empty video list is enough; anything else, including an empty reply,
        // yields null.
        if (isNotSame(null, playlistRenderers.videos) && isZero((playlistRenderers.videos.isEmpty() ? 1 : 0))) {
            return playlistRenderers;
        }
        return null;
    }

    // Parses the response as a JSON object, falling back to a JSON array.
    private PlaylistContainer genRequest(Map<String, String> map) {
        // The text returned by sign is parsed as JSON below; an empty result ends here with null.
        String sign = new RequestSigner(url).sign(map);
        if (isNonZero((StringUtils.isEmpty(sign) ? 1 : 0))) {
            return null;
        }
        FilterChain filterChain = new FilterChain();
        try {
            filterChain.readField(new JSONObject(sign));
        } catch (Exception unused) {
            try {
                filterChain.readArray(new JSONArray(sign));
            } catch (Exception unused2) {
            }
        }
        // If both parses fail, buildResult runs on an unfilled FilterChain and checkReady decides
        // what is kept.
        return filterChain.buildResult();
    }

    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    public static boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    public static boolean isNotSame(Object obj, Object obj2) {
        return obj != obj2;
    }

    public static boolean isLess(int i, int i2) {
        return i < i2;
    }

    public static void initIndices() {
        // Each slot holds its own index, so indices[k] is k; strings uses indices[16] = 16 as its
        // length.
        int[] iArr = new int[17];
        indices = iArr;
        iArr[0] = 0;
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        iArr[5] = 5;
        iArr[6] = 6;
        iArr[7] = 7;
        iArr[8] = 8;
        iArr[9] = 9;
        iArr[10] = 10;
        iArr[11] = 11;
        iArr[12] = 12;
        iArr[13] = 13;
        iArr[14] = 14;
        iArr[15] = 15;
        iArr[16] = 16;
    }

    public static void initStrings() {
        // initIndices must run before this, as the static block does; the array has slots 0 to 15.
        String[] strArr = new String[indices[16]];
        strings = strArr;
        strArr[indices[0]] = decryptBlowfish("", "");
        strings[indices[1]] = decryptBlowfish("", "");
        strings[indices[2]] = decryptBlowfish("", "");
        strings[indices[3]] = decryptBlowfish("", "");
        strings[indices[4]] = decryptXor("", "");
        strings[indices[5]] = decryptDes("", "");
        strings[indices[6]] = decryptBlowfish("", "");
        strings[indices[7]] = decryptDes("", "");
        strings[indices[8]] = decryptDes("", "");
        strings[indices[9]] = decryptXor("", "");
        strings[indices[10]] = decryptDes("", "");
        strings[indices[11]] = decryptBlowfish("", "");
        strings[indices[12]] = decryptXor("", "");
        strings[indices[13]] = decryptBlowfish("", "");
        strings[indices[14]] = decryptXor("", "");
        strings[indices[15]] = decryptBlowfish("", "");
    }

    public static String decryptBlowfish(String str, String str2) {
        String str3 = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            // indices[2] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(indices[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Failures are printed and give null, so a failed entry leaves null in strings.
            e.printStackTrace();
            return str3;
        }
    }

    public static String decryptDes(String str, String str2) {
        String str3 = null;
        try {
            byte[] digest = MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8));
            // DES takes an 8-byte key, so only the first indices[8] = 8 digest bytes are kept.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(digest, indices[8]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            instance.init(indices[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return str3;
        }
    }

    // XORs the Base64-decoded text with the repeating key str2.
    public static String decryptXor(String str, String str2) {
        // Unlike the two cipher methods, a Base64 decoding failure here is not caught and
        // propagates to the caller.
        String str3 = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] charArray = str2.toCharArray();
        int i = indices[0];
        char[] charArray2 = str3.toCharArray();
        char[] cArr = charArray2;
        int[] iArr = indices;
        for (int i2 = iArr[0]; isLess(i2, cArr.length); i2 += iArr[1]) {
            // The key position i advances with every character and wraps, e.g. with a 3-character
            // key the text uses key characters 0, 1, 2, 0, 1 and so on.
            sb.append((char) (cArr[i2] ^ charArray[i % charArray.length]));
            i++;
        }
        return sb.toString();
    }
}
