/*
 * Holds a NodeValue for a JSON object and routes JSON fields by key. The constructor passes the
 * object to the inherited readField. matches compares each key against a two-entry static string
 * table and runs a parser for either entry. Any other key goes to the base class. The string table
 * is filled once in the static block, using the two string-recovery helpers.
 */
package app.comment.replies;

import app.media.stream.tree.NodeValue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class CommentActions extends BaseRequest<NodeValue> {
   public final NodeValue store = new NodeValue();
   public static int[] indices;
   public static String[] strings;

   static {
      initIndices();
      initStrings();
   }

   @Override
   public boolean matches(String key, Object data) {
      // recordCount starts at indices[0], which is -1, so a key equal to neither table entry
      // reaches neither case below and falls through to super.matches.
      int recordCount = indices[0];
      // Switching on the hash and then calling equals keeps a hash collision from being taken for
      // a match.
      switch (key.hashCode()) {
         case 950398559:
            if (key.equals(strings[indices[1]])) {
               recordCount = indices[1];
            }
            break;
         case 1094504712:
            if (key.equals(strings[indices[2]])) {
               recordCount = indices[2];
            }
      }

      switch (recordCount) {
         case 0:
            if (data instanceof JSONObject) {
               new InfoParser((JSONObject)data).getData();
               // indices[2] is 1, so this returns true, marking the key as handled; the parser's
               // result is not written into store here.
               return indices[2] != 0;
            }
            break;
         case 1:
            if (data instanceof JSONObject) {
               new ConfigHandler((JSONObject)data).getDelegate();
               return indices[2] != 0;
            }
      }

      return super.matches(key, data);
   }

   public NodeValue getStore() {
      return this.store;
   }

   public CommentActions(JSONObject object) {
      this.readField(object);
   }

   @Override
   public Object getInfo() {
      return this.getStore();
   }

   // Base64-decodes the content and XORs it with the repeating key
   public static String decodeXor(String content, String key) {
      String text = new String(Base64.getDecoder().decode(content.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      int index = indices[1];
      char[] keys = key.toCharArray();

      for (char c : text.toCharArray()) {
         // The key repeats: with a three-character key the fourth text character uses keys[0]
         // again, since index starts at indices[1], which is 0.
         builder.append((char)(c ^ keys[index % keys.length]));
         index++;
      }

      return String.valueOf(builder);
   }

   public static String decryptDes(String content, String key) {
      try {
         // The key's digest is cut to indices[4], 8 bytes, the key length DES takes.
         SecretKeySpec str = new SecretKeySpec(
            Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indices[4]), "DES"
         );
         Cipher cipher = Cipher.getInstance("DES");
         // indices[3] is 2, the value of Cipher.DECRYPT_MODE; any failure prints the stack trace
         // and returns null.
         cipher.init(indices[3], str);
         return new String(cipher.doFinal(Base64.getDecoder().decode(content.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static void initIndices() {
      // Must run before initStrings, which reads this array for the table size and slot positions;
      // the static block keeps that order.
      indices = new int[]{-1, 0, 1, 2, 8};
   }

   // Fills the table of keys matched in handleKey
   public static void initStrings() {
      strings = new String[indices[3]];
      strings[indices[1]] = decodeXor("", "");
      strings[indices[2]] = decryptDes("", "");
   }
}
