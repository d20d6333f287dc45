/*
 * Gathers navigation entries from one JSON array field into a collection. The constructor hands
 * the JSON to the inherited load, which calls matches. matches claims only a JSONArray under the
 * key STRING_VALUES[0]. It wraps each element in a VideoNavigation and keeps those that pass the
 * filter. The static block sets up the index table before the single decoded key.
 */
package app.settings.crypto;

import app.core.BaseMatcher;
import app.media.stream.PlaybackNavigation;
import app.video.playlist.VideoNavigation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListLoader extends BaseMatcher {

    /**
     * Appended to by every matching call, and getItems returns this same instance rather than a
     * copy.
     */
    public Collection<PlaybackNavigation> items = new ArrayList<>();

    public VideoListLoader(JSONObject json) {
        load(json);
    }

    @Override
    public boolean matches(String key, Object node) {
        if (addItemsIfMatch(key, node)) return true;
        return super.matches(key, node);
    }

    private boolean addItemsIfMatch(String key, Object node) {
        if (!(node instanceof JSONArray)) return false;

        // One slot, since INT_VALUES[0] is 1, so the loop compares the key only against
        // STRING_VALUES[0].
        String[] keys = new String[INT_VALUES[0]];
        keys[INT_VALUES[1]] = STRING_VALUES[INT_VALUES[1]];
        for (int keyIndex = INT_VALUES[1]; isLess(keyIndex, keys.length); keyIndex++) {
            if (key.equals(keys[keyIndex])) {
                JSONArray object = (JSONArray) node;

                int limit = object.length();
                for (int index = INT_VALUES[1]; isLess(index, limit); index++) {
                    PlaybackNavigation item = new VideoNavigation(object.optJSONObject(index));
                    // keep only entries that have an autoplay or a next video
                    if (!isSame(null, item.getAutoPlayVideo()) || isNotSame(null, item.getNextVideo())) {
                        this.items.add(item);
                    }
                }

                // Claims the key even when no element passed the filter, so super.matches never
                // sees it.
                return true;
            }
        }

        return false;
    }

    public Collection<PlaybackNavigation> getItems() {
        return this.items;
    }

    /** Decoded lookup strings, filled by initStrings(). */
    public static String[] STRING_VALUES;

    /** Index table used to address STRING_VALUES, filled by initInts(). */
    public static int[] INT_VALUES;

    static {
        // initStrings uses INT_VALUES for both the array size and the slot, so initInts has to run
        // first.
        initInts();
        initStrings();
    }

    public static void initStrings() {
        STRING_VALUES = new String[INT_VALUES[0]];
        STRING_VALUES[INT_VALUES[1]] = decodeXor("", "");
    }

    public static void initInts() {
        // Entry 0 holds 1, used as the string-table size and as a one-pass loop bound; entry 1
        // holds 0, used as the start index.
        INT_VALUES = new int[2];
        INT_VALUES[0] = 1;
        INT_VALUES[1] = 0;
    }

    /**
     * Works exactly as in ConfigLoader: Base64 text XORed character by character with the key,
     * repeating the key cyclically.
     */
    public static String decodeXor(final String data, final String key) {
        byte[] encryptedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
        String encrypted = new String(encryptedData, StandardCharsets.UTF_8);

        StringBuilder decryptedData = new StringBuilder();

        char[] keyChar = key.toCharArray();
        for (int pos = INT_VALUES[1]; isLess(pos, encrypted.length()); pos++) {
            char character = encrypted.charAt(pos);

            char xoredChar = (char) (character ^ keyChar[pos % keyChar.length]);
            decryptedData.append(xoredChar);
        }

        return String.valueOf(decryptedData);
    }


    public static boolean  isNonZero(int i) {
        return i != 0;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    public static boolean isLess(int i, int len) {
        return i < len;
    }

    /**
     * Reference comparison, not equals, so it is true only when both arguments are the same object
     * or both are null.
     */
    public static boolean isSame(Object a1, Object a2) {
        return a1 == a2;
    }

    public static boolean isNotSame(Object a1, Object a2) {
        return a1 != a2;
    }
}
