/*
 * Builds a video item from one JSON object by reading its id, thumbnail, title, auth extras,
 * publish date, play count, duration, link, description and menu actions, each from a chain of
 * fallback paths tried in turn until one yields non-empty text. Every JSON key is read as
 * keyTable[indices[n]], and indices holds n at slot n. A static initializer fills both tables once
 * per class load, decoding each key string with one of three decoders. Most paths chain
 * optJSONObject calls inside try blocks that swallow exceptions, so a missing step leaves the
 * field as it was and the next fallback runs.
 */
package app.feed.parse2;

import app.core.TextUtils2;

import app.media.stream.PlaylistActionParser;
import app.media.stream.VideoItem;

import app.assets.ConfigParser;

import app.request.signed.ClickTrackingEndpoint;

import app.playlist.filter.PlaylistFilter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each parse step writes through VideoItem setters and reads earlier results back through getters,
 * so the order of calls in the constructor decides which fallbacks run.
 */
public class FeedItem extends VideoItem {
    /**
     * Decoded JSON key names; a slot's position is the index the parse methods pass, so reordering
     * entries changes every lookup that follows. A slot holds null when its DES or cipher decode
     * failed.
     */
    public static String[] keyTable;
    /**
     * Identity table: slot n holds n, so keyTable[indices[n]] reads keyTable[n]. The decoders and
     * parseThumbnail also read numeric constants from it.
     */
    public static int[] indices;

    static {
        // Must run before initKeyTable, since the decoders read indices[0], indices[2] and
        // indices[8] while the key table is being built.
        initIndices();
        initKeyTable();
    }

    public FeedItem(JSONObject object) {
        // The id from the top-level key is read first; parseLinks and parseLink only overwrite it
        // while it is still empty.
        setId(object.optString(keyTable[indices[0]]));

        parseThumbnail(object);
        parseTitle(object);
        parseAuth(object);
        parsePublishDate(object);
        parsePlayCount(object);
        parseDuration(object);
        parseLinks(object);
        // Runs only when none of the three nested objects tried in parseLinks gave a link; this
        // time the link path is read from the item object itself.
        if (isNonZero(TextUtils2.isEmpty(getLink()) ? 1 : 0)) {
            parseLink(object);
        }
        parseDesc(object);
        // parseTitle leaves the title empty when neither title object exists or both text paths
        // are empty; the first non-empty text in the list that findTitle scans is then used.
        if (isNonZero(TextUtils2.isEmpty(getTitle()) ? 1 : 0)) {
            setTitle(findTitle(object));
        }
        parseActions(object);
        // Click tracking is built from the whole item object, not from any nested part.
        setTrackingInfo(new ClickTrackingEndpoint(object));
    }

