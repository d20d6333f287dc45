/*
 * Pages through a comment thread held in one shared TreeWrapper, fetching through a CommentFetcher
 * and parsing each response with ThreadParser. refreshPage starts from the id and cursor in the
 * constructor's params, loadNext reads them from the JSON of the current root, and both replace
 * that root. fetchReplies instead prepends fetched replies to the root's children. replies creates
 * a separate feed with its own empty wrapper but the same fetcher. Most failed requests are
 * swallowed, leaving the wrapper as it was, and JSON keys and request pieces come from a static
 * string table filled once at class load.
 */
package app.comment.replies;

import app.api.request.RequestBuilder2;
import app.comment.replies.request.CommentFetcher;
import ui.source.Source;
import app.media.stream.tree.NodeValue;
import app.media.stream.tree.TreeNode;
import app.media.stream.tree.TreeWrapper;
import app.core.TextUtils2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentFeed extends BaseRequest<TreeWrapper> implements Source<TreeWrapper> {
   public final CommentFetcher context;
   public final TreeWrapper current;
   public JSONObject params;
   public static String[] strings;
   public static int[] indices;

   static {
      initIndices();
      initStrings();
   }

   private TreeWrapper fetchPage(String id, String cursor) {
      if (TextUtils2.isEmpty(id)) {
         // An empty id means there is nothing to fetch, so the current page is returned unchanged.
         return this.current;
      } else {
         try {
            // The request path wraps the id between table entries 9 and 10, and the cursor is
            // passed separately.
            String responses = this.context.getComment(strings[indices[9]] + id + strings[indices[10]], cursor, null);
            TreeNode node = new ThreadParser(new JSONArray(responses)).getPageData();
            // The root is replaced only after parsing succeeds; on any exception the old root
            // stays and the same wrapper is returned.
            this.current.root = node;
         } catch (Exception e) {
         }

         return this.current;
      }
   }

   public TreeWrapper loadNext() {
      try {
         // If the root or its json is missing, the resulting exception makes this return null
         // rather than the wrapper.
         JSONObject pagination = this.current.root.json;
         return this.fetchPage(pagination.optString(strings[indices[0]]), pagination.optString(strings[indices[1]]));
      } catch (Exception e) {
         return null;
      }
   }

   public TreeWrapper refreshPage() {
      // Without params there is no starting id, so the current page is returned as it is.
      return this.params == null ? this.current : this.fetchPage(this.params.optString(strings[indices[2]]), this.params.optString(strings[indices[3]]));
   }

   public Source<TreeWrapper> replies(JSONObject params) {
      // The new feed gets a fresh TreeWrapper, so loading its pages never touches this feed's
      // page, but it shares the same fetcher.
      return params == null ? null : new CommentFeed(new TreeWrapper(), params, this.context);
   }

   public TreeWrapper fetchReplies(JSONObject params, String id) {
      if (params != null && !TextUtils2.isEmpty(id)) {
         try {
            // Table entry 5 is passed to URLEncoder as the charset name, so the built request
            // string is percent-encoded before it is joined to entry 4.
            String requestUrl = strings[indices[4]] + URLEncoder.encode(RequestBuilder2.getBuilder().build(), strings[indices[5]]);
            JSONObject extra = params.optJSONObject(strings[indices[6]]);
            if (extra == null) {
               return this.current;
            }

            // This writes the id into the nested object held inside the caller's params, so the
            // caller sees the change afterwards.
            extra.put(strings[indices[7]], id);
            String resp = this.context.actionBrowse(requestUrl, params.optString(strings[indices[8]]), extra);
            // An empty response gives null, unlike the other failures, which return the current
            // page.
            if (TextUtils2.isEmpty(resp)) {
               return null;
            }

            TreeNode node = new ThreadParser(new JSONObject(resp)).getPageData();
            LinkedList<NodeValue> children = this.current.root.children;

            // New replies go to the front of the current list
            for (NodeValue child : node.children) {
               // Adding each child to the front reverses their order: fetched children a, b on a
               // list [x] give [b, a, x].
               children.addFirst(child);
            }
         } catch (Exception e) {
         }

         return this.current;
      } else {
         return this.current;
      }
   }

   public TreeWrapper postComment(JSONObject params, String commentId) {
      // Always returns null, so createComment returns null as well.
      return null;
   }

   public String like(JSONObject params) {
      return null;
   }

   public Object reply(JSONObject params, String body) {
      // The body string is passed on as the id that fetchReplies stores into the request object.
      return this.fetchReplies(params, body);
   }

   public Object createComment(JSONObject params, String commentId) {
      return this.postComment(params, commentId);
   }

   @Override
   public Object getInfo() {
      return this.currentPage();
   }

   @Override
   public Object next() {
      return this.loadNext();
   }

   @Override
   public Object refresh() {
      return this.refreshPage();
   }

   @Override
   public void setArgs(String args) {
   }

   public TreeWrapper currentPage() {
      return this.current;
   }

   public CommentFeed(TreeWrapper wrapper, JSONObject params, CommentFetcher baseRequest) {
      this.context = baseRequest;
      this.current = wrapper;
      this.params = params;
   }

   public static String decryptAes(String encrypted, String key) {
      try {
         // The whole digest of the key becomes the key bytes, and mode indices[2], 2, is
         // Cipher.DECRYPT_MODE; errors print a stack trace and return null.
         SecretKeySpec str = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(indices[2], str);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   // Base64-decodes the content and XORs it with the repeating key
   public static String decodeXor(String content, String key) {
      String text = new String(Base64.getDecoder().decode(content.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      int index = indices[0];
      char[] keys = key.toCharArray();

      for (char c : text.toCharArray()) {
         // index starts at indices[0], 0, so the first character pairs with keys[0] and the key
         // repeats every keys.length characters.
         builder.append((char)(c ^ keys[index % keys.length]));
         index++;
      }

      return String.valueOf(builder);
   }

   public static String decryptDes(String encoded, String keyText) {
      try {
         SecretKeySpec key = new SecretKeySpec(
            Arrays.copyOf(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)), indices[8]), "DES"
         );
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(indices[2], key);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static void initIndices() {
      // Each slot holds its own position, so indices[n] is n; this must run before initStrings
      // reads the array.
      indices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
   }

   // Fills the string table used for JSON keys and request parts
   public static void initStrings() {
      // indices[11] gives eleven slots, 0 through 10, one for each entry assigned below.
      strings = new String[indices[11]];
      strings[indices[0]] = decodeXor("", "");
      strings[indices[1]] = decodeXor("", "");
      strings[indices[2]] = decodeXor("", "");
      strings[indices[3]] = decodeXor("", "");
      strings[indices[4]] = decryptDes("", "");
      strings[indices[5]] = decodeXor("", "");
      strings[indices[6]] = decryptAes("", "");
      strings[indices[7]] = decryptDes("", "");
      strings[indices[8]] = decryptAes("", "");
      strings[indices[9]] = decryptAes("", "");
      strings[indices[10]] = decodeXor("", "");
   }
}
