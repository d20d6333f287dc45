/*
 * Pages a comment thread into one shared TreeWrapper, `result`, driven by the Source methods.
 * `matches` stores a JSONObject in `json` and `setArgs` stores `args`. `refresh` then builds a
 * request path from the `strings` table, `args` and two fields of `json`, fetches it through
 * `owner.getComment` and parses the JSONArray reply into `result.root`. `next` reads the follow-up
 * segment and token from `result.root.json` and fetches again, parsing a JSONObject. Both steps
 * overwrite `result.root` and return the same `result` instance.
 */
package app.comment.replies;

import app.comment.replies.request.CommentFetcher;
import ui.source.Source;
import app.media.stream.tree.TreeWrapper;
import app.core.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentItem extends BaseRequest<TreeWrapper> implements Source<TreeWrapper> {

    /**
     * Ten text constants filled once by the static initializer; every lookup goes through `ints`,
     * so `strings[ints[k]]` is `strings[k - 1]`.
     */
    public static String[] strings;
    /**
     * Holds k-1 at index k for k from 1 to 11, and -1 at index 0, which serves as the no-match
     * switch value in `matches`.
     */
    public static int[] ints;

    static {
        // Must run before initStrings, because initStrings and the decode helpers it calls index
        // into `ints`.
        initInts();
        initStrings();
    }

    public final CommentFetcher owner;
    public final TreeWrapper result;
    public String args;

    public JSONObject json;

    public CommentItem(TreeWrapper pageWrapper, JSONObject commentItem, CommentFetcher rootObject) {
        this.owner = rootObject;
        result = pageWrapper;
        readField(commentItem);
    }

    public static boolean lessThan(int left, int right) {
        return left < right;
    }

    public static boolean isSame(Object left, Object right) {
        return left == right;
    }

    public static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    public TreeWrapper getResult() {
        return result;
    }

    @Override
    public boolean matches(String key, Object data) {
        final boolean hashMatches = key.hashCode() == 1616468538;
        // The switch value is `ints[1]`, which is 0, only when the key passes both the hash check
        // and the equality check against `strings[0]`; otherwise it is `ints[0]`, which is -1. Any
        // key that reaches case 0 with non-JSONObject data, and every other key, falls through to
        // the superclass.
        switch (hashMatches && isNonZero(key.equals(strings[ints[1]]) ? 1 : 0) ? ints[1] : ints[0]) {
            case 0: {
                if (!isNonZero(data instanceof JSONObject ? 1 : 0)) break;
                this.json = (JSONObject) data;
                // `ints[2]` is 1, so this claims the key by returning true.
                return ints[2] != 0;
            }
        }
        return super.matches(key, data);
    }

    public TreeWrapper buildComment(JSONObject jsonObject, String comment) {
        return null;
    }

    public TreeWrapper fetchReply(JSONObject reply, String replyOfReply) {
        isSame(null, reply);
        return null;
    }

    public String like(JSONObject comment) {
        return null;
    }

    public Source<TreeWrapper> replies(JSONObject comment) {
        // Each call builds a fresh CommentFeed with its own empty TreeWrapper but the same
        // `owner`; a null comment gives null.
        return isSame(null, comment) ? null : new CommentFeed(new TreeWrapper(), comment, owner);
    }

    @Override
    public Object getInfo() {
        return getResult();
    }

    @Override
    public void setArgs(String args) {
        // Empty input is ignored, so an earlier value of `args` is kept.
        if (isNonZero(StringUtils.isAnyEmpty(args) ? 1 : 0)) return;
        this.args = args;
    }

    public Object reply(JSONObject reply, String comment) {
        return fetchReply(reply, comment);
    }

    @Override
    public Object refresh() {
        return loadFromJson();
    }

    @Override
    public Object next() {
        return resolve();
    }

    public Object createComment(JSONObject comment, String objectIdOfParentComment) {
        return buildComment(comment, objectIdOfParentComment);
    }

    public TreeWrapper loadFromJson() {
        if (isSame(null, this.json))
            return result;
        // Returns `result` untouched until `matches` has supplied `json`.
        return loadArray(json.optString(strings[ints[4]]), json.optString(strings[ints[5]]));
    }

    private TreeWrapper loadArray(String segment, String token) {
        // With no segment or no `args` there is no path to request, so the previous page stays in
        // place.
        if (isNonZero(StringUtils.isAnyEmpty(segment, args) ? 1 : 0)) return result;
        try {
            String response = owner.getComment(String
                    .valueOf(new StringBuilder().append(strings[ints[6]])
                            .append(args)
                            .append(strings[ints[7]])
                            .append(segment)
                            .append(strings[ints[8]])), token, null);
            // On any request or parse failure the catch below returns `result` with its old root
            // kept.
            result.root = new ThreadParser(new JSONArray(response)).getPageData();
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    public TreeWrapper resolve() {
        try {
            JSONObject loadData = result.root.json;
            // Needs `refresh` to have set `result.root` first. If `result.root` is null, the
            // exception is caught and the method returns null rather than `result`.
            return loadObject(loadData.optString(strings[ints[2]]), loadData.optString(strings[ints[3]]));
        } catch (Exception e) {
            return null;
        }
    }

    private TreeWrapper loadObject(String segment, String nxt) {
        // Only the segment is required here; an empty `nxt` token is still passed on to
        // `getComment`.
        if (isNonZero(StringUtils.isAnyEmpty(segment) ? 1 : 0)) return result;
        try {
            String loadString = owner.getComment(String
                    .valueOf(new StringBuilder().append(strings[ints[9]])
                            .append(segment).append(strings[ints[10]])), nxt, null);
            result.root = new ThreadParser(new JSONObject(loadString)).getPageData();
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key
    public static String decodeXor(String str, String key) {
        str = new String(java.util.Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChar = key.toCharArray();
        // The key index starts at 0 and wraps around. With a 3-character key, characters 0 to 4 of
        // the decoded text are XORed with key characters 0, 1, 2, 0 and 1.
        int ki = ints[1];

        for (char c : str.toCharArray()) {
            sb.append((char) (c ^ keyChar[ki % keyChar.length]));
            ki++;
        }
        return String.valueOf(sb);
    }

    public static boolean isNonZero(int b) {
        return b != 0;
    }

    public static void initInts() {
        int[] iArr = new int[12];
        ints = iArr;
        iArr[0] = -1;
        iArr[1] = 0;
        iArr[2] = 1;
        iArr[3] = 2;
        iArr[4] = 3;
        iArr[5] = 4;
        iArr[6] = 5;
        iArr[7] = 6;
        iArr[8] = 7;
        iArr[9] = 8;
        iArr[10] = 9;
        iArr[11] = 10;
    }

    public static String decryptDes(String data, String key) {
        try {
            // The digest is cut or padded to `ints[9]`, which is 8 bytes, the key size DES takes.
            SecretKeySpec c = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // `ints[3]` is 2, the value of Cipher.DECRYPT_MODE. Any failure is printed and yields
            // null, so the table entry becomes null.
            cipher.init(ints[3], c);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptAes(String data, String key) {
        try {
            SecretKeySpec c = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], c);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void initStrings() {
        // `ints[11]` is 10, and indexes 0 to 9 are each filled once below.
        String[] strArr = new String[ints[11]];
        strings = strArr;
        strArr[ints[1]] = decryptDes("", "");
        strArr[ints[2]] = decodeXor("", "");
        strArr[ints[3]] = decryptAes("", "");
        strArr[ints[4]] = decryptDes("", "");
        strArr[ints[5]] = decryptDes("", "");
        strArr[ints[6]] = decryptDes("", "");
        strArr[ints[7]] = decodeXor("", "");
        strArr[ints[8]] = decodeXor("", "");
        strArr[ints[9]] = decryptAes("", "");
        strArr[ints[10]] = decryptDes("", "");
    }
}
