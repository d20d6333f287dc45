/*
 * Parses a JSON object describing a catalog's navigation into that catalog. parserJsonObj runs
 * after current is assigned. parserFake picks out two keys from stringTable. An array under the
 * first key is handed to ArrayParser together with the catalog. An array under the second key is
 * turned into style items by StyleParser and appended to the catalog's extras. All other entries,
 * and recognized keys whose value is not an array, go to the base class.
 */
package app.feed.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.json.ParamsParserBase;
import app.kml.style.StyleParser;
import json.JsonArray;
import json.JsonObject;
import model.catalog.Catalog;

public class NavigationParser extends ParamsParserBase {
    public final Catalog current;

    public NavigationParser(Catalog current, JsonObject jo) {
        super(jo);
        // current must be assigned before parserJsonObj, because parserFake reads it while entries
        // are parsed.
        this.current = current;
        this.parserJsonObj(jo);
    }

    @Override
    public Object getInfo() {
        // getInfo returns the catalog that parsing filled, not a separate result object.
        return this.getCurrent();
    }

    public Catalog getCurrent() {
        return current;
    }

    @Override
    public boolean parserFake(String key, Object valObj) {
        // resolve the key to a branch index
        int v = indexTable[0];
        // Maps the key to 0 for stringTable[0] and to 1 for stringTable[1], checking the hash and
        // then equals. Any other key keeps -1.
        switch (key.hashCode()) {
            case -435937825: if (key.equals(stringTable[(indexTable[1])])) v = indexTable[1]; break;
            case 1207182349: if (key.equals(stringTable[(indexTable[2])])) v = indexTable[2]; break;
        }
        switch (v) {
            case 0:
                if (isNonZero(valObj instanceof JsonArray ? 0x1 : 0x0)) {
                    // The ArrayParser is created only for its effect on current, and its result is
                    // not kept. indexTable[2] is 1, so the method returns true.
                    new ArrayParser(this.current, (JsonArray) valObj);
                    return indexTable[2]!=0;
                }
            // Case 0 has no break. A non-array value for the first key therefore runs on into this
            // array check, which also fails, and then reaches the superclass.
            case 1:
                if (isNonZero(valObj instanceof JsonArray ? 0x1 : 0x0)) {
                    this.current.extras.addAll(new StyleParser((JsonArray) valObj).getItems());
                    return indexTable[2]!=0;
                }
        }
        return super.parserFake(key, valObj);
    }


    public static String[] stringTable;
    public static int[] indexTable;

    static {
        initIntTable();initStringTable();
    }

    public static void initIntTable() {
        indexTable = new int[] {-1, 0, 1, 2, 8};
    }

    // decrypts the string constants
    public static void initStringTable() {
        // indexTable[3] is 2, which gives one slot per recognized key.
        stringTable = new String[indexTable[3]];
        stringTable[indexTable[1]]=decryptBase64Des("","");
        stringTable[indexTable[2]]=decryptBase64Blowfish("","");
    }

    public static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Hashes the key with a MessageDigest and uses the full digest as a Blowfish key. It decrypts
     * the Base64-decoded input in mode indexTable[3], which is 2, the value of
     * Cipher.DECRYPT_MODE. Any failure is printed and the method returns null.
     */
    public static String decryptBase64Blowfish(String base64, String key) {
        try {

            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(indexTable[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like decryptBase64Blowfish, except the digest is cut to indexTable[4], which is 8
     * bytes, the length a DES key needs.
     */
    public static String decryptBase64Des(String base64, String key) {
        try {

            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes,indexTable[4]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexTable[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