    /**
     * Accepts a null object: optJSONObject on null throws a NullPointerException inside each try,
     * which is swallowed and leaves link and id unchanged. Each of the two fields is filled only
     * while empty, so earlier values win.
     */
    public void parseLink(JSONObject object) {
        if (isNonZero(TextUtils2.isEmpty(getLink()) ? 1 : 0)) {
            try {
                setLink(object
                        .optJSONObject(keyTable[indices[7]])
                        .optJSONObject(keyTable[indices[8]])
                        .optString(keyTable[indices[9]]));
                if (isZero(TextUtils2.isEmpty(getLink()) ? 1 : 0)) {
                    // A found link gets a fixed prefix from the key table before the contains
                    // check on the next line.
                    setLink(keyTable[indices[10]] + getLink());
                    if (isZero(getLink().contains(keyTable[indices[11]]) ? 1 : 0)) {
                        throw new Exception();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (isNonZero(TextUtils2.isEmpty(getId()) ? 1 : 0)) {
            try {
                setId(
                        object
                                .optJSONObject(keyTable[indices[12]])
                                .optString(keyTable[indices[13]]));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the first non-empty text among the list's objects, or null when the container or
     * list is missing or every entry is null or empty.
     */
    public String findTitle(JSONObject object) {
        JSONObject container = object.optJSONObject(keyTable[indices[4]]);
        if (isSame(null, container)) {
            return null;
        }
        JSONArray array = container.optJSONArray(
                keyTable[indices[5]]);
        if (isSame(null, array)) {
            return null;
        }
        int length = array.length();
        // indices[0] is 0, so the scan starts at the first element.
        for (int i = indices[0]; lessThan(i, length); i++) {
            JSONObject item = array.optJSONObject(i);
            if (!isSame(null, item)) {
                String text = item.optString(keyTable[indices[6]]);
                if (isZero(TextUtils2.isEmpty(text) ? 1 : 0)) {
                    return text;
                }
            }
        }
        return null;
    }

    public void parseTitle(JSONObject object) {
        // Two candidate title objects are tried in order; the second is read only when the first
        // key is absent.
        JSONObject titleObject = object.optJSONObject(keyTable[indices[57]]);
        if (isSame(null, titleObject)) {
            titleObject = object.optJSONObject(keyTable[indices[58]]);
        }
        if (isSame(null, titleObject)) {
            return;
        }
        // Text is taken from the runs array; when that gives an empty title, a three-level path
        // under the same title object is tried.
        setTitle(ConfigParser.textFromRuns(titleObject
                .optJSONArray(keyTable[indices[59]])));
        if (isNonZero(TextUtils2.isEmpty(getTitle()) ? 1 : 0)) {
            try {
                setTitle(titleObject.optJSONObject(keyTable[indices[60]])
                        .optJSONObject(keyTable[indices[61]])
                        .optString(keyTable[indices[62]]));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Every non-null entry overwrites the thumbnail, so when the loop runs to the end the value
     * left is whatever the last non-null entry gave, even if empty.
     */
    public void parseThumbnail(JSONObject object) {
        try {
            JSONArray array = object
                    .optJSONObject(keyTable[indices[49]])
                    .optJSONArray(keyTable[indices[50]]);
            int length = array.length();
            for (int i = indices[0]; lessThan(i, length); i++) {
                JSONObject item = array.optJSONObject(i);
                if (!isSame(null, item)) {
                    setThumbnail(item.optString(keyTable[indices[51]]));
                    // only stop once past the first half of the list
                    if (isZero(TextUtils2.isEmpty(getThumbnail()) ? 1 : 0)
                            && greaterThan(i, length / indices[2])) {
                        return;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void parseAuth(JSONObject object) {
        // The extras are parsed by a separate ParsedItem built from the same object, and that
        // whole object is stored as the auth value.
        ParsedItem linkResolver = new ParsedItem();
        linkResolver.parseExtras(object);
        setAuth(linkResolver);
    }

    public void parseDesc(JSONObject object) {
        try {
            setDesc(object.optJSONObject(keyTable[indices[52]])
                    .optJSONObject(keyTable[indices[53]])
                    .optString(keyTable[indices[54]]));
        } catch (Exception ignored) {
        }
        // Fallback read only when the three-level path gave no text.
        if (isNonZero(TextUtils2.isEmpty(getDesc()) ? 1 : 0)) {
            try {
                // requireNonNull turns a missing runs array into an exception, which the catch
                // below swallows, leaving the description empty.
                setDesc(ConfigParser.textFromRuns(Objects.requireNonNull(object.optJSONObject(keyTable[indices[55]])
                                .optJSONArray(keyTable[indices[56]]))));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Five sources are tried in order, each only while the count is still empty; within a source
     * the first non-empty entry wins and stops that loop.
     */
    public void parsePlayCount(JSONObject object) {
        try {
            JSONArray array = object
                    .optJSONObject(keyTable[indices[26]])
                    .optJSONArray(
                            keyTable[indices[27]]);
            int length = array.length();
            for (int i = indices[0]; lessThan(i, length); i++) {
                JSONObject item = array.optJSONObject(i);
                if (!isSame(null, item)) {
                    setPlayCnt(item.optString(keyTable[indices[28]]));
                    if (isZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (isNonZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
            try {
                JSONArray array = object
                        .optJSONObject(keyTable[indices[29]])
                        .optJSONArray(
                                keyTable[indices[30]]);
                int length = array.length();
                for (int i2 = indices[0]; lessThan(i2, length); i2++) {
                    JSONObject item = array.optJSONObject(i2);
                    if (!isSame(null, item)) {
                        setPlayCnt(item.optString(keyTable[indices[31]]));
                        if (isZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (isNonZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
            try {
                JSONArray array = object
                        .optJSONObject(keyTable[indices[32]])
                        .optJSONArray(
                                keyTable[indices[33]]);
                int length = array.length();
                for (int i3 = indices[0]; lessThan(i3, length); i3++) {
                    JSONObject item = array.optJSONObject(i3);
                    if (!isSame(null, item)) {
                        setPlayCnt(item.optString(keyTable[indices[34]]));
                        if (isZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
                            // split treats the separator as a regular expression and index 0 keeps
                            // the text before its first match, trimmed; for "A - B" split on " -
                            // ", "A" is kept.
                            setPlayCnt(getPlayCnt()
                                    .split(keyTable[indices[35]])[indices[0]].trim());
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (isNonZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
            try {
                JSONArray array = object
                        .optJSONObject(keyTable[indices[36]])
                        .optJSONArray(
                                keyTable[indices[37]]);
                int length = array.length();
                for (int i4 = indices[0]; lessThan(i4, length); i4++) {
                    JSONObject item = array.optJSONObject(i4);
                    if (!isSame(null, item)) {
                        setPlayCnt(item.optString(keyTable[indices[38]]));
                        if (isZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (isNonZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
            try {
                JSONArray array = object
                        .optJSONObject(keyTable[indices[39]])
                        .optJSONArray(keyTable[indices[40]]);
                int length = array.length();
                for (int i5 = indices[0]; lessThan(i5, length); i5++) {
                    JSONObject item = array.optJSONObject(i5);
                    if (!isSame(null, item)) {
                        setPlayCnt(item.optString(keyTable[indices[41]]));
                        if (isZero(TextUtils2.isEmpty(getPlayCnt()) ? 1 : 0)) {
                            // Same trimming as the third source, with its own separator key, and
                            // the method ends here once a value is found.
                            setPlayCnt(getPlayCnt()
                                    .split(keyTable[indices[42]])[indices[0]].trim());
                            return;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Three sources in order: a list of entries, a four-level object path, then a top-level list
     * whose entries each hold a nested list.
     */
    public void parseDuration(JSONObject object) {
        try {
            JSONArray array = object.optJSONObject(keyTable[indices[14]])
                    .optJSONArray(keyTable[indices[15]]);
            int length = array.length();
            for (int i = indices[0]; lessThan(i, length); i++) {
                JSONObject item = array.optJSONObject(i);
                if (!isSame(null, item)) {
                    // The first non-empty entry's text wins; empty entries before it are
                    // overwritten by later ones.
                    setDuration(item.optString(keyTable[indices[16]]));
                    if (isZero(TextUtils2.isEmpty(getDuration()) ? 1 : 0)) {
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (isNonZero(TextUtils2.isEmpty(getDuration()) ? 1 : 0)) {
            try {
                // Reached only when the first list is missing or every entry in it was empty.
                setDuration(object.optJSONObject(keyTable[indices[17]])
                        .optJSONObject(keyTable[indices[18]])
                        .optJSONObject(
                                keyTable[indices[19]])
                        .optString(
                                keyTable[indices[20]]));
            } catch (Exception ignored) {
            }
        }
        if (isNonZero(TextUtils2.isEmpty(getDuration()) ? 1 : 0)) {
            try {
                // Each outer entry is walked down two objects to an inner list; entries missing
                // any step are skipped and the next outer entry is tried.
                JSONArray array = object.optJSONArray(keyTable[indices[21]]);
                int length = array.length();
                for (int i2 = indices[0]; lessThan(i2, length); i2++) {
                    JSONObject item = array.optJSONObject(i2);
                    if (!isSame(null, item)) {
                        JSONObject child = item
                                .optJSONObject(keyTable[indices[22]]);
                        if (!isSame(null, child)) {
                            JSONObject grandChild = child
                                    .optJSONObject(keyTable[indices[23]]);
                            if (!isSame(null, grandChild)) {
                                JSONArray innerArray = grandChild
                                        .optJSONArray(
                                                keyTable[indices[24]]);
                                if (!isSame(null, innerArray)) {
                                    int length2 = innerArray.length();
                                    for (int i3 = indices[0]; lessThan(i3, length2); i3++) {
                                        JSONObject innerItem = innerArray.optJSONObject(
                                                i3);
                                        if (!isSame(null, innerItem)) {
                                            setDuration(innerItem
                                                    .optString(keyTable[indices[25]]));
                                            if (isZero(
                                                    TextUtils2.isEmpty(getDuration()) ? 1 : 0)) {
                                                // The break only leaves the inner list; the check
                                                // below then returns, so the outer scan also stops
                                                // at the first outer entry that yields a duration.
                                                break;
                                            }
                                        }
                                    }
                                    if (isZero(TextUtils2.isEmpty(getDuration()) ? 1 : 0)) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Tries three nested objects in turn with parseLink, stopping once both id and link are
     * non-empty. Each object may be absent, since parseLink tolerates null.
     */
    public void parseLinks(JSONObject object) {
        parseLink(object.optJSONObject(keyTable[indices[1]]));
        // !isZero of the empty flag means the id is still empty, so another source is tried when
        // either id or link is missing.
        if (!isZero(TextUtils2.isEmpty(getId()) ? 1 : 0) || isNonZero(
                TextUtils2.isEmpty(getLink()) ? 1 : 0)) {
            parseLink(object.optJSONObject(keyTable[indices[2]]));
        }
        if (!isZero(TextUtils2.isEmpty(getId()) ? 1 : 0) || isNonZero(
                TextUtils2.isEmpty(getLink()) ? 1 : 0)) {
            parseLink(object.optJSONObject(keyTable[indices[3]]));
        }
    }

    /**
     * Two lists are tried in order; in each, the first entry with non-empty text sets the date.
     */
    public void parsePublishDate(JSONObject object) {
        try {
            JSONArray array = object
                    .optJSONObject(keyTable[indices[43]])
                    .optJSONArray(
                            keyTable[indices[44]]);
            int length = array.length();
            for (int i = indices[0]; lessThan(i, length); i++) {
                JSONObject item = array.optJSONObject(i);
                if (!isSame(null, item)) {
                    setPublishDate(item.optString(keyTable[indices[45]]));
                    if (isZero(TextUtils2.isEmpty(getPublishDate()) ? 1 : 0)) {
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Read only when the first list is missing or held no non-empty text.
        if (isNonZero(TextUtils2.isEmpty(getPublishDate()) ? 1 : 0)) {
            try {
                JSONArray array = object
                        .optJSONObject(keyTable[indices[46]])
                        .optJSONArray(keyTable[indices[47]]);
                int length = array.length();
                for (int i2 = indices[0]; lessThan(i2, length); i2++) {
                    JSONObject item = array.optJSONObject(i2);
                    if (!isSame(null, item)) {
                        setPublishDate(item.optString(keyTable[indices[48]]));
                        if (isZero(TextUtils2.isEmpty(getPublishDate()) ? 1 : 0)) {
                            return;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Leaves the actions untouched when the container, menu object or list is missing; otherwise
     * replaces them with a fresh array as long as the list.
     */
    public void parseActions(JSONObject object) {
        JSONObject container = object.optJSONObject(keyTable[indices[63]]);
        if (isSame(null, container)) {
            return;
        }
        JSONObject menu = container.optJSONObject(
                keyTable[indices[64]]);
        if (isSame(null, menu)) {
            return;
        }
        JSONArray array = menu.optJSONArray(
                keyTable[indices[65]]);
        if (isSame(null, array)) {
            return;
        }
        int length = array.length();
        // The array is sized to the JSON list, so slot i matches list entry i; entries that are
        // null or give no delegate leave a null slot, and callers must expect nulls.
        setActions(new PlaylistActionParser[length]);
        for (int i = indices[0]; lessThan(i, length); i++) {
            JSONObject item = array.optJSONObject(i);
            if (!isSame(null, item)) {
                // Each entry goes through PlaylistFilter, and only its delegate is stored.
                PlaylistActionParser action = new PlaylistFilter(
                        item).getDelegate();
                if (!isSame(null, action)) {
                    getActions()[i] = action;
                }
            }
        }
    }

    public static void initIndices() {
        // Values 0 through 66, each slot holding its own index; the decoders also read 2 as the
        // cipher mode and 8 as the DES key length from here.
        indices = new int[]{
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
                30, 31, 32, 33, 34, 35, 36, 37, 38, 39,
                40, 41, 42, 43, 44, 45, 46, 47, 48, 49,
                50, 51, 52, 53, 54, 55, 56, 57, 58, 59,
                60, 61, 62, 63, 64, 65, 66
        };
    }

    public static boolean lessThan(int a, int b) {
        return a < b;
    }

    public static boolean isNonZero(int cond) {
        return cond != 0;
    }

    public static boolean isZero(int cond) {
        return cond == 0;
    }

    public static boolean greaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Reference comparison; the parse methods use it only to test for null.
     */
    public static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    // JSON keys, each stored encoded and decoded once at class load
    public static void initKeyTable() {
        // Each entry names which of the three decoders restores that key, with the encoded text
        // first and the decoding key second.
        keyTable = new String[]{
                decryptCipher("", ""),
                decryptDes("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptXor("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptCipher("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptXor("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptCipher("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptXor("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptXor("", ""),
                decryptXor("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptXor("", ""),
                decryptCipher("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptCipher("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptCipher("", ""),
                decryptCipher("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptDes("", ""),
                decryptCipher("", ""),
                decryptXor("", ""),
                decryptCipher("", ""),
                decryptCipher("", ""),
                decryptDes("", ""),
                decryptXor("", "")
        };
    }

    /**
     * Hashes the key string to bytes, keeps the first indices[8] (8) of them as the DES key, then
     * Base64-decodes the data and decrypts it into UTF-8 text. Any failure prints the stack trace
     * and returns null instead of throwing.
     */
    public static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest
                    .getInstance("").digest(
                            string2.getBytes(StandardCharsets.UTF_8)), indices[8]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            // indices[2] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(indices[2], secretKeySpec);
            return new String(instance.doFinal(Base64
                    .getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decryptDes, except the full digest is used as the key with no truncation and
     * the algorithm comes from the strings passed in. Failures also print and return null.
     */
    public static String decryptCipher(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            instance.init(indices[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder()
                    .decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the data to UTF-8 text, then XORs each character with the key's characters in
     * a repeating cycle. With a key of length 2, characters 0, 1 and 2 use key positions 0, 1 and
     * 0. Unlike the other two decoders, errors are not caught here and reach the caller.
     */
    public static String decryptXor(String data, String key) {
        String decoded = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indices[0];
        for (char c : decoded.toCharArray()) {
            // keyIndex keeps growing and the modulo wraps it back onto the key, so the key can be
            // shorter than the decoded text.
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }
}
