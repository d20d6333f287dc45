/*
 * Collects parsed holders from a JSON array. The constructor hands the array to the base parser
 * and then calls parserJsonArray. The parserFake override matches each key against three names
 * that are decrypted once, at class load, into STATE_NAMES. A matching key with a JsonObject item
 * is wrapped in a NodeTypeMapper and appended to results, which getInfo returns. Any other key or
 * item goes to the base implementation.
 */
package model.parsed;

import app.json.HeaderParser;
import app.json.PageParser;
import app.parse.util.NodeTypeMapper;
import model.ObjectHolder;
import json.JsonArray;
import json.JsonObject;

import java.util.Base64;
import java.util.Collection;

public class ParsedResult  extends app.json.ParamsParserBase {
    public final Collection<ObjectHolder> results = new java.util.ArrayList<>();

    @Override
    public Object getInfo() {
        return results;
    }

    /**
     * Lookup table used instead of literal numbers: index 0 holds the no-match sentinel -1,
     * indexes 1 to 4 hold 0 to 3, and index 5 holds 8.
     */
    public static final int[] STATE_CODES = new int[6];

    static {
        STATE_CODES[0] = -1;

        STATE_CODES[1] = 0;
        STATE_CODES[2] = 1;
        STATE_CODES[3] = 2;
        STATE_CODES[4] = 3;

        STATE_CODES[5] = 8;
    }

    public static final String[] STATE_NAMES;
    static {
        // STATE_CODES[4] is 3, so there are exactly three slots, reached through STATE_CODES[1],
        // [2] and [3] (0, 1 and 2).
        STATE_NAMES = new String[STATE_CODES[4]];

        // The first key is Blowfish-encrypted, the other two DES-encrypted
        Object value = null;
        // Slot 0 takes the Blowfish result. If any step throws, value is never assigned and the
        // slot stays null.
        int index = STATE_CODES[1];
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            // The whole 16-byte MD5 digest of the passphrase becomes the Blowfish key.
            byte[] keyBytes = md.digest("HGeRn".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(keyBytes, "Blowfish");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("Blowfish");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(STATE_CODES[3], keySpec);
            byte[] ct = Base64.getDecoder().decode("ZKhruDnPGq5RWEMGgvVv3A==".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            value = new String(cipher.doFinal(ct), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        STATE_NAMES[index] = (String) value;

        STATE_NAMES[STATE_CODES[2]] = decrypt("dmySA1lyXpDyBq3GVOHHrVILMcQ/4ea7", "yBgJP");

        STATE_NAMES[STATE_CODES[3]] = decrypt("duGCxX8WTMYQgppSbwjjxE2IcclXvqo4", "DqTui");
    }

    /**
     * Decrypts Base64 text with DES, keyed by the first 8 bytes of the MD5 digest of the key
     * string, and returns the UTF-8 plaintext. On any failure it prints the stack trace and
     * returns null.
     */
    public static String decrypt(String data, String key) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // A DES key is 8 bytes, so the 16-byte digest is truncated to STATE_CODES[5], which is
            // 8.
            byte[] keyBytes = java.util.Arrays.copyOf(digest, STATE_CODES[5]);
            javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(keyBytes, "DES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(STATE_CODES[3], keySpec);
            byte[] ct = Base64.getDecoder().decode(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] pt = cipher.doFinal(ct);
            return new String(pt, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns the 0/1 ints built from boolean tests back into booleans.
     */
    public static boolean isTrue(int i) { return i != 0; }

    @Override
    public boolean parserFake(String obfuscatedFakeKey, Object item) {
            // Starts at -1, so a key that matches no name reaches the fallback at the end.
            int state = STATE_CODES[0];
            // Match the key by its hash, then confirm with equals
            int hashCode = obfuscatedFakeKey.hashCode();
            // Each hash constant is paired with one slot: this one with slot 0, the next with slot
            // 2, the last with slot 1. After a confirmed match, state equals that slot's index.
            if (hashCode != -192644587) {
                if (hashCode != 52797065) {
                    if (hashCode == 1886728300 && isTrue(obfuscatedFakeKey.equals(STATE_NAMES[STATE_CODES[2]]) ? 1 : 0)) {
                        state = STATE_CODES[2];
                    }
                } else if (isTrue(obfuscatedFakeKey.equals(STATE_NAMES[STATE_CODES[3]]) ? 1 : 0)) {
                    state = STATE_CODES[3];
                }
            } else if (isTrue(obfuscatedFakeKey.equals(STATE_NAMES[STATE_CODES[1]]) ? 1 : 0)) {
                state = STATE_CODES[1];
            }

            // States 0 and 1 share the header branch, state 2 takes the page branch, and -1 goes
            // to neither.
            if (state != 0 && state != 1) {
                if (state == 2 && isTrue(item instanceof JsonObject ? 1 : 0)) {
                    final JsonObject as = (JsonObject) item;
                    // Wraps the root info from PageParser and returns true, because STATE_CODES[2]
                    // is 1, which is nonzero.
                    results.add(new NodeTypeMapper(new PageParser(as).getRootInfo()));
                    return STATE_CODES[2] != 0;
                }
            } else if (isTrue(item instanceof JsonObject ? 1 : 0)) {
                final JsonObject as = (JsonObject) item;
                // Objects under slot 0 or slot 1 keys contribute the title info from HeaderParser
                // instead of root info.
                results.add(new NodeTypeMapper(new HeaderParser(as).getTitleInfo()));
                return STATE_CODES[2] != 0;
            }

                // Reached for unmatched keys and for matched keys whose item is not a JsonObject.
                return super.parserFake(obfuscatedFakeKey, item);
            }
    /**
     * parserJsonArray runs only after super(array) returns. By then the results field initializer
     * has run, so parserFake can append to it.
     */
    public ParsedResult(JsonArray array){
        super(array);
        parserJsonArray(array);
    }
}
