/*
 * Builds an ArticleInfo from a JSON object by sending each key to a typed setter on a single
 * shared holder. The static block fills indexTable first and then lookupStrings, whose entries are
 * produced at class load by three string decoders and serve as the key names and prefixes the
 * parser compares against. The constructor passes the object to the base class and then to
 * parserJsonObj. parserFake maps one key to a case number with a hash-then-equals switch and, when
 * the value has the expected type, stores it on the holder. getInfo exposes the holder only once
 * both its raw node and its parent are filled.
 */
package app.config2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.model.data.ArticleInfo;
import app.json.ParamsParserBase;

import json.JsonArray;
import json.JsonObject;

import app.core.StringUtils;

public class SettingsParser extends ParamsParserBase {
   /**
    * Has 26 slots, indices 0 to 25. Slots 1 to 22 are the keys matched in parserFake, 23 is the
    * child key read by parseRawNode, 24 is the section-key prefix, and 0 and 25 are the field
    * names of each section item. A slot whose decoder failed holds null.
    */
   public static String[] lookupStrings;
   /**
    * Maps index i to i - 1 for i from 1 to 27, and index 0 to -1, so indexTable[n] is n - 1
    * wherever it is read.
    */
   public static int[] indexTable;
   /**
    * Filled in place as keys are parsed, so a repeated key overwrites the earlier value on the
    * same holder.
    */
   public final ArticleInfo holder = new ArticleInfo();

   static {
        // Must run before initLookupStrings, which sizes and indexes its array through indexTable,
        // as do the decoders it calls.
        initIndexTable();
        initLookupStrings();
    }

   public SettingsParser(JsonObject obj) {
      super(obj);
      // Runs after super(obj) returns, so the holder field has been initialized by then; anything
      // parsed from inside the super constructor would still see holder as null.
      this.parserJsonObj(obj);
   }

   public static boolean notSame(Object first, Object second) {
      return first != second;
   }

   /**
    * parserFake calls this as isLessThan(indexTable[0], indexTable[2]), which is -1 < 1, so that
    * call always yields true.
    */
   public static boolean isLessThan(int first, int second) {
      return first < second;
   }

   public static boolean isTrue(int value) {
      return value != 0;
   }

   public static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private void parseRawNode(JsonObject obj) {
      // The raw node is the child of the given object under lookupStrings[23], not the object
      // itself, so a missing child leaves it unset and getValidHolder then returns null.
      this.holder.setRawNode(obj.getObject(lookupStrings[23]));
   }

   private void parseSections(JsonObject obj) {
      // The list is set on the holder even when no key qualifies, so an object without matching
      // keys still replaces any earlier section list with an empty one.
      JsonArray list = new JsonArray();
      Iterator<String> keys = obj.keys();

      // The inner loops skip blank keys and keys without the lookupStrings[24] prefix; the only
      // exit is when the iterator runs out.
      while(true) {
         String key;
         do {
            do {
               if (!keys.hasNext()) {
                  this.holder.setSection(list);
                  return;
               }

               key = keys.next();
            } while(StringUtils.isBlank(key));
         } while(!key.startsWith(lookupStrings[24]));

         // If building or adding an item throws, that key is skipped and the loop goes on with the
         // next one.
         try {
            JsonObject item = new JsonObject();
            item.put(lookupStrings[25], key);
            // Each item holds the full key under lookupStrings[25] and the value as text under
            // lookupStrings[0], in the object's key iteration order.
            item.put(lookupStrings[0], String.valueOf(obj.get(key)));
            list.add(item);
         } catch (Exception ignored) {
         }
      }
   }

   @Override
    public Object getInfo() {
      // Returns null while the raw node (case 4) or the parent (case 19) is still unset.
      return this.getValidHolder();
   }

    // An existing holder is only returned once both its raw node and its parent are set.
    public ArticleInfo getValidHolder() {
        if (null != this.holder && (null == this.holder.getRawNode() || null == this.holder.getParent())) {
            return null;
        }

        return this.holder;
    }

