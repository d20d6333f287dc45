/*
 * Serves pages of a comment thread as a Source of TreeWrapper pages. The constructor passes the
 * initial JSON to the inherited load. matches handles keys whose exact text equals a stringTable
 * entry, and keeps one such object as pageJson. next reads cursor fields from the current root
 * node's json, and refresh reads them from pageJson. Both go through loadPage, which fetches
 * through the CommentFetcher, parses the reply with ThreadParser and replaces the shared page's
 * root. The static initializer must fill indexTable before stringTable, because the string
 * decoders index into it.
 */
package app.comment.replies;

import app.assets.ConfigParser;
import app.comment.replies.request.CommentFetcher;
import app.media.stream.tree.TreeWrapper;
import ui.source.Source;
import app.core.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentPager2 extends BaseRequest<TreeWrapper> implements Source<TreeWrapper> {
    // Lookup tables filled once by the static initializer
    public static int[] indexTable;
    /**
     * Holds 14 strings used as JSON keys and URL parts; a slot filled by decryptAes or decryptDes
     * is null if that decryption failed.
     */
    public static String[] stringTable;
    /**
     * Final, and returned by loadPage, reload and getPage, so callers keep one object whose root
     * is replaced in place.
     */
    public final TreeWrapper page;
    /**
     * Set by matches for the key stringTable[0]; stays null if that key never arrives, and reload
     * then returns the page unchanged.
     */
    public JSONObject pageJson;
    /**
     * Performs the fetch in loadPage and is handed on to every CommentFeed built by replies.
     */
    public final CommentFetcher decoder;

    static {
        // Order matters: initStringTable sizes its array and chooses its slots from indexTable.
        initIndexTable();
        initStringTable();
    }

    public static boolean isTrue(int condition) {
        // Since indexTable[1] is 0, any nonzero int counts as true; callers convert booleans to 1
        // or 0 first.
        return condition != indexTable[1];
    }

    public static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    public static boolean isSame(Object left, Object right) {
        return left == right;
    }

    public static boolean isLess(int left, int right) {
        return left < right;
    }

    // Picks a branch from the key's hash and exact match, then consumes the value
    @Override
    public boolean matches(String key, Object value) {
        // Starts at -1, which selects no branch below and so ends in super.matches.
        int switchIndex = indexTable[0];
        String str = key;
        // A hash match only narrows the choice; the equals check keeps a colliding key at -1.
        switch (str.hashCode()) {
            case -1923781534:
                if (isTrue(str.equals(stringTable[indexTable[3]]) ? 1 : 0)) {
                    switchIndex = indexTable[3];
                }
                break;
            case -773632483:
                if (isTrue(str.equals(stringTable[indexTable[4]]) ? 1 : 0)) {
                    switchIndex = indexTable[4];
                }
                break;
            case -456924266:
                if (isTrue(str.equals(stringTable[indexTable[2]]) ? 1 : 0)) {
                    switchIndex = indexTable[2];
                }
                break;
            case -87527532:
                if (isTrue(str.equals(stringTable[indexTable[1]]) ? 1 : 0)) {
                    switchIndex = indexTable[1];
                }
                break;
        }
        // Branch 0 stores the object as pageJson, 1 and 2 read a run array from a nested section,
        // and 3 builds a ConfigHandler; each returns true only when value is a JSONObject.
        if (switchIndex != 0) {
            if (switchIndex != 1) {
                if (switchIndex != 2) {
                    if (switchIndex == 3 && isTrue(value instanceof JSONObject ? 1 : 0)) {
                        new ConfigHandler((JSONObject) value).getDelegate();
                        return isTrue(indexTable[2]);
                    }
                } else if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                    JSONObject section = ((JSONObject) value).optJSONObject(stringTable[indexTable[7]]);
                    // optJSONObject yields null when the section is absent or not an object, so
                    // runs are read only if it exists; true is returned either way.
                    if (isNotSame(null, section)) {
                        ConfigParser.textFromRuns(section.optJSONArray(stringTable[indexTable[8]]));
                    }
                    return isTrue(indexTable[2]);
                }
            } else if (isTrue(value instanceof JSONObject ? 1 : 0)) {
                JSONObject section = ((JSONObject) value).optJSONObject(stringTable[indexTable[5]]);
                if (isNotSame(null, section)) {
                    ConfigParser.textFromRuns(section.optJSONArray(stringTable[indexTable[6]]));
                }
                return isTrue(indexTable[2]);
            }
        } else if (isTrue(value instanceof JSONObject ? 1 : 0)) {
            // Kept for reload, which reads its cursor and offset fields.
            this.pageJson = (JSONObject) value;
            return isTrue(indexTable[2]);
        }
        // Unmatched keys and non-object values go to the base class.
        return super.matches(key, value);
    }

    /**
     * Fetches the page addressed by cursor, parses the JSON array reply and replaces page.root; an
     * empty cursor skips the fetch. Any exception while fetching or parsing is swallowed and the
     * old root stays, so the same page object is returned whether or not loading worked.
     */
    private TreeWrapper loadPage(String cursor, String offset) {
        if (isTrue(StringUtils.isEmpty(cursor) ? 1 : 0)) {
            return this.page;
        }
        try {
            // The URL is stringTable[12], then the cursor, then stringTable[13].
            String url = stringTable[indexTable[13]] + cursor + stringTable[indexTable[14]];
            String thread = this.decoder.getComment(url, offset, null);
            // The new root is the TreeNode that ThreadParser fills from the reply.
            this.page.root = new ThreadParser(new JSONArray(thread)).getPageData();
        } catch (Exception ignored) {
        }
        return this.page;
    }

    public TreeWrapper fetchPage(JSONObject pager, String cursor) {
        return null;
    }

    public String like(JSONObject commentData) {
        return null;
    }

    public TreeWrapper reload() {
        // Uses the fields stringTable[10] and stringTable[11] of pageJson; optString gives an
        // empty string for a missing field, which makes loadPage return the page untouched.
        return isSame(null, this.pageJson) ? this.page : loadPage(this.pageJson.optString(stringTable[indexTable[11]]), this.pageJson.optString(stringTable[indexTable[12]]));
    }

    public Source<TreeWrapper> replies(JSONObject responseJson) {
        // Builds a separate feed on a fresh TreeWrapper that shares this pager's decoder; null
        // input yields null.
        return isSame(null, responseJson) ? null : new CommentFeed(new TreeWrapper(), responseJson, this.decoder);
    }

    public Object reply(JSONObject v, String node) {
        return fetchPage(v, node);
    }

    public TreeWrapper loadFromJson() {
        try {
            // When root came from ThreadParser, this json is the object that parser stored for its
            // key stringTable[2], so each loaded page supplies the cursor for the next one.
            JSONObject rootJson = this.page.root.json;
            return loadPage(rootJson.optString(stringTable[indexTable[9]]), rootJson.optString(stringTable[indexTable[10]]));
        } catch (Exception e) {
            // Reached when page.root or its json is null; fetch errors are already caught inside
            // loadPage.
            return null;
        }
    }

    public TreeWrapper parseComment(JSONObject commentPayload, String parentBody) {
        return null;
    }

    public CommentPager2(TreeWrapper page, JSONObject pageJson, CommentFetcher decoder) {
        // Fields are assigned before load, so they are ready if load calls back into matches.
        this.decoder = decoder;
        this.page = page;
        load(pageJson);
    }

    @Override
    public Object next() {
        // next advances with the current root's cursor, while refresh reuses the one held in
        // pageJson.
        TreeWrapper nextPage = loadFromJson();
        return nextPage;
    }

    @Override
    public Object refresh() {
        TreeWrapper refreshedPage = reload();
        return refreshedPage;
    }

    @Override
    public Object getInfo() {
        TreeWrapper page = getPage();
        return page;
    }

    public TreeWrapper getPage() {
        return this.page;
    }

    public Object createComment(JSONObject root, String node) {
        return parseComment(root, node);
    }

    @Override
    public void setArgs(String args) {
    }

    public static void initIndexTable() {
        // Sixteen slots: index 0 is -1 and index k is k-1; for example, indexTable[15] = 14 sizes
        // stringTable.
        int[] table = new int[16];
        indexTable = table;
        table[0] = -1;
        indexTable[1] = 0;
        indexTable[2] = 1;
        indexTable[3] = 2;
        indexTable[4] = 3;
        indexTable[5] = 4;
        indexTable[6] = 5;
        indexTable[7] = 6;
        indexTable[8] = 7;
        indexTable[9] = 8;
        indexTable[10] = 9;
        indexTable[11] = 10;
        indexTable[12] = 11;
        indexTable[13] = 12;
        indexTable[14] = 13;
        indexTable[15] = 14;
    }

    public static void initStringTable() {
        // Fourteen slots, 0 through 13, each filled by one of three decoders.
        stringTable = new String[indexTable[15]];
        stringTable[indexTable[1]] = decryptDes("", "");
        stringTable[indexTable[2]] = decryptDes("", "");
        stringTable[indexTable[3]] = xorDecode("", "");
        stringTable[indexTable[4]] = xorDecode("", "");
        stringTable[indexTable[5]] = xorDecode("", "");
        stringTable[indexTable[6]] = decryptDes("", "");
        stringTable[indexTable[7]] = decryptDes("", "");
        stringTable[indexTable[8]] = decryptAes("", "");
        stringTable[indexTable[9]] = xorDecode("", "");
        stringTable[indexTable[10]] = decryptAes("", "");
        stringTable[indexTable[11]] = xorDecode("", "");
        stringTable[indexTable[12]] = xorDecode("", "");
        stringTable[indexTable[13]] = decryptAes("",
                "");
        stringTable[indexTable[14]] = xorDecode("", "");
    }

    public static String decryptAes(String value, String password) {
        try {
            // Decrypts Base64 input with a key taken from the password's digest. The mode
            // indexTable[3] is 2, the value of Cipher.DECRYPT_MODE. Any exception is printed and
            // null is returned.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indexTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDes(String value, String password) {
        try {
            // The digest is cut to indexTable[9] = 8 bytes, the key length DES needs.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), indexTable[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexTable[3], secretKey);
            byte[] decoded = Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key
    public static String xorDecode(String encoded, String key) {
        String decodedString = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indexTable[1];
        char[] decodedChars = decodedString.toCharArray();
        int decodedLength = decodedChars.length;
        int loopCounter = indexTable[1];
        while (true) {
            if (isLess(loopCounter, decodedLength)) {
                // keyIndex and loopCounter rise together; for example, decoded 'a' (97) with key
                // char 'k' (107) gives 97 ^ 107 = 10. Empty input returns an empty string, and an
                // empty key with non-empty input throws ArithmeticException from the modulo by
                // zero.
                decodedBuilder.append((char) (decodedChars[loopCounter] ^ keyChars[keyIndex % keyChars.length]));
                loopCounter++;
                keyIndex++;
            } else {
                return String.valueOf(decodedBuilder);
            }
        }
    }

}
