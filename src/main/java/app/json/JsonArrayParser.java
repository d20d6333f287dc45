/*
 * Collects key/value pairs from a JSON array of objects into a BaseSessionCallback and derives a
 * source string from them. When parserFake gets the matching name with a JsonArray value,
 * parseEntries copies two string fields of each array element into holder.params, and any other
 * pair goes to the base class. getHolder then builds holder.source from one stored parameter
 * through loadSource. The static keys and intTable arrays are filled once at class load, intTable
 * first, and the parsing and decoding methods index into both.
 */
package app.json;

import model.BaseSessionCallback;
import app.core.StringUtils;
import app.text.StringHelper;
import json.JsonArray;
import json.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class JsonArrayParser extends ParamsParserBase {
    /**
     * Lookup strings reached through intTable: slot 0 names the array field, slots 1 and 2 name
     * the two fields read from each element, and slots 3 to 5 feed loadSource.
     */
    public static String[] keys;
    /**
     * Constants read in place of literals. Index 0 holds -1, indices 1 to 7 hold one less than the
     * index, and index 8 holds 8, so intTable[2] is 1 and intTable[1] is 0 in every boolean-to-int
     * conversion.
     */
    public static int[] intTable;

    public final BaseSessionCallback holder = new BaseSessionCallback();

    /**
     * holder is assigned after super(object) returns and before parserJsonArray runs, so any
     * override reached from that call can already use it.
     */
    public JsonArrayParser(JsonArray object) {
        super(object);
        parserJsonArray(object);
    }

    @Override
    public Object getInfo() {
        return getHolder();
    }

    /**
     * While params is non-empty, each call recomputes holder.source, so repeated calls repeat the
     * lookup. With no stored entries the holder is returned unchanged.
     */
    public BaseSessionCallback getHolder() {
        // The result is only derived once entries have been parsed
        if (isNotSame(null, holder) && isZero(holder.params.isEmpty() ? intTable[2] : intTable[1])) {
            loadSource();
        }
        return holder;
    }

    private void loadSource() {
        // The parameter stored under keys[3] goes through StringHelper.LookupString first, and a
        // blank result leaves holder.source as it was.
        String source = StringHelper.LookupString(holder.params.get(keys[intTable[4]]));
        if (isZero(StringUtils.isBlank(source) ? intTable[2] : intTable[1])) {

            // Drops one leading character when the value starts with the prefix
            String source1 = isNonZero((source.startsWith(keys[intTable[5]])) ? intTable[2] : intTable[1]) ? source.substring(intTable[2]) : source;
            StringBuilder builder = new StringBuilder();
            // The same builder is passed twice, along with keys[5] and the possibly trimmed value.
            // The returned string, not the builder, becomes holder.source.
            source = StringHelper.appendTwoValues(builder, keys[intTable[6]], source1, builder);

            holder.source = source;
        }
    }

    @Override
    public boolean parserFake(String s, Object o) {
        // index starts at -1 and becomes 0 only when the name matches. A non-zero result, or a
        // value that is not a JsonArray, sends the pair to the base class.
        int index = intTable[0];
        // The hash comparison is a quick filter, and equals confirms it, so a colliding hash alone
        // never selects this branch.
        if ((s.hashCode() == -995427962 && isNonZero(s.equals(keys[intTable[1]]) ? intTable[2] : intTable[1]) ? intTable[1] : index) != 0
                || !isNonZero((o instanceof JsonArray) ? intTable[2] : intTable[1])) {
            return super.parserFake(s, o);
        }
        parseEntries((JsonArray) o);
        // Reports the pair as consumed, since intTable[2] is 1.
        return isNonZero(intTable[2]);
    }

    private void parseEntries(JsonArray jsonArray) {

        // Null or empty arrays leave params untouched.
        if (isNotSame(null, jsonArray) && !isEqual(intTable[1], jsonArray.size())) {
            int size = jsonArray.size();
            for (int i = intTable[1]; isLess(i, size); i++) {
                JsonObject jsonObject = jsonArray.getObject(i);
                // Elements that getObject returns as null are skipped without ending the loop.
                if (isSame(null, jsonObject))
                    continue;
                String key = jsonObject.getString(keys[intTable[2]]);
                String value = jsonObject.getString(keys[intTable[3]]);
                // A pair is stored only when anyBlank rejects neither string, so an element
                // missing either field is dropped silently.
                if (isZero(StringUtils.anyBlank(key, value) ? intTable[2] : intTable[1])) {
                    holder.params.put(key, value);
                }
            }
        }
    }

    public static void initIntTable() {
        // Must run before initKeys and before any decoder, because all of them index into this
        // array. Index 8 supplies the 8-byte key length used in desDecrypt.
        intTable = new int[9];
        intTable[0] = -1;
        intTable[1] = 0;
        intTable[2] = 1;
        intTable[3] = 2;
        intTable[4] = 3;
        intTable[5] = 4;
        intTable[6] = 5;
        intTable[7] = 6;
        intTable[8] = 8;

    }

    public static void initKeys() {
        // The length intTable[7] is 6, covering slots 0 to 5. A decryption that throws leaves null
        // in its slot.
        keys = new String[intTable[7]];
        keys[intTable[1]] = xorDecode("", "");
        keys[intTable[2]] = xorDecode("", "");
        keys[intTable[3]] = xorDecode("", "");
        keys[intTable[4]] = desDecrypt("", "");
        keys[intTable[5]] = fullKeyDecrypt("", "");
        keys[intTable[6]] = desDecrypt("", "");
    }

    static {
        // Order matters: initKeys reads intTable to size and fill keys.
        initIntTable();
        initKeys();
    }

    // Base64-decodes the data and XORs it with the repeating key
    public static String xorDecode(String data, String key) {
        // The decoded bytes are read as UTF-8 text, and each character is XORed with the key
        // character at position j modulo the key length. The key therefore needs at least one
        // character whenever the decoded text is non-empty.
        String encoded = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keys = key.toCharArray();
        int j = intTable[1];
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keys[j % keys.length]));
            j++;
        }
        return String.valueOf(decoded);
    }

    // DES key is the first 8 bytes of the password digest
    public static String desDecrypt(String source, String password) {
        try {
            // The first getInstance argument names the digest. intTable[3] is 2, the value of
            // Cipher.DECRYPT_MODE, so the Base64 input is decrypted.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), intTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Key is the full password digest
    public static String fullKeyDecrypt(String source, String password) {
        try {
            // The digest, the key algorithm and the cipher transformation all come from string
            // arguments, so the digest length must suit that key algorithm.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Boolean wrappers around single comparisons. isSame and isNotSame compare references, not
     * equals.
     */
    public static boolean isLess(int left, int right) {
        return left < right;
    }

    public static boolean isSame(Object left, Object right) {
        return left == right;
    }

    public static boolean isZero(int left) {
        return left == 0;
    }

    public static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static boolean isNonZero(int left) {
        return left != 0;
    }

    public static boolean isNotSame(Object left, Object right) {
        return left != right;
    }
}