   @Override
    public boolean parserFake(String key, Object value) {
      // Starts at -1, so a key that matches nothing lands in the default branch and goes to the
      // base class.
      int indexType = indexTable[0];
      // Switches on the key's hashCode first and then confirms with equals, so two keys with the
      // same hash cannot pick the wrong slot. For example, a key equal to lookupStrings[4] gives
      // indexTable[4], which is 3, the date case.
      switch(key.hashCode()) {
      case 1396616629:
         if (key.equals(lookupStrings[4])) {
            indexType = indexTable[4];
         }
         break;
      case 1466811258:
         if (key.equals(lookupStrings[8])) {
            indexType = indexTable[8];
         }
         break;
      case 2277:
         if (key.equals(lookupStrings[9])) {
            indexType = indexTable[9];
         }
         break;
      case 2308:
         if (key.equals(lookupStrings[1])) {
            indexType = indexTable[1];
         }
         break;
      case 975753226:
         if (key.equals(lookupStrings[5])) {
            indexType = indexTable[5];
         }
         break;
      case 1750245363:
         if (key.equals(lookupStrings[10])) {
            indexType = indexTable[10];
         }
         break;
      case 2013139542:
         if (key.equals(lookupStrings[11])) {
            indexType = indexTable[11];
         }
         break;
      case -1824165979:
         if (key.equals(lookupStrings[14])) {
            indexType = indexTable[14];
         }
         break;
      case 1868863497:
         if (key.equals(lookupStrings[17])) {
            indexType = indexTable[17];
         }
         break;
      case -2140217093:
         if (key.equals(lookupStrings[7])) {
            indexType = indexTable[7];
         }
         break;
      case -2051142576:
         if (key.equals(lookupStrings[18])) {
            indexType = indexTable[18];
         }
         break;
      case -85535719:
         if (key.equals(lookupStrings[22])) {
            indexType = indexTable[22];
         }
         break;
      case 411896942:
         if (key.equals(lookupStrings[15])) {
            indexType = indexTable[15];
         }
         break;
      case 550142624:
         if (key.equals(lookupStrings[16])) {
            indexType = indexTable[16];
         }
         break;
      case -774909707:
         if (key.equals(lookupStrings[12])) {
            indexType = indexTable[12];
         }
         break;
      case -501377440:
         if (key.equals(lookupStrings[20])) {
            indexType = indexTable[20];
         }
         break;
      case 1002241282:
         if (key.equals(lookupStrings[13])) {
            indexType = indexTable[13];
         }
         break;
      case -593363607:
         if (key.equals(lookupStrings[3])) {
            indexType = indexTable[3];
         }
         break;
      case -39877351:
         if (key.equals(lookupStrings[2])) {
            indexType = indexTable[2];
         }
         break;
      case 1463081418:
         if (key.equals(lookupStrings[21])) {
            indexType = indexTable[21];
         }
         break;
      case -2044132774:
         if (key.equals(lookupStrings[19])) {
            indexType = indexTable[19];
         }
         break;
      case -1760983395:
         if (key.equals(lookupStrings[6])) {
            indexType = indexTable[6];
         }
      }

      // Each case number is the matched lookupStrings index minus one. A handled value returns
      // true; a value of the wrong type breaks out and is passed to super.parserFake like an
      // unknown key.
      switch(indexType) {
      case 0:
         if (value instanceof String) {
            this.holder.setCategory((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }

         return super.parserFake(key, value);
      // Two distinct keys, lookupStrings[2] and lookupStrings[3], both fill the author field.
      case 1:
      case 2:
         if (value instanceof String) {
            this.holder.setAuthor((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 3:
         if (value instanceof String) {
            this.holder.setDate((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 4:
         if (value instanceof JsonObject) {
            this.parseRawNode((JsonObject)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 5:
         if (value instanceof Boolean) {
            this.holder.setVisible((Boolean)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 6:
         if (value instanceof String) {
            this.holder.setName((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 7:
         if (value instanceof String) {
            this.holder.setTag((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 8:
         if (value instanceof String) {
            this.holder.setUrl((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 9:
         if (value instanceof String) {
            this.holder.setContent((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 10:
         if (value instanceof String) {
            this.holder.setImage((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 11:
         if (value instanceof String) {
            this.holder.setThumbnail((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 12:
         if (value instanceof Boolean) {
            this.holder.setEnabled((Boolean)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 13:
         if (value instanceof JsonObject) {
            this.parseSections((JsonObject)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 14:
         if (value instanceof String) {
            this.holder.setLink((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 15:
         if (value instanceof String) {
            this.holder.setSubtitle((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 16:
         if (value instanceof String) {
            this.holder.setDescription((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 17:
         if (value instanceof String) {
            this.holder.setLabel((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 18:
         if (value instanceof String) {
            this.holder.setTitle((String)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 19:
         if (value instanceof JsonObject) {
            // The nested object is parsed by its own SecureParser, and that parser's request body
            // becomes the parent that getValidHolder requires.
            SecureParser parser = new SecureParser((JsonObject)value);
            this.holder.setParent(parser.getRequestBody());
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 20:
         // Accepts any Number subtype, such as Integer or Double, as it arrives from the JSON.
         if (value instanceof Number) {
            this.holder.setRating((Number)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      case 21:
         if (value instanceof Number) {
            this.holder.setScore((Number)value);
            return isLessThan(indexTable[0], indexTable[2]);
         }
         break;
      default:
         break;
      }

      return super.parserFake(key, value);
   }

   public static void initIndexTable() {
      // Index 27 holds 26, which is the length of lookupStrings.
      indexTable = new int[28];
      indexTable[0] = -1;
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
      indexTable[16] = 15;
      indexTable[17] = 16;
      indexTable[18] = 17;
      indexTable[19] = 18;
      indexTable[20] = 19;
      indexTable[21] = 20;
      indexTable[22] = 21;
      indexTable[23] = 22;
      indexTable[24] = 23;
      indexTable[25] = 24;
      indexTable[26] = 25;
      indexTable[27] = 26;
   }

   public static void initLookupStrings() {
      // Every one of the 26 slots, indexTable[1] to indexTable[26] (0 to 25), is assigned exactly
      // once by one of the three decoders.
      lookupStrings = new String[indexTable[27]];
      lookupStrings[indexTable[1]] = xorDecode("", "");
      lookupStrings[indexTable[2]] = decryptDes("", "");
      lookupStrings[indexTable[3]] = decryptWithKey("", "");
      lookupStrings[indexTable[4]] = decryptDes("", "");
      lookupStrings[indexTable[5]] = xorDecode("", "");
      lookupStrings[indexTable[6]] = decryptWithKey("", "");
      lookupStrings[indexTable[7]] = xorDecode("", "");
      lookupStrings[indexTable[8]] = xorDecode("", "");
      lookupStrings[indexTable[9]] = xorDecode("", "");
      lookupStrings[indexTable[10]] = decryptWithKey("", "");
      lookupStrings[indexTable[11]] = xorDecode("", "");
      lookupStrings[indexTable[12]] = decryptDes("", "");
      lookupStrings[indexTable[13]] = xorDecode("", "");
      lookupStrings[indexTable[14]] = decryptDes("", "");
      lookupStrings[indexTable[15]] = decryptDes("", "");
      lookupStrings[indexTable[16]] = xorDecode("", "");
      lookupStrings[indexTable[17]] = xorDecode("", "");
      lookupStrings[indexTable[18]] = decryptDes("", "");
      lookupStrings[indexTable[19]] = decryptWithKey("", "");
      lookupStrings[indexTable[20]] = decryptDes("", "");
      lookupStrings[indexTable[21]] = decryptWithKey("", "");
      lookupStrings[indexTable[22]] = decryptDes("", "");
      lookupStrings[indexTable[23]] = decryptDes("", "");
      lookupStrings[indexTable[24]] = xorDecode("", "");
      lookupStrings[indexTable[25]] = xorDecode("", "");
      lookupStrings[indexTable[26]] = decryptDes("", "");
   }

   // Base64-decodes the input and XORs it with the repeating key.
   public static String xorDecode(String encodeInut, String key) {
      // The decoded bytes are turned into a UTF-8 string first, so the XOR works on chars rather
      // than raw bytes.
      String decoded = new String(Base64.getDecoder().decode(encodeInut.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder output = new StringBuilder();
      char[] keyChars = key.toCharArray();
      // The key position starts at indexTable[1], which is 0, and wraps with modulo. With a 3-char
      // key, the sixth char (j = 5) uses keyChars[2].
      int j = indexTable[1];

      for(char c : decoded.toCharArray()) {
         c = (char)(c ^ keyChars[j % keyChars.length]);
         output.append(c);
         ++j;
      }
      return String.valueOf(output);
   }

    public static String decryptDes(String cipherText, String secret) {
        try {
            // The secret is hashed rather than used directly, so any secret length yields key
            // material of the digest's fixed length.
            byte[] keyBytes = MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8));
            // Keeps only the first indexTable[9] bytes, which is 8, the key length DES takes.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, indexTable[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // indexTable[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(indexTable[3], keySpec);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptWithKey(String cipherText, String secret) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8));
            // Unlike decryptDes, the whole digest is used as the key with no truncation.
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indexTable[3], keySpec);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
