/*
 * Builds a section's Holder in two phases. During parsing, parserFake handles two member names.
 * One passes its object to SectionItemParser, which writes entries or a title into this same
 * Holder. The other indexes the objects of an array by a string key into holder.objectsByKey.
 * After parsing, resolveEntries joins the two: for each entry whose key is in the map, it digs a
 * name out of the mapped object, wraps it in a one-element array, stores it inside the entry's
 * navigation endpoint and copies the tracking params. The map serves only as scratch space and is
 * cleared at the end of every path that finishes.
 */
package app.parser.info;

import model.Holder;
import model.NavigationContext;
import model.NavigationEntry;
import model.NavigationItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.core.StringUtils;
import app.json.ParamsParserBase;
import json.Analytics;
import json.JsonArray;
import json.JsonObject;

/** @noinspection SpellCheckingInspection*/
public class SectionParser extends ParamsParserBase {
    /**
     * The Holder is created at field initialisation, before the constructor body runs, so it is
     * ready when parsing starts. SectionItemParser writes into this same instance.
     */
    public Holder pageData = new Holder();
    
    public Holder getPageData() {
        return pageData;
    }
    
    public SectionParser(JsonObject json) {
        super(json);
        parserJsonObj(json);
        // This must run after parserJsonObj because it needs both entries and objectsByKey filled.
        // Since the join happens afterwards, the order of the two members in the JSON does not
        // matter.
        resolveEntries();
    }
    
    /**
     * This constructor skips both parsing and resolving, which leaves pageData as an empty Holder.
     */
    public SectionParser() {}
    
