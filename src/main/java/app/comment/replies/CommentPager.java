/*
 * Serves pages of comment nodes as a Source, keeping one fallback TreeWrapper that is returned
 * whenever there is no better result. matches inspects a parsed key and value and may set cursor
 * to the object that later serves refresh, next and setArgs. loadBefore and loadAfter send a
 * continuation request through the fetcher, parse the reply with ThreadParser and prepend its
 * nodes to the fallback page in place. like sends a single action through the same fetcher. Static
 * helpers decode the request strings and wrap null and zero tests.
 */
package app.comment.replies;

import app.api.request.RequestBuilder2;
import app.assets.ConfigParser;
import app.comment.replies.request.CommentFetcher;
import app.core.StringUtils;
import app.media.stream.tree.NodeValue;
import app.media.stream.tree.TreeNode;
import app.media.stream.tree.TreeWrapper;
import ui.source.Source;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentPager extends BaseRequest<TreeWrapper> implements Source<TreeWrapper> {
    /**
     * Set only by the constructor and passed to every cursor and feed this pager creates, so all
     * network calls go through it.
     */
    public CommentFetcher fetcher;
    /**
     * loadBefore and loadAfter change its root children in place, so anyone already holding this
     * page sees new nodes without a fresh return value.
     */
    public TreeWrapper fallback = new TreeWrapper();
    /**
     * Stays null until matches sets it; while it is null, refreshPage and nextPage return fallback
     * and setArgs does nothing.
     */
    public Source<TreeWrapper> cursor;

    @Override // app.comment.replies.ThreadParser
    public boolean matches(String key, Object value) {
        // Match the key by hash first, then confirm with equals
        int index = -1;
        int hashCode = key.hashCode();
        if (hashCode == -1923781534) {
            if (key.equals(cipherDecrypt("", ""))) {
                index = 2;
            }
        } else if (hashCode == -1420243351) {
            if (key.equals(xorDecrypt("", ""))) {
                index = 0;
            }
        } else if (hashCode == -1016741439 && key.equals(desDecrypt("", ""))) {
            index = 1;
        }
        // index is -1 when the hash matches but the text does not; that case, and a value that is
        // not a JSONObject, both fall through to super.matches.
        if (index == 0) {
            if (value instanceof JSONObject) {
                try {
                    // If the CommentPager2 constructor throws, the error is printed and true is
                    // still returned, so the key counts as handled while cursor keeps its previous
                    // value.
                    this.cursor = new CommentPager2(this.fallback, (JSONObject) value, this.fetcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        } else if (index == 1) {
            if (value instanceof JSONObject) {
                this.cursor = new CommentItem(this.fallback, (JSONObject) value, this.fetcher);
                return true;
            }
        } else if (index == 2) {
            if (value instanceof JSONObject) {
                // This branch reads text runs from a nested object but keeps neither the result
                // nor a new cursor; it only reports the key as handled.
                JSONObject con = ((JSONObject) value).optJSONObject(xorDecrypt("", ""));
                if (isNotSameRef(null, con)) {
                    TreeWrapper page = this.fallback;
                    ConfigParser.textFromRuns(con.optJSONArray(xorDecrypt("", "")));
                    if (page == null) {
                        throw null;
                    }
                }
                return true;
            }
        }
        return super.matches(key, value);
    }

    /**
     * The fetcher given here is the only route by which this pager and the objects it creates send
     * requests.
     */
    public CommentPager(CommentFetcher commentContext) {
        this.fetcher = commentContext;
    }

    /**
     * Returns fallback unchanged when commentRenderer is null, token is empty, the nested request
     * object is missing or any step throws. Returns null only when the fetcher answers with an
     * empty string.
     */
    public TreeWrapper loadBefore(JSONObject commentRenderer, String token) {
        if (isNotSameRef(null, commentRenderer) && !isNonZero(StringUtils.isEmpty(token) ? 1 : 0)) {
            try {
                String action = cipherDecrypt("", "") + URLEncoder.encode(RequestBuilder2.getInstance().getBaseUrl(), xorDecrypt("", ""));
                JSONObject nextRequest = commentRenderer.optJSONObject(cipherDecrypt("", ""));
                if (isSameRef(null, nextRequest)) {
                    return this.fallback;
                }
                // The token is written into the nested object of the caller's own JSONObject, so
                // commentRenderer is modified by this call.
                nextRequest.put(desDecrypt("", ""), token);
                String json = this.fetcher.actionBrowse(action, commentRenderer.optString(xorDecrypt("", "")), nextRequest);
                if (isNonZero(StringUtils.isEmpty(json) ? 1 : 0)) {
                    return null;
                }
                TreeNode tree = new ThreadParser(new JSONObject(json)).getPageData();
                LinkedList<NodeValue> list = this.fallback.root.children;
                Iterator<NodeValue> iterator = tree.children.iterator();
                // New entries go to the front of the page
                while (isNonZero(iterator.hasNext() ? 1 : 0)) {
                    NodeValue node = iterator.next();
                    if (node == null) {
                        // A null child throws a NullPointerException that the catch below
                        // swallows; nodes already added stay and the rest are dropped.
                        throw null;
                    }
                    // Each node goes to the front in turn, so children A, B, C arrive as C, B, A
                    // ahead of the existing entries.
                    list.addFirst(node);
                }
            } catch (Exception ignored) {
            }
            return this.fallback;
        }
        return this.fallback;
    }

    /**
     * Same steps as loadBefore, differing only in the strings that form the action prefix, the
     * nested request key and the URL-encoding charset. Despite the name, it also prepends the new
     * nodes.
     */
    public TreeWrapper loadAfter(JSONObject commentRenderer, String token) {
        if (isNotSameRef(null, commentRenderer) && !isNonZero(StringUtils.isEmpty(token) ? 1 : 0)) {
            try {
                String action = xorDecrypt("", "") + URLEncoder.encode(RequestBuilder2.getInstance().getBaseUrl(), cipherDecrypt("", ""));
                JSONObject nextRequest = commentRenderer.optJSONObject(xorDecrypt("", ""));
                if (isSameRef(null, nextRequest)) {
                    return this.fallback;
                }
                nextRequest.put(desDecrypt("", ""), token);
                String json = this.fetcher.actionBrowse(action, commentRenderer.optString(xorDecrypt("", "")), nextRequest);
                if (isNonZero(StringUtils.isEmpty(json) ? 1 : 0)) {
                    return null;
                }
                TreeNode tree = new ThreadParser(new JSONObject(json)).getPageData();
                LinkedList<NodeValue> list = this.fallback.root.children;
                Iterator<NodeValue> iterator = tree.children.iterator();
                // New entries go to the front of the page
                while (isNonZero(iterator.hasNext() ? 1 : 0)) {
                    NodeValue node = iterator.next();
                    if (node == null) {
                        throw null;
                    }
                    list.addFirst(node);
                }
            } catch (Exception e) {
            }
            return this.fallback;
        }
        return this.fallback;
    }

    public TreeWrapper refreshPage() {
        if (isSameRef(null, this.cursor)) {
            return this.fallback;
        }
        // Delegates to whichever cursor matches chose. The cast assumes that cursor returns a
        // TreeWrapper.
        return (TreeWrapper) this.cursor.refresh();
    }

    public TreeWrapper getPage() {
        return this.fallback;
    }

    public TreeWrapper nextPage() {
        if (isSameRef(null, this.cursor)) {
            return this.fallback;
        }
        // Same delegation as refreshPage, advancing the cursor instead of reloading it.
        return (TreeWrapper) this.cursor.next();
    }

    @Override // ui.source.Source
    public Object getInfo() {
        return getPage();
    }

    @Override // ui.source.Source
    public void setArgs(String mode) {
        if (isSameRef(null, this.cursor)) {
            return;
        }
        // Arguments reach only the cursor, so calls made before matches sets one are lost.
        this.cursor.setArgs(mode);
    }

    @Override // ui.source.Source
    public Object refresh() {
        return refreshPage();
    }

    @Override // ui.source.Source
    public Object next() {
        return nextPage();
    }

    public Source<TreeWrapper> replies(JSONObject token) {
        if (isSameRef(null, token)) {
            return null;
        }
        // Replies get a fresh TreeWrapper rather than fallback, so they never mix into this
        // pager's page. A null token gives null.
        return new CommentFeed(new TreeWrapper(), token, this.fetcher);
    }

    public Object reply(JSONObject navigation, String body) {
        // reply maps to loadBefore and createComment to loadAfter, so both return the shared
        // fallback page or null.
        return loadBefore(navigation, body);
    }

    public Object createComment(JSONObject nextcommand, String body) {
        return loadAfter(nextcommand, body);
    }

    /**
     * Returns null when data, its nested object, the action or the token is missing, when the
     * reply is empty, or on any exception. Otherwise it returns the first element of an array in
     * the reply as JSON text.
     */
    public String like(JSONObject data) {
        if (isSameRef(null, data)) {
            return null;
        }
        JSONObject data2 = data.optJSONObject(cipherDecrypt("", ""));
        if (isSameRef(null, data2)) {
            return null;
        }
        String action = data2.optString(desDecrypt("", ""));
        String token = data.optString(xorDecrypt("", ""));
        if (isNonZero(StringUtils.isEmpty(action, token) ? 1 : 0)) {
            return null;
        }
        // The action string is sent as the only element of an array in the request body.
        JSONArray arr = new JSONArray();
        arr.put(action);
        JSONObject req = new JSONObject();
        try {
            req.put(desDecrypt("", ""), arr);
            String url = desDecrypt("", "") + URLEncoder.encode(RequestBuilder2.getInstance().getBaseUrl(), xorDecrypt("", ""));
            String json = this.fetcher.actionBrowse(url, token, req);
            if (isZero(StringUtils.isEmpty(json) ? 1 : 0)) {
                // If the reply lacks that array, optJSONArray gives null and the resulting
                // NullPointerException is caught, so null is returned.
                JSONObject doc = new JSONObject(json).optJSONArray(xorDecrypt("", "")).optJSONObject(0);
                return doc.toString();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Base64-decodes data to UTF-8 text, then XORs each char with the key's chars in turn,
     * wrapping by modulo. With a 3-char key, the fourth char uses key char 0 again.
     */
    public static String xorDecrypt(String data, String key) {
        String decoded = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] charArray = key.toCharArray();
        int keyIndex = 0;
        for (char c : decoded.toCharArray()) {
            builder.append((char) (c ^ charArray[keyIndex % charArray.length]));
            keyIndex++;
        }
        String result = builder.toString();
        return result;
    }

    public static String cipherDecrypt(String some, String mes) {
        String result = null;
        try {
            // The digest of mes is used directly as the key bytes. Mode 2 is Cipher.DECRYPT_MODE.
            // Any failure is printed and null is returned.
            byte[] bytes = MessageDigest.getInstance("").digest(mes.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKeySpec);
            String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(some.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            result = decrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String desDecrypt(String aString, String pin) {
        String result = null;
        try {
            byte[] bytes = MessageDigest.getInstance("").digest(pin.getBytes(StandardCharsets.UTF_8));
            // A DES key takes 8 bytes, so only the first 8 digest bytes are used, padded with
            // zeros if the digest is shorter.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(bytes, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKeySpec);
            String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(aString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            result = decrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * These wrappers cover != 0, == 0 and reference equality; callers turn booleans into 1 or 0
     * before passing them to isNonZero and isZero.
     */
    public static boolean isNonZero(int val) {
        return val != 0;
    }

    public static boolean isSameRef(Object ref1, Object ref2) {
        return ref1 == ref2;
    }

    public static boolean isNotSameRef(Object ref1, Object ref2) {
        return ref1 != ref2;
    }

    public static boolean isZero(int val) {
        return val == 0;
    }
}
