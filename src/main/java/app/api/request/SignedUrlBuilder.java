/*
 * Sends a request built from a base URL, an encoded query and a JSON body assembled from a
 * caller-supplied context, then returns the response text. buildUrlFromParts prefixes the base URL
 * and delegates to buildSignedUrl. buildSignedUrl checks its inputs, builds a map of fixed table
 * entries plus locale and host, merges in the fields from buildPayload, and runs a UrlRequest.
 * Every map key and JSON key comes from stringTable, addressed through indexTable, and the static
 * initializer fills both. Failures along this path return null rather than propagating.
 */
package app.api.request;

import app.assets.HostExtractor;
import app.core.AccessRecorder;
import app.core.StringUtils;
import app.request.ClientIdentity;
import app.media.stream.TrackingParams;
import app.text.StringHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignedUrlBuilder {
   // Lookup tables, filled once by the static initializer below.
   public static int[] indexTable;
   public static String[] stringTable;

   /**
    * Passes stringTable[28] and baseUrl to StringHelper.appendTwoValues and hands the result, with
    * the other arguments unchanged, to buildSignedUrl, so it returns the same response text or
    * null.
    */
   public String buildUrlFromParts(String baseUrl, String query, String contextJson, String bodyField, String payloadField, TrackingParams tracking) {
      StringBuilder builder = new StringBuilder();
      return this.buildSignedUrl(StringHelper.appendTwoValues(builder, stringTable[indexTable[32]], baseUrl, builder), query, contextJson, bodyField, payloadField, tracking);
   }

   /**
    * Returns the response body, or null when any of query, contextJson, bodyField or payloadField
    * is blank, tracking is null, the query cannot be encoded, the payload cannot be built, or the
    * response is blank.
    */
   public String buildSignedUrl(String baseUrl, String query, String contextJson, String bodyField, String payloadField, TrackingParams tracking) {
      // indexTable[0] is 4 and indexTable[1..4] are 0 to 3, so this array holds the four required
      // strings in slots 0 through 3 and anyBlank checks them together.
      CharSequence[] required = new CharSequence[indexTable[0]];
      required[indexTable[1]] = query;
      required[indexTable[2]] = contextJson;
      required[indexTable[3]] = bodyField;
      required[indexTable[4]] = payloadField;
      // isZero of the 0/1 flag means none are blank. tracking must be non-null here because
      // buildPayload calls a getter on it without a check.
      if (isZero(StringUtils.anyBlank(required) ? 1 : 0) && !isSameRef(null, tracking)) {
         HashMap<String, String> headers = new HashMap<>();

         String requestUrl;
         try {
            // The URL is baseUrl, then a separator from the table, then the query encoded with the
            // charset named by stringTable[30]. If that charset is unsupported, URLEncoder throws
            // and the method returns null.
            requestUrl = String.valueOf((new StringBuilder()).append(baseUrl).append(stringTable[indexTable[33]]).append(URLEncoder.encode(query, stringTable[indexTable[34]])));
         } catch (UnsupportedEncodingException e) {
            return null;
         }

         // The full request URL goes into the map under a table key, so the map carries the target
         // as well as the other entries, and UrlRequest receives only this map.
         headers.put(stringTable[indexTable[35]], requestUrl);
         headers.put(stringTable[indexTable[36]], stringTable[indexTable[37]]);
         headers.put(stringTable[indexTable[38]], stringTable[indexTable[39]]);
         headers.put(stringTable[indexTable[40]], stringTable[indexTable[41]]);
         headers.put(stringTable[indexTable[42]], stringTable[indexTable[43]]);
         headers.put(stringTable[indexTable[44]], stringTable[indexTable[45]]);
         headers.put(stringTable[indexTable[46]], stringTable[indexTable[47]]);
         headers.put(stringTable[indexTable[48]], stringTable[indexTable[49]]);
         headers.put(stringTable[indexTable[50]], stringTable[indexTable[51]]);
         headers.put(stringTable[indexTable[52]], stringTable[indexTable[53]]);
         headers.put(stringTable[indexTable[54]], stringTable[indexTable[55]]);
         // Both parts come from the JVM default locale at call time; for en_US the language is
         // "en" and the country "US". The entry is added only when neither part is blank.
         String language = Locale.getDefault().getLanguage();
         String country = Locale.getDefault().getCountry();
         CharSequence[] localeParts = new CharSequence[indexTable[3]];
         localeParts[indexTable[1]] = language;
         localeParts[indexTable[2]] = country;
         if (isZero(StringUtils.anyBlank(localeParts) ? 1 : 0)) {
            headers.put(stringTable[indexTable[56]], String.valueOf(StringHelper.newBuilderWith(language).append(stringTable[indexTable[57]]).append(country).append(stringTable[indexTable[58]]).append(language).append(stringTable[indexTable[59]])));
         }

         // The host entry is skipped when HostExtractor yields a blank value, leaving the map
         // without it.
         String host = HostExtractor.extractHost(requestUrl);
         if (isZero(StringUtils.isBlank(host) ? 1 : 0)) {
            headers.put(stringTable[indexTable[60]], host);
         }

         try {
            // Payload entries are merged after the fixed ones, so on a key clash HashMap.putAll
            // lets the payload value win. buildPayload signals blank input by throwing, which ends
            // here as a null result.
            headers.putAll(this.buildPayload(contextJson, bodyField, payloadField, tracking));
         } catch (Exception e) {
            return null;
         }

         UrlRequest request = new UrlRequest(headers);
         // The request's url field is read after execute and passed to AccessRecorder together
         // with the URL built above, but only for a non-blank response.
         String response = request.execute();
         if (isNonZero(StringUtils.isBlank(response) ? 1 : 0)) {
            return null;
         } else {
            AccessRecorder.record(requestUrl, request.url);
            return response;
         }
      } else {
         return null;
      }
   }

   /**
    * Returns form fields: one holds the serialized JSON body, one a string copied from the client
    * object, and three more only when a client identity with a non-blank token is available.
    */
   public Map<String, String> buildPayload(String contextJson, String bodyField, String payloadField, TrackingParams tracking) throws Exception {
      CharSequence[] required = new CharSequence[indexTable[0]];
      required[indexTable[1]] = contextJson;
      required[indexTable[2]] = bodyField;
      required[indexTable[3]] = payloadField;
      required[indexTable[4]] = tracking.getClickTrackingParams();
      // "throw null" raises a NullPointerException, so blank input surfaces as an exception rather
      // than as a null map; buildSignedUrl catches it.
      if (isNonZero(StringUtils.anyBlank(required) ? 1 : 0)) {
         throw null;
      } else {
         // contextJson must parse as an object holding an object under stringTable[0], and that
         // client object must end up with a string under stringTable[22]; otherwise org.json
         // throws JSONException.
         JSONObject context = new JSONObject(contextJson);
         JSONObject client = context.getJSONObject(stringTable[indexTable[1]]);
         client.put(stringTable[indexTable[2]], stringTable[indexTable[3]]);
         // The numbers 411, 823 and 3 come from indexTable[5], [6] and [4].
         client.put(stringTable[indexTable[4]], indexTable[5]);
         client.put(stringTable[indexTable[0]], indexTable[6]);
         client.put(stringTable[indexTable[7]], indexTable[4]);
         // Raw time zone offset in minutes.
         client.put(stringTable[indexTable[8]], Calendar.getInstance().getTimeZone().getRawOffset() / indexTable[9] / indexTable[10]);
         client.put(stringTable[indexTable[11]], stringTable[indexTable[12]]);
         // The edited client object is stored under stringTable[9], a separate slot from the
         // stringTable[0] key it was read from.
         context.put(stringTable[indexTable[13]], client);
         // context must also hold an object under stringTable[10]. Its two entries are replaced by
         // empty arrays.
         JSONObject lists = context.getJSONObject(stringTable[indexTable[14]]);
         lists.put(stringTable[indexTable[15]], new JSONArray());
         lists.put(stringTable[indexTable[16]], new JSONArray());
         context.put(stringTable[indexTable[17]], lists);
         context.put(stringTable[indexTable[18]], new JSONObject());
         context.put(stringTable[indexTable[19]], bodyField);
         JSONObject clickTracking = new JSONObject();
         clickTracking.put(stringTable[indexTable[20]], tracking.getClickTrackingParams());
         context.put(stringTable[indexTable[21]], clickTracking);
         JSONObject body = new JSONObject();
         // The modified context becomes a child of a new outer object next to payloadField, and
         // that outer object's text form is the first field.
         body.put(stringTable[indexTable[22]], context);
         body.put(stringTable[indexTable[23]], payloadField);
         HashMap<String, String> fields = new HashMap<>();
         fields.put(stringTable[indexTable[24]], body.toString());
         fields.put(stringTable[indexTable[25]], client.getString(stringTable[indexTable[26]]));
         // When RequestBuilder2 returns null, or the token is blank, no token fields are added.
         ClientIdentity identity = RequestBuilder2.getClientIdentity();
         if (isNotSameRef(null, identity)) {
            String token = identity.fetchToken();
            if (isZero(StringUtils.isBlank(token) ? 1 : 0)) {
               fields.put(stringTable[indexTable[27]], token);
               fields.put(stringTable[indexTable[28]], stringTable[indexTable[29]]);
               fields.put(stringTable[indexTable[30]], stringTable[indexTable[31]]);
            }
         }

         return fields;
      }
   }

   /**
    * Reference comparison with ==. buildSignedUrl and buildPayload pass null as the first
    * argument, so these act as null tests.
    */
   public static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   public static boolean isNotSameRef(Object first, Object second) {
      return first != second;
   }

   /**
    * Hashes the key text's UTF-8 bytes, keeps the first indexTable[12] = 8 bytes as a DES key, and
    * decrypts the Base64 input. Mode indexTable[3] is 2, which is Cipher.DECRYPT_MODE. Any
    * exception is printed and yields null, so a table slot filled this way can hold null.
    */
   public static String decryptDes(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indexTable[12]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(indexTable[3], keySpec);
         byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)));
         return new String(decrypted, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Serves as the loop bound test in xorDecode.
    */
   public static boolean isLessThan(int left, int right) {
      return left < right;
   }

   // Base64-decodes the input and XORs it with the key, repeating the key as needed.
   public static String xorDecode(String encoded, String key) {
      String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = indexTable[1];
      char[] chars = decoded.toCharArray();
      int length = chars.length;

      // keyIndex starts at indexTable[1] = 0 and advances with i. With a 2-char key and 3 input
      // chars, key positions 0, 1, 0 are used.
      for(int i = indexTable[1]; isLessThan(i, length); ++i) {
         char current = chars[i];
         builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
         ++keyIndex;
      }

      return String.valueOf(builder);
   }

   /**
    * isZero and isNonZero turn the 0/1 flags built from boolean tests back into conditions.
    */
   public static boolean isZero(int value) {
      return value == 0;
   }

   public static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Works like decryptDes, except the whole digest becomes the key and the algorithm names come
    * from the getInstance arguments. It uses decrypt mode 2, and failures return null.
    */
   public static String decryptWithDigest(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(indexTable[3], keySpec);
         byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)));
         return new String(decrypted, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Builds the 62 ints read by every method that indexes stringTable. Entries 11 to 61 equal
    * their index minus 4, entries 1 to 4 equal their index minus 1, and entries 9 and 10 hold the
    * 1000 and 60 used for the time zone conversion.
    */
   public static void initIndexTable() {
      int[] table = new int[62];
      indexTable = table;
      table[0] = 4;
      table[1] = 0;
      table[2] = 1;
      table[3] = 2;
      table[4] = 3;
      table[5] = 411;
      table[6] = 823;
      table[7] = 5;
      table[8] = 6;
      table[9] = 1000;
      table[10] = 60;
      table[11] = 7;
      table[12] = 8;
      table[13] = 9;
      table[14] = 10;
      table[15] = 11;
      table[16] = 12;
      table[17] = 13;
      table[18] = 14;
      table[19] = 15;
      table[20] = 16;
      table[21] = 17;
      table[22] = 18;
      table[23] = 19;
      table[24] = 20;
      table[25] = 21;
      table[26] = 22;
      table[27] = 23;
      table[28] = 24;
      table[29] = 25;
      table[30] = 26;
      table[31] = 27;
      table[32] = 28;
      table[33] = 29;
      table[34] = 30;
      table[35] = 31;
      table[36] = 32;
      table[37] = 33;
      table[38] = 34;
      table[39] = 35;
      table[40] = 36;
      table[41] = 37;
      table[42] = 38;
      table[43] = 39;
      table[44] = 40;
      table[45] = 41;
      table[46] = 42;
      table[47] = 43;
      table[48] = 44;
      table[49] = 45;
      table[50] = 46;
      table[51] = 47;
      table[52] = 48;
      table[53] = 49;
      table[54] = 50;
      table[55] = 51;
      table[56] = 52;
      table[57] = 53;
      table[58] = 54;
      table[59] = 55;
      table[60] = 56;
      table[61] = 57;
   }

   public static void initStringTable() {
      // The size is indexTable[61] = 57. The calls below fill each slot 0 through 56 exactly once,
      // through indexTable entries 0 to 4, 7, 8 and 11 to 60.
      stringTable = new String[indexTable[61]];
      stringTable[indexTable[1]] = decryptDes("", "");
      stringTable[indexTable[2]] = decryptDes("", "");
      stringTable[indexTable[3]] = xorDecode("", "");
      stringTable[indexTable[4]] = decryptWithDigest("", "");
      stringTable[indexTable[0]] = decryptWithDigest("", "");
      stringTable[indexTable[7]] = decryptDes("", "");
      stringTable[indexTable[8]] = decryptDes("", "");
      stringTable[indexTable[11]] = xorDecode("", "");
      stringTable[indexTable[12]] = decryptWithDigest("", "");
      stringTable[indexTable[13]] = decryptDes("", "");
      stringTable[indexTable[14]] = decryptDes("", "");
      stringTable[indexTable[15]] = decryptWithDigest("", "");
      stringTable[indexTable[16]] = decryptDes("", "");
      stringTable[indexTable[17]] = xorDecode("", "");
      stringTable[indexTable[18]] = decryptWithDigest("", "");
      stringTable[indexTable[19]] = decryptDes("", "");
      stringTable[indexTable[20]] = decryptWithDigest("", "");
      stringTable[indexTable[21]] = decryptDes("", "");
      stringTable[indexTable[22]] = xorDecode("", "");
      stringTable[indexTable[23]] = xorDecode("", "");
      stringTable[indexTable[24]] = xorDecode("", "");
      stringTable[indexTable[25]] = decryptWithDigest("", "");
      stringTable[indexTable[26]] = decryptWithDigest("", "");
      stringTable[indexTable[27]] = decryptDes("", "");
      stringTable[indexTable[28]] = decryptWithDigest("", "");
      stringTable[indexTable[29]] = decryptDes("", "");
      stringTable[indexTable[30]] = decryptDes("", "");
      stringTable[indexTable[31]] = decryptDes("", "");
      stringTable[indexTable[32]] = decryptWithDigest("", "");
      stringTable[indexTable[33]] = xorDecode("", "");
      stringTable[indexTable[34]] = xorDecode("", "");
      stringTable[indexTable[35]] = decryptWithDigest("", "");
      stringTable[indexTable[36]] = decryptDes("", "");
      stringTable[indexTable[37]] = decryptWithDigest("", "");
      stringTable[indexTable[38]] = decryptWithDigest("", "");
      stringTable[indexTable[39]] = decryptDes("", "");
      stringTable[indexTable[40]] = decryptDes("", "");
      stringTable[indexTable[41]] = xorDecode("", "");
      stringTable[indexTable[42]] = decryptWithDigest("", "");
      stringTable[indexTable[43]] = decryptWithDigest("", "");
      stringTable[indexTable[44]] = decryptDes("", "");
      stringTable[indexTable[45]] = xorDecode("", "");
      stringTable[indexTable[46]] = decryptWithDigest("", "");
      stringTable[indexTable[47]] = decryptWithDigest("", "");
      stringTable[indexTable[48]] = decryptWithDigest("", "");
      stringTable[indexTable[49]] = xorDecode("", "");
      stringTable[indexTable[50]] = decryptDes("", "");
      stringTable[indexTable[51]] = decryptDes("", "");
      stringTable[indexTable[52]] = xorDecode("", "");
      stringTable[indexTable[53]] = xorDecode("", "");
      stringTable[indexTable[54]] = decryptDes("", "");
      stringTable[indexTable[55]] = xorDecode("", "");
      stringTable[indexTable[56]] = decryptDes("", "");
      stringTable[indexTable[57]] = decryptDes("", "");
      stringTable[indexTable[58]] = decryptDes("", "");
      stringTable[indexTable[59]] = decryptDes("", "");
      stringTable[indexTable[60]] = decryptWithDigest("", "");
   }

   static {
      // The order matters: initStringTable and the decoding helpers read indexTable, so it must be
      // filled first.
      initIndexTable();
      initStringTable();
   }
}
