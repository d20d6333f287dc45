/*
 * Builds one LinkItem from a JSON object. createInfo creates the item and keeps it in the item
 * field. parserFake then sets the subtitle, title or url from three matched keys, and hands
 * mistyped or unknown keys to HeaderParser. buildItem returns the item only when both its url and
 * tracking params are non-blank, so getInfo and getTitleInfo can return null. buildItem reads item
 * without a check, so createInfo must already have run.
 */
package app.parser.action;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.json.HeaderParser;
import app.parser.action.model.LinkItem;
import model.NavigationItem;
import json.JsonObject;
import app.cookies.JsonUtils;
import app.core.StringUtils;

public class ItemParser extends HeaderParser {

  public static boolean isTrue(int status) {return status != 0;}
  
  public static int[] intConstants15;

  public static void initIntConstants15() {
    // Index 0 holds 2 and is used as the cipher mode, the fields length, the last string slot and
    // the url case.
    intConstants15 = new int[5];
    intConstants15[0] = 2;
    intConstants15[1] = 0;
    intConstants15[2] = 1;
    intConstants15[3] = -1;
    intConstants15[4] = 3;
  }

  /**
   * Decrypts a Base64 ciphertext with a key derived from the digest of the given key string.
   */
  public static String decryptAes(String ciphertext, String key) {
    try {
      SecretKeySpec secretKey = new SecretKeySpec(
            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
            "");
      Cipher cipher = Cipher.getInstance("");
      // The value 2 is Cipher.DECRYPT_MODE.
      cipher.init(intConstants15[0], secretKey);
      return new String(
            cipher.doFinal(
                  Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
            StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static String[] stringConstants;

  public static void initStrings22() {
    // Three slots, one for each key that parserFake matches.
    stringConstants = new String[intConstants15[4]];
    stringConstants[intConstants15[1]] = decryptAes("", "");
    stringConstants[intConstants15[2]] = decryptAes("", "");
    stringConstants[intConstants15[0]] = decryptAes("", "");
  }

  
  static {
    initIntConstants15();
    initStrings22();
  }

  /**
   * Null until createInfo runs, and replaced by a new item on each call.
   */
  public LinkItem item;

  public ItemParser(JsonObject json) {
    // Only forwards to HeaderParser; this class does not call parserJsonObj itself.
    super(json);
  }

  @Override
  public NavigationItem getTitleInfo() {
    return buildItem();
  }

  @Override
  public Object getInfo() {
    return buildItem();
  }

  /**
   * Creates a new item, stores it and returns it.
   *
   * @return the new item
   */
  @Override
  public NavigationItem createInfo() {
    item = new LinkItem();
    return item;
  }

  /**
   * Returns the item, or null while its url or tracking params are blank.
   */
  public LinkItem buildItem() {
    // Two fields are checked; if either is blank, the whole item is rejected.
    CharSequence[] fields = new CharSequence[intConstants15[0]];
    fields[intConstants15[1]] = item.getUrl();
    fields[intConstants15[2]] = item.getTrackingParams();
    return StringUtils.anyBlank(fields) ? null : item;
  }

  @Override
  public boolean parserFake(String key, Object val) {
    int hashCode = key.hashCode();
    // Keys map to cases by string: stringConstants[1] selects 1 for the title, stringConstants[0]
    // selects 0 for the subtitle, stringConstants[2] selects 2 for the url, and anything else
    // selects -1.
    switch (hashCode == -213139122 && isTrue(key.equals(stringConstants[intConstants15[2]]) ? 1 : intConstants15[1]) ? intConstants15[2] : hashCode == -933401973 && isTrue(key.equals(stringConstants[intConstants15[0]]) ? 1 : intConstants15[1]) ? intConstants15[0] : hashCode == -441951604 && isTrue(key.equals(stringConstants[intConstants15[1]]) ? 1 : intConstants15[1]) ? intConstants15[1] : intConstants15[3]) {
      case 0:
        // On a type mismatch the break leads to the base parser rather than returning false.
        if (isTrue((val instanceof String) ? 1 : intConstants15[1])) {
          item.setSubtitle((String) val);
          return isTrue(intConstants15[2]);
        }
        break;
      case 1:
        if (isTrue((val instanceof JsonObject) ? 1 : intConstants15[1])) {
          // The title comes from the nested object through JsonUtils.resolveValue rather than from
          // a plain string.
          item.setTitle(JsonUtils.resolveValue((JsonObject) val));
          return isTrue(intConstants15[2]);
        }
        break;
      case 2:
        if (isTrue((val instanceof String) ? 1 : intConstants15[1])) {
          item.setUrl((String) val);
          return isTrue(intConstants15[2]);
        }
        break;
      default:
        break;
    }
    return super.parserFake(key, val);
  }
}
