/*
 * Parses a JSON object into a single ElementHolder that getInfo returns. The static block fills
 * the integer table first, because the decrypt helpers and initStrings23 read it, and then
 * decrypts three key strings into stringConstants. The constructor hands the JSON to the base
 * class and then calls parserJsonObj. parserFake acts only on JsonObject values: one matching key
 * stores the object itself in requestBody, and another stores a nested object looked up by the
 * third string. Any other key or value type goes to the base class.
 */
package app.config2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.json.ParamsParserBase;
import app.model.data.ElementHolder;
import json.JsonObject;

public class SecureParser extends ParamsParserBase {

  /**
   * Shared table used both as array indexes and as literal values, for example index 5 holds the
   * DES key length of 8 and index 3 holds the cipher mode 2.
   */
  public static int[] intConstants16;

  public static void initIntConstants16() {
    intConstants16 = new int[6];
    intConstants16[0] = -1;
    intConstants16[1] = 0;
    intConstants16[2] = 1;
    intConstants16[3] = 2;
    intConstants16[4] = 3;
    intConstants16[5] = 8;
  }

  /**
   * Nonzero means true, so isTrue(intConstants16[2]) is true because that slot holds 1.
   */
  public static boolean isTrue(int status) {return status != 0;}

  /**
   * Decrypts a Base64 ciphertext with DES, keyed by the first 8 bytes of the key string's digest.
   */
  public static String decryptDes(String ciphertext, String key) {
    try {
      SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(
            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
            intConstants16[5]), "DES");
      Cipher cipher = Cipher.getInstance("DES");
      // The mode value 2 is Cipher.DECRYPT_MODE.
      cipher.init(intConstants16[3], secretKey);
      return new String(
            cipher.doFinal(
                  Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
            StandardCharsets.UTF_8);
    } catch (Exception e) {
      // Any failure prints the trace and yields null, so a stringConstants slot can be null. A
      // null slot never equals a key, so its case in parserFake can't be chosen.
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Decrypts a Base64 ciphertext with a key derived from the digest of the given key string.
   */
  public static String decryptAes(String ciphertext, String key) {
    try {
      // The whole digest is used as key bytes here, while decryptDes cuts it to 8 bytes.
      SecretKeySpec secretKey = new SecretKeySpec(
            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
            "");
      Cipher cipher = Cipher.getInstance("");
      cipher.init(intConstants16[3], secretKey);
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

  public static void initStrings23() {
    // Three slots, because intConstants16[4] is 3.
    stringConstants = new String[intConstants16[4]];
    stringConstants[intConstants16[1]] = decryptDes("", "");
    stringConstants[intConstants16[2]] = decryptAes("", "");
    stringConstants[intConstants16[3]] = decryptDes("", "");
  }

  
  static {
    initIntConstants16();
    initStrings23();
  }

  /**
   * One holder per parser, filled in place by parserFake and never replaced.
   */
  public final ElementHolder requestBody = new ElementHolder();

  public ElementHolder getRequestBody() {
    return requestBody;
  }

  @Override
  public Object getInfo() {
    return getRequestBody();
  }

  public SecureParser(JsonObject json) {
    super(json);
    // Runs after the base constructor, so the base state exists before any key reaches parserFake.
    parserJsonObj(json);
  }

  @Override
  public boolean parserFake(String key, Object val) {
    // Non-object values skip the switch entirely and go straight to the base parser.
    if (isTrue((val instanceof JsonObject) ? 1 : intConstants16[1])) {
      int hashCode = key.hashCode();
      // The hash check runs before equals, and the result selects a case: a key equal to
      // stringConstants[1] gives 1, a key equal to stringConstants[0] gives 0, and anything else
      // gives -1, which matches no case.
      switch (hashCode == -1408207997 && isTrue(key.equals(stringConstants[intConstants16[2]]) ? 1 : intConstants16[1]) ? intConstants16[2] : hashCode == 3002589 && isTrue(key.equals(stringConstants[intConstants16[1]]) ? 1 : intConstants16[1]) ? intConstants16[1] : intConstants16[0]) {
        case 0:
          // Returning true marks the key as handled, so the base parser does not see it.
          requestBody.setElement((JsonObject) val);
          return isTrue(intConstants16[2]);
        case 1:
          // Case 1 stores the child object found under stringConstants[2], not the value itself.
          requestBody.setElement(((JsonObject) val).getObject(stringConstants[intConstants16[3]]));
          return isTrue(intConstants16[2]);
      }
    }
    return super.parserFake(key, val);
  }
}
