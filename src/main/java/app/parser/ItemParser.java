/*
 * Collects strings from JSON entries. The constructor walks the JSON with parserJsonObj, which
 * calls parserFake for each entry. Each matching entry adds one value to items, and getInfo and
 * getItems return that live collection. initIndexes must run before initStrings, because the
 * decoders read indexes for the key length and the cipher mode.
 */
package app.parser;

import app.json.ParamsParserBase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

import app.cookies.JsonUtils;

public class ItemParser extends ParamsParserBase {


  public ItemParser(final JsonObject json) {
    super(json);
    // parserJsonObj runs after super returns, when field initializers have already run, so items
    // is non-null whenever parserFake adds to it.
    parserJsonObj(json);
  }
public static int[] indexes;
  public static void initIndexes() {

      indexes = new int[] { -1, 0, 1, 2, 8 };
  }
  public static String[] strings;
 
  static {
    initIndexes();
    initStrings();
  }

  public static void initStrings() {

      // The length is indexes[3] (2). Slot 0 is the recognized key and slot 1 is the field read
      // from that key's object.
      strings = new String[indexes[3]];
    strings[indexes[1]] = desDecode("", "");
    strings[indexes[2]] = blowfishDecode("", "");
}
  /**
   * Truncates the digest to indexes[4] (8) bytes for DES. Mode indexes[3] is 2,
   * Cipher.DECRYPT_MODE. Any exception yields null.
   */
  public static String desDecode(String encoded,String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, indexes[4]);
  
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
  
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexes[3], keySpec);
  
            byte[] encryptedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
  
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
  /**
   * Uses the whole digest as the Blowfish key and the same decrypt mode. It returns null on
   * failure.
   */
  public static String blowfishDecode(String encoded, String key) {
    
            try {
                MessageDigest sha = MessageDigest.getInstance("");
                byte[] sha_key = sha.digest(key.getBytes(StandardCharsets.UTF_8));
                SecretKeySpec secretKey = new SecretKeySpec(sha_key, "Blowfish");
      
                Cipher cipher = Cipher.getInstance("Blowfish");
                cipher.init(indexes[3], secretKey);
      
                byte[] encryptedData = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
                byte[] originalData = cipher.doFinal(encryptedData);
      
                return new String(originalData, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
    
}
  public final Collection<String> items = new ArrayList<>();

  public static boolean isNonZero(int n) {
  return n != 0;
}

  @Override
  public boolean parserFake(final String key, final Object value) {
    // The hash comparison is a quick filter and equals confirms the match, which selects case 0.
    // Every other key gives -1 and goes to default.
    switch (key.hashCode() == 1197722116 && isNonZero(key.equals(strings[indexes[1]]) ? indexes[2] : indexes[1]) ? indexes[1] : indexes[0]) {
      case 0:
        // Case 0 has no break, so when the value is not a JsonObject, control falls into default
        // and the base parser handles the key.
        if (isNonZero(value instanceof JsonObject ? indexes[2] : indexes[1])) {
          items.add(JsonUtils.getValue(((JsonObject) value).get(strings[indexes[2]])));
          // Returns true, telling the caller the entry is handled.
          return indexes[2] != 0;
        }
        // Anything else is left to the base parser.
      default:
        return super.parserFake(key, value);
    }
  }

  @Override
  public Object getInfo() {
    return getItems();
  }

  public Collection<String> getItems() {
    return items;
  }

}
