/*
 * Sorts JSON entries into a Batch. parserFake first maps each key to a slot and then handles the
 * value by slot. Detail configurations go to data.finished and header items to data.pending, while
 * numeric and boolean entries are consumed without being stored. Unmatched keys and values of the
 * wrong type go to the base parser. initIndexes must run before initStrings, because the array
 * length, key length and cipher mode all come from indexes.
 */
package app.parser;

import app.parse.fake.DetailParser;
import app.json.HeaderParser;
import app.json.ParamsParserBase;
import app.parse.util.NodeTypeMapper;

import model.NavigationContext;
import model.NavigationItem;

import model.batch.Batch;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.core.StringUtils;

import json.JsonObject;

public class NavigationParser extends ParamsParserBase {

  public static int[] indexes;

  public static String[] strings;

  static {
    initIndexes();
    initStrings();
  }



  public static void initStrings() {

      // The length is indexes[6] (5). Slots 0 to 3 are the recognized keys and slot 4 is the
      // fallback navigation value.
      strings = new String[indexes[6]];
    strings[indexes[1]] = decryptWithDigest("", "");
    strings[indexes[2]] = decryptWithDigest("", "");
    strings[indexes[3]] = desDecode("", "");
    strings[indexes[4]] = desDecode("", "");
    strings[indexes[5]] = desDecode("", "");
}

  /**
   * Keeps indexes[7] (8) digest bytes as the DES key and decrypts in mode indexes[3], which is 2,
   * Cipher.DECRYPT_MODE. Any exception yields null.
   */
  public static String desDecode(String encoded,String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, indexes[7]);
  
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
   * Like desDecode, but the whole digest is the key.
   */
  public static String decryptWithDigest(String encoded, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
  
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
  
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indexes[3], keySpec);
  
            byte[] encryptedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
  
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }public static void initIndexes() {

      indexes = new int[] { -1, 0, 1, 2, 3, 4, 5,8 };
  }
  public NavigationParser(JsonObject json) {
    super(json);
    // data is already initialized at this point, since field initializers run right after super
    // returns.
    parserJsonObj(json);
  }

  public Batch data = new Batch();

  public static boolean isNonZero(int n) {
  return n != 0;
}

public static boolean isNotSame(Object a, Object b) {
  return a != b;
}

  @Override
  public boolean parserFake(String key, Object value) {
    // Starts at -1, so keys that match no case reach the default branch and the base parser.
    int index = indexes[0];
    // Each case pairs a hash with an equals check against one decoded key, so another key with the
    // same hash leaves index at -1. For example, a key equal to strings[1] with hash 1813710104
    // gives index 1, and the key's slot number is also its case number.
    switch (key.hashCode()) {
      case -1322592021:
        if (isNonZero(key.equals(strings[indexes[3]]) ? indexes[2] : indexes[1])) {
          index = indexes[3];
        }
        break;
      case 583675596:
        if (isNonZero(key.equals(strings[indexes[4]]) ? indexes[2] : indexes[1])) {
          index = indexes[4];
        }
        break;
      case 1813710104:
        if (isNonZero(key.equals(strings[indexes[2]]) ? indexes[2] : indexes[1])) {
          index = indexes[2];
        }
        break;
      case 1401315048:
        if (isNonZero(key.equals(strings[indexes[1]]) ? indexes[2] : indexes[1])) {
          index = indexes[1];
        }
        break;
      default:
        break;
    }
    switch (index) {
      case 0:
        // The detail configuration is wrapped in a NodeTypeMapper and appended to finished, and
        // true marks the entry handled.
        if (isNonZero(value instanceof JsonObject ? indexes[2] : indexes[1])) {
          data.finished.add(
              new NodeTypeMapper(new DetailParser((JsonObject) value).getConfig()));
          return indexes[2] != 0;
        }
        break;
      case 3:
        // Any Number is consumed here, so the base parser never sees this key.
        if (isNonZero(value instanceof Number ? indexes[2] : indexes[1])) {
          // The number is read but not kept.
          ((Number) value).intValue();
          if (data == null) {
            throw new NullPointerException();
          }
          return indexes[2] != 0;
        }
        break;
      case 1:
        if (isNonZero(value instanceof JsonObject ? indexes[2] : indexes[1])) {
          // The item is added to pending even when it is null. Only a non-null item whose
          // navigation info exists with a blank value gets slot 4 as its value.
          final NavigationItem item = new HeaderParser((JsonObject) value).getTitleInfo();
          data.pending.add(item);
          if (isNotSame(null, item)) {
            final NavigationContext navigationInfo = item.getNavigationInfo();
            if (isNotSame(null, navigationInfo)
                && isNonZero(StringUtils.isBlank(navigationInfo.value) ? indexes[2] : indexes[1])) {
              navigationInfo.value = strings[indexes[5]];
            }
          }
          return indexes[2] != 0;
        }
        break;
      case 2:
        if (isNonZero(value instanceof Boolean ? indexes[2] : indexes[1])) {
          // The flag is read but not kept.
          ((Boolean) value).booleanValue();
          if (data == null) {
            throw new NullPointerException();
          }
          return indexes[2] != 0;
        }
        break;
      default:
        break;
    }
    // Reached when a case breaks on a wrong value type, or when the index stayed -1.
    return super.parserFake(key, value);
  }

  @Override
  public Object getInfo() {
    return getData();
  }

  public Batch getData() {
    return data;

  }
}
