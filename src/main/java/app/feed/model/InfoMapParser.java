/*
 * Collects key/value data from a JSON object into one shared map. The constructor hands the object
 * to the base parser and then calls parserJsonObj. parserFake handles entries whose key matches
 * one of six strings in stringTable and whose value is a JSON object: MapParser flattens each such
 * value and the result is merged into infoMap. Every other entry goes to the base class. The key
 * strings come from static tables that are filled once when the class loads.
 */
package app.feed.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.json.ParamsParserBase;
import json.JsonObject;

public class InfoMapParser extends ParamsParserBase {
    /**
     * parserFake fills this map. Field initializers run after super(jo) returns, so the map exists
     * before the constructor calls parserJsonObj. When nested objects share a key, the value
     * merged last wins.
     */
    public final Map<String,Object> infoMap = new HashMap<>();
    public InfoMapParser(JsonObject jo) {
        super(jo);
        this.parserJsonObj(jo);
    }

    @Override
    public Object getInfo() {
        // Returns the live infoMap, so callers see the parser's own map and any changes they make
        // affect it.
        return this.getInfoMap();
    }

    public Map<String, Object> getInfoMap() {
        return infoMap;
    }

    @Override
    public boolean parserFake(String key, Object valObj) {
        // resolve the key to a branch index
        int v = intTable[0];
        // Each case checks the hash first and then compares with equals, because distinct strings
        // can share a hash. intTable[k] holds k-1, so a key equal to stringTable[2] with hash
        // 1622017924 sets v to intTable[3], which is 2. Unmatched keys leave v at -1.
        switch (key.hashCode()) {
            case -1276170537: if (key.equals(stringTable[intTable[5]])) v = intTable[5]; break;
            case -766362537: if (key.equals(stringTable[intTable[2]])) v = intTable[2]; break;
            case -108290954: if (key.equals(stringTable[intTable[1]])) v = intTable[1]; break;
            case 1444063820: if (key.equals(stringTable[intTable[6]])) v = intTable[6]; break;
            case 1622017924: if (key.equals(stringTable[intTable[3]])) v = intTable[3]; break;
            case 1891548323: if (key.equals(stringTable[intTable[4]])) v = intTable[4]; break;
        }
        // After a match v can only be 0 to 5, so this test accepts any of the six recognized keys
        // and rejects the -1 default.
        if (v == intTable[1] || v == intTable[2]
                || v == intTable[3] || v == intTable[4] || v == intTable[5] || v == intTable[6]) {
            if (isNonZero(valObj instanceof JsonObject ? 0x1 : 0x0)) {
                this.infoMap.putAll(new MapParser((JsonObject) valObj).getValues());
                // intTable[2] is 1, so this returns true and marks the entry as consumed. A
                // recognized key whose value is not a JSON object falls through to the superclass
                // instead.
                return intTable[2]!=0;
            }
        }
        return super.parserFake(key, valObj);
    }

    public static String[] stringTable;
    public static int[] intTable;

    static {
        // The order matters: initStringTable reads intTable for its array size and indices, so it
        // would throw a NullPointerException if it ran first.
        initIntTable(); initStringTable();
    }

    public static void initIntTable() {
        intTable = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 8};
    }

    // decrypts the string constants
    public static void initStringTable() {
        // intTable[7] is 6, which gives slots 0 to 5, one for each recognized key.
        stringTable = new String[intTable[7]];
        stringTable[intTable[1]] = decryptBase64Des("", "");
        stringTable[intTable[2]] = decryptBase64Digest("", "");
        stringTable[intTable[3]] = decryptBase64Des("", "");
        stringTable[intTable[4]] = decryptBase64Digest("", "");
        stringTable[intTable[5]] = decryptBase64Digest("", "");
        stringTable[intTable[6]] = decryptBase64Des("", "");
    }

    public static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Hashes the key with a MessageDigest and uses the whole digest as the secret key. It then
     * Base64-decodes the input and runs the cipher in mode intTable[3], which is 2, the value of
     * Cipher.DECRYPT_MODE. The output is read as UTF-8. Any failure is printed and the method
     * returns null, which leaves that table slot null.
     */
    public static String decryptBase64Digest(String base64, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same steps as decryptBase64Digest, except the digest is cut to intTable[8],
     * which is 8 bytes, the key length DES requires.
     */
    public static String decryptBase64Des(String base64, String key) {
        try {

            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