    /** @noinspection SpellCheckingInspection*/
    public void resolveEntries() {
        Holder holder = pageData;
        Collection<NavigationEntry> entries = holder.entries;
        HashMap<String, JsonObject> objectsByKey = holder.objectsByKey;
        // The join runs only when both entries and the map are non-empty. Otherwise the else
        // branch discards both.
        if (entries != null && !entries.isEmpty() && objectsByKey != null && !objectsByKey.isEmpty()) {
            Iterator<NavigationEntry> entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                NavigationEntry item = entryIterator.next();
                NavigationItem info = item.navigationItem;
                // Each missing link (item, key, mapped object, the two nested objects, name or
                // navigation) skips only the current entry, and the loop moves on to the next one.
                if (info == null) continue;
                String key = item.key;
                if (StringUtils.isBlank(key)) continue;
                JsonObject json = objectsByKey.get(key);
                if (json == null) continue;
                // The lookup path is objectsByKey[key], then the object under stringTable[0], then
                // the object under stringTable[1], then the string under stringTable[3].
                JsonObject act = json.optJSONObject(stringTable[intTable[0]]);
                if (act == null) continue;
                JsonObject dep = act.optJSONObject(stringTable[intTable[1]]);
                if (dep == null) continue;
                String flagKey = stringTable[intTable[2]];
                // the value is read as a boolean, but the result is not used
                Object param = dep.opt(flagKey);
                if (!JsonObject.NULL.equals(param)) {
                    if (param instanceof Boolean) ((Boolean) param).booleanValue();
                    else {
                        // A value that cannot be read as a boolean is swallowed here, so it never
                        // stops the loop.
                        try {dep.getBoolean(flagKey);} catch (Exception ignored) {}
                    }
                }
                String name = dep.optString(stringTable[intTable[3]]);
                if (StringUtils.isBlank(name)) continue;
                // For example, name "x" becomes {stringTable[4]: ["x"]}, and that object is placed
                // under stringTable[5] in the navigation endpoint.
                JsonObject endpoint = new JsonObject();
                JsonArray array = new JsonArray();
                array.put(name);
                endpoint.put(stringTable[intTable[4]], array);
                NavigationContext navigation = info.getNavigationInfo();
                if (navigation == null) continue;
                JsonObject object = navigation.endpoint;
                // Only an existing, non-empty endpoint is changed. put replaces any earlier value
                // under that key, and tracking params are copied only in this case.
                if (object != null && !object.isEmpty()) {
                    object.put(stringTable[intTable[5]], endpoint);
                    navigation.trackingParams = info.getTrackingParams();
                }
            }
            // Entries keep their updated endpoints, and the source objects are dropped.
            objectsByKey.clear();
        } else {
            pageData.objectsByKey.clear();
            // This also runs when entries exist but the map is empty, so those parsed entries are
            // discarded.
            pageData.entries=null;
        }
    }
    
    @Override
    public Object getInfo() {
        return getPageData();
    }
    
    @Override
    public boolean parserFake(String name, Object param) {
        // i starts at intTable[6] = -1 (no match). Hash 876196032 with a matching name gives 0,
        // the map branch, and hash -1436876368 gives 1, the SectionItemParser branch.
        int i = intTable[6];
        int hashCode = name.hashCode();
        if (hashCode != -1436876368) {
            if (hashCode == 876196032 && name.equals(stringTable[intTable[7]])) {
                i = intTable[0];
            }
        } else if (name.equals(stringTable[intTable[8]])) {
            i = intTable[1];
        }
        if (i != 0) {
            if (i == 1 && param instanceof JsonObject) {
                // The parser is built only for what it writes into pageData, and the instance
                // itself is not kept.
                new SectionItemParser(pageData, (JsonObject) param);
                // intTable[1] is 1, so this returns true.
                return intTable[1]!=0;
            }
        } else if (param instanceof JsonObject) {
            JsonArray array = ((JsonObject) param).optJSONArray(stringTable[intTable[9]]);
            if (array != null && !array.isEmpty()) {
                HashMap<String, JsonObject> objectsByKey = pageData.objectsByKey;
                int size = array.length();
                for (int index = intTable[0]; index < size; index++) {
                    JsonObject json;
                    {
                        Object join = array.opt(index);
                        // A null or non-object element throws Analytics with the index as text,
                        // which ends the loop. Elements stored before it stay in the map.
                        if (join == null) {
                            throw new Analytics(index + "");
                        }
                        if (join instanceof JsonObject) {
                            json = (JsonObject) join;
                        } else {
                            throw new Analytics(index + "", null);
                        }
                    }
                    if (json == null) continue;
                    String key = json.optString(stringTable[intTable[10]]);
                    if (StringUtils.isBlank(key)) continue;
                    // With duplicate keys, the later element replaces the earlier one.
                    objectsByKey.put(key, json);
                }
                // A missing or empty array is not handled here and falls to the base class.
                return intTable[1]!=0;
            }
        }
        return super.parserFake(name, param);
    }
    
    public static String[] stringTable;
    /** @noinspection SpellCheckingInspection*/
    public static int[] intTable;
    /** @noinspection SpellCheckingInspection*/
    static {initIntTable();initStringTable();}
    public static void initIntTable() {
        // Some values serve twice: intTable[2] = 2 is both a table index and the Cipher.init mode
        // (DECRYPT_MODE), and intTable[9] = 8 is both a table index and the DES key length.
        intTable = new int[12];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 2;
        intTable[3] = 3;
        intTable[4] = 4;
        intTable[5] = 5;
        intTable[6] = -1;
        intTable[7] = 6;
        intTable[8] = 7;
        intTable[9] = 8;
        intTable[10] = 9;
        intTable[11] = 10;
    }
    public static void initStringTable() {
        // intTable[11] = 10 slots. Indices 0 to 9 are each filled once, and index 6 comes from
        // intTable[7].
        stringTable = new String[intTable[11]];
        stringTable[intTable[0]] = xorDecode("", "");
        stringTable[intTable[1]] = xorDecode("", "");
        stringTable[intTable[2]] = decryptDes("", "");
        stringTable[intTable[3]] = decryptDes("", "");
        stringTable[intTable[4]] = decodeCipher("", "");
        stringTable[intTable[5]] = decodeCipher("", "");
        stringTable[intTable[7]] = xorDecode("", "");
        stringTable[intTable[8]] = xorDecode("", "");
        stringTable[intTable[9]] = decryptDes("", "");
        stringTable[intTable[10]] = decryptDes("", "");
    }
    
    
    /** @noinspection SpellCheckingInspection*/
    public static boolean isSame(Object p1, Object p2) {return p1==p2;}
    /** @noinspection SpellCheckingInspection*/
    public static boolean isNotSame(Object p1, Object p2) {return p1!=p2;}
    /** @noinspection SpellCheckingInspection*/
    public static boolean isZero(int p1) {return p1==0;}
    /** @noinspection SpellCheckingInspection*/
    public static boolean isNonZero(int p1) {return p1!=0;}
    /** @noinspection SpellCheckingInspection*/
    public static boolean isLess(int p1, int p2) {return p1<p2;}
    /**
     * Hashes the key into a secret key, Base64-decodes and decrypts the text, and returns null
     * after printing the stack trace on any exception.
     */
    public static String decodeCipher(String cipherText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            /** @noinspection SpellCheckingInspection*/
            cipher.init(intTable[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /** @noinspection SpellCheckingInspection*/
    public static String decryptDes(String cipherText, String key) {
        try {
            // The digest is cut to intTable[9] = 8 bytes, the key length DES needs.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * XORs the Base64-decoded text with the key, repeating the key. For example, with a
     * 2-character key, characters 0, 2 and 4 all use key character 0.
     */
    public static String xorDecode(String cipherText, String key) {
        String decodedText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder resultText = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        char[] decodedChars = decodedText.toCharArray();
        for (int i = intTable[0], len = decodedChars.length; isLess(i, len); ++i) {
            char c = decodedChars[i];
            int index = keyIndex % keyChars.length;
            char decodedChar = (char) (c ^ keyChars[index]);
            resultText.append(decodedChar);
            ++keyIndex;
        }
        return String.valueOf(resultText);
    }
}
