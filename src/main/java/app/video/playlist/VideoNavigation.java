/*
 * Reads playback navigation from one JSON object: a mode string, an auto-play target, and next and
 * previous videos. Five key names are computed once at class load, with indices set first because
 * the keys array is sized and indexed through it. The auto-play target is the first handle from a
 * list object when one exists, or else a single item wrapped in a TypedWrapper. Next and previous
 * are single items, set only when their link is non-empty. Each lookup sits in its own try block,
 * so one malformed part leaves only that field unset while the rest still parse.
 */
package app.video.playlist;

import app.core.StringUtils;

import app.cache.link.RequestSigner;
import app.feed.parse2.FeedItem;
import app.cache.matcher.TypedWrapper;

import app.media.stream.BaseItem;
import app.media.stream.PlaybackNavigation;
import app.media.stream.VideoItem;
import ui.source.Handle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class VideoNavigation extends PlaybackNavigation {

    public static String[] keys;
    public static int[] indices;
    static{initIndices();initKeys();}

    public VideoNavigation(JSONObject object){
        // A null object leaves every field at its default; this check must come first, since each
        // step below dereferences object.
        if(isSame(null,object))return;
        // optString gives an empty string rather than null when the mode key is absent.
        setMode(object.optString(keys[indices[0]]));
        try {
            JSONObject autoPlayObject = object.optJSONObject(keys[indices[1]]);
            if (isNotSame(null, autoPlayObject)) {
                RequestSigner requestSigner = new RequestSigner(autoPlayObject);
                Collection<Handle> analytics = requestSigner.getHandles();
                // Only the first handle is used; an empty collection leaves auto-play unset, so
                // the fallback below runs.
                if (isPositive(analytics.size())) {
                    setAutoPlayVideo(analytics.iterator().next());
                }
            }
        }catch (Exception ignored){}
        // Falls back to a single item when no auto-play list was given.
        if(isNull(getAutoPlayVideo())) {
            try {
                JSONObject autoPlayObject = object.optJSONObject(keys[indices[2]]);
                if (isNotSame(null, autoPlayObject)) {
                    VideoItem item = new FeedItem(autoPlayObject);
                    // isEmpty true maps to 1 and false to 0, so isZero passes only items with a
                    // non-empty link; an item whose link is empty maps to 1 and is skipped.
                    if(isZero(StringUtils.isEmpty(item.getLink())?1:0)){
                        setAutoPlayVideo(new TypedWrapper<>(item));
                    }
                }
            }catch (Exception ignored){}
        }
        try {
            // Runs whether or not auto-play was found; next and previous do not depend on it.
            JSONObject nextObject = object.optJSONObject(keys[indices[3]]);
            if(isNotSame(null, nextObject)){
                VideoItem item = new FeedItem(nextObject);
                if(isZero(StringUtils.isEmpty(item.getLink())?1:0)) {
                    setNextVideo(new TypedWrapper<>(item));
                }
            }
        }catch (Exception ignored){}
        try {
            // indices[4] selects the one key computed by decrypt rather than xorDecode.
            JSONObject previousObject = object.optJSONObject(keys[indices[4]]);
            if(isNotSame(null, previousObject)){
                VideoItem item = new FeedItem(previousObject);
                if(isZero(StringUtils.isEmpty(item.getLink())?1:0)) {
                    setPreviousVideo(new TypedWrapper<>(item));
                }
            }
        }catch (Exception ignored){}
    }

    // Decrypts a Base64 payload with a key derived from the digest of the given key text.
    public static String decrypt(String cipherText, String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] digest = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(digest, "");
            Cipher cipher = Cipher.getInstance("");
            // indices[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher is set up to
            // decrypt.
            cipher.init(indices[2], secretKey);

            byte[] encryptedData = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, the printed trace is the only sign, and the caller receives null as
            // the key.
            return null;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key.
    public static String xorDecode(String input, String key) {
        String decoded = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();

        int keyIndex = indices[0];
        char[] keyChars = key.toCharArray();

        // Each decoded character is XORed with key character i modulo the key length, so the key
        // repeats over longer input.
        for (int i = indices[0]; isLess(i,decoded.toCharArray().length); i++) {
            output.append((char) (decoded.toCharArray()[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }
    public static void initIndices() {
        indices = new int[6];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 4;
        indices[5] = 5;
    }

    public static void initKeys() {
        // indices[5] is 5, one slot per key; indices[5] serves only as this size.
        keys = new String[indices[5]];
        keys[indices[0]] = xorDecode("", "");
        keys[indices[1]] = xorDecode("", "");
        keys[indices[2]] = xorDecode("", "");
        keys[indices[3]] = xorDecode("", "");
        keys[indices[4]] = decrypt("", "");
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public static boolean isZero(int a) {
        return a == 0;
    }

    public static boolean isLess(int a, int b) {
        return a < b;
    }

    public static boolean isPositive(int a) {
        // Strictly greater than zero, so an empty handle collection fails this test.
        return a > 0;
    }

    public static boolean isNotSame(Object a, Object b) {
        return a != b;
    }
}
