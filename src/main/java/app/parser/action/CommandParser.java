/*
 * Collects LinkItem entries from JSON into a map keyed by url. The static block builds the integer
 * table and then decodes the single key string with decodeXor11, which reads that table. For the
 * matching key with an object value, parserFake builds the item through ItemParser and stores it.
 * Items that ItemParser rejects are dropped, and all other keys go to the base parser.
 */
package app.parser.action;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import app.json.ParamsParserBase;
import app.parser.action.model.LinkItem;
import json.JsonObject;

public class CommandParser extends ParamsParserBase {

  public static boolean isLessThan(int a, int b) {return a < b;}

  public static boolean isTrue(int status) {return status != 0;}
  
  public static int[] intConstants14;

  public static void initIntConstants14() {
    // Index 1 holds 0 and index 2 holds 1; these serve as loop start, array length and case
    // selector.
    intConstants14 = new int[3];
    intConstants14[0] = -1;
    intConstants14[1] = 0;
    intConstants14[2] = 1;
  }

  public static String[] stringConstants;

  public static void initStrings21() {
    stringConstants = new String[intConstants14[2]];
    stringConstants[intConstants14[1]] = decodeXor11("", "");
  }

  public static boolean isNotSame10(Object a, Object b) {return !(a == b);}

  /**
   * Base64-decodes the input and XORs every char with the repeating key.
   */
  public static String decodeXor11(String encoded, String key) {
    // The XOR works on UTF-8 decoded chars, not raw bytes.
    String base64Decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

    StringBuilder result = new StringBuilder();
    char[] key_chars = key.toCharArray();
    int keyIndex = intConstants14[1];
    char[] base64DecodedLength = base64Decoded.toCharArray();
    int base64DecodedLength_length = base64DecodedLength.length;
    for (int base64DecodedLength_i = intConstants14[1]; isLessThan(base64DecodedLength_i, base64DecodedLength_length); base64DecodedLength_i++) {
      char ch = base64DecodedLength[base64DecodedLength_i];
      // The key repeats: with a two-char key, positions 0, 1 and 2 use key chars 0, 1 and 0. A
      // non-empty input needs a non-empty key, or the modulo divides by zero.
      result.append((char) (ch ^ key_chars[keyIndex % key_chars.length]));
      keyIndex++;
    }

    return result.toString();
  }

  
  static {
    initIntConstants14();
    initStrings21();
  }

  /**
   * If two items share a url, the later one replaces the earlier.
   */
  public final Map<String, LinkItem> items = new HashMap<>();

  public Map<String, LinkItem> getItems() {
    return items;
  }

  @Override
  public Object getInfo() {
    return getItems();
  }

  public CommandParser(JsonObject json) {
    super(json);
    parserJsonObj(json);
  }

  @Override
  public boolean parserFake(String key, Object val) {
    // Selector 0 only when both the hash and equals match; otherwise -1 goes to default.
    switch (key.hashCode() == -2073868281 && isTrue(key.equals(stringConstants[intConstants14[1]]) ? 1 : intConstants14[1]) ? intConstants14[1] : intConstants14[0]) {
      case 0:
        // A non-object value drops out of this if and falls through into default, so the base
        // parser handles it.
        if (isTrue((val instanceof JsonObject) ? 1 : intConstants14[1])) {
          // buildItem gives null when the url or tracking params are blank.
          LinkItem item = new ItemParser((JsonObject) val).buildItem();
          // Items are stored by url; an incomplete item is skipped but the key still counts as handled.
          if (isNotSame10(null, item)) {
            items.put(item.getUrl(), item);
          }
          return isTrue(intConstants14[2]);
        }
      default:
        return super.parserFake(key, val);
    }
  }
}
