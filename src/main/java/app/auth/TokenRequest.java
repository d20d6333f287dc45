/*
 * Builds a token request from a parameter map that carries a cookie, and keeps the cookie store in
 * step with each response. The static block fills constants before strings, because the decoding
 * helpers and every string slot index read constants. The constructor turns the caller's cookie
 * into a cookie string. fetchToken delegates to the base request and records the response cookies.
 * renewToken takes a fresh cookie from the response headers and runs a new request on the same
 * parameters.
 */
package app.auth;

import android.accounts.NetworkErrorException;

import app.cookies.NavigationInfoParser;
import app.core.StringUtils;
import app.web.fetch.BaseRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class TokenRequest extends BaseRequest {

  public static int[] constants;
  public static String[] strings;
 
  static {
    initConstants();
    initStrings();
  }

              /**
               * Base64-decodes the input as UTF-8, then XORs each character with the key, repeated
               * from its start; with a three-character key, the fifth character uses key character
               * 1.
               */
              public static String xorDecode(String encoded, String keyString) {
            String stringBeforeXor = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
          StringBuilder decoded = new StringBuilder();
          char[] keyChars = keyString.toCharArray();
          int keyIndex = constants[0];
  
          for (char character : stringBeforeXor.toCharArray()) {
              decoded.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
              keyIndex++;
          }
  
          return String.valueOf(decoded);
      }
  /**
   * Hashes the key and keeps the first constants[5] (8) bytes as the DES key. It then decrypts the
   * Base64 input in mode constants[2], which is 2, Cipher.DECRYPT_MODE. Any exception prints its
   * trace and yields null.
   */
  public static String desDecrypt(String encoded, String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, constants[5]);
  
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
  
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], keySpec);
  
            byte[] encryptedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
  
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
  /**
   * Same steps as desDecrypt, except that the whole digest is used as the key.
   */
  public static String rawDecrypt(String encoded, String decoded) {

        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(decoded.getBytes(StandardCharsets.UTF_8));
  
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
  
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
  
            byte[] encryptedBytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
  
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

  }
    public static void initStrings() {

      // The length is constants[4] (4). Slots 0 and 1 are parameter keys, slot 2 is the renewal
      // parameter key and slot 3 is the response header name.
      strings = new String[constants[4]];
    strings[constants[0]] = xorDecode("", "");
    strings[constants[1]] = desDecrypt("", "");
    strings[constants[2]] = xorDecode("", "");
    strings[constants[3]] = rawDecrypt("", "");
}
  public static void initConstants() {

      constants = new int[] { 0, 1, 2, 3, 4, 8 };
  }

  public TokenRequest(final Map<String, String> params) {
    super(params);
    final String cookie = params.get(strings[constants[0]]);

    // isNonZero(blank ? 1 : 0) is just the blank test, so a missing or blank cookie rejects the
    // parameters.
    if (isNonZero(StringUtils.isBlank(cookie) ? constants[1] : constants[0])) {
      throw new IllegalArgumentException();
    }
    // The converted string is written back into the caller's own map under slot 1.
    final String cookies = NavigationInfoParser.getCookieString(cookie);
    params.put(strings[constants[1]], cookies);
  }

  @Override
  public String fetchToken() {
    String value = null;
    // A NetworkErrorException is swallowed, so the method returns null. The finally block still
    // stores the response cookies for url, and it runs even when another exception propagates.
    try {
      value = super.fetchToken();
    } catch (final NetworkErrorException e) {} finally {
      NavigationInfoParser.storeCookies(url, headers);
    }
    return value;
  }

  @Override
  public String renewToken(final String oldToken) {
    final String cookie = getHeaderValue(headers);
    // An absent or blank header means there is nothing to renew, so null is returned before any
    // cookies or parameters change.
    if (isNonZero(StringUtils.isBlank(cookie) ? constants[1] : constants[0])) {
      return null;
    }
    NavigationInfoParser.storeCookies(url, headers);
    // The same map gets the header value under slot 2 and then builds the new request, so the
    // constructor's cookie check and conversion run again on it.
    params.put(strings[constants[2]], cookie);
    return new TokenRequest(params).fetchToken();
  }

  private String getHeaderValue(final Map<String, List<String>> cookies) {
    try {
      // Takes the first value of the header named by slot 3. A missing header (null list) or an
      // empty list throws inside the try and gives null.
      return cookies.get(strings[constants[3]]).get(constants[0]);
    } catch (final Exception ex) {
      return null;
    }
  }

  public static boolean isNonZero(int n) {
  return n != 0;
}

public static boolean isLess(int a, int b) {
  return a < b;
}

}
