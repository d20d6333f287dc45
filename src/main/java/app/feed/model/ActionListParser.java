/*
 * Turns a JSON array of entries into a list of holders, each wrapping a pair of navigation items.
 * The constructor passes the array to the base class and then to parseItems, which reads each
 * entry's keys from the static table strings8 and lets a type value pick one of two branches.
 * buildIconPair builds the pair, and parseItems wraps it in a NodeTypeMapper. The static
 * initializer fills strings8 and intConstants8 when the class loads, before any constructor reads
 * them, and getInfo and getItems return the same collection.
 */
package app.feed.model;

import app.json.ParamsParserBase;
import app.parse.util.NodeTypeMapper;
import model.ItemWrapper;
import model.NavigationContext;
import model.NavigationItem;
import model.ObjectHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonArray;
import json.JsonObject;
import app.core.StringUtils;

public class ActionListParser extends ParamsParserBase {

    /**
     * Filled only by parseItems; calling parseItems again appends to the entries already here
     * rather than replacing them.
     */
    public final Collection<ObjectHolder> items = new ArrayList<>();

    public ActionListParser(JsonArray jsonArray) {
        super(jsonArray);
        parseItems(jsonArray);
    }

    public void parseItems(JsonArray jsonArray) {
        // A null or empty array adds nothing; isEmpty is turned into 1 or 0 so that isNonZero can
        // test it.
        if (notSame(null, jsonArray) && !isNonZero(jsonArray.isEmpty() ? 1 : 0)) {
            int length = jsonArray.size();
            for (int i = 0; lessThan(i, length); i++) {
                JsonObject appendItem = jsonArray.getJsonObject(i);
                // Each entry is skipped without adding anything if it is null, has a blank value
                // under strings8[0], lacks the object under strings8[1], or has a blank type under
                // strings8[2].
                if (!isSame(null, appendItem)) {
                    String trackingParams = appendItem.getString(strings8[0]);
                    if (!isNonZero(StringUtils.isBlank(trackingParams) ? 1 : 0)) {
                        JsonObject objectWithAccessibility = appendItem.getJsonObject(strings8[1]);
                        if (!isSame(null, objectWithAccessibility)) {
                            String iconType = objectWithAccessibility.getString(strings8[2]);
                            if (!isNonZero(StringUtils.isBlank(iconType) ? 1 : 0)) {
                                // string switch over the type value
                                int index = -1;
                                // The hash code only narrows the candidates and equals confirms
                                // the match, so a different string with the same hash still leaves
                                // index at -1.
                                int hashCode = iconType.hashCode();
                                if (hashCode != -1905342203) {
                                    if (hashCode == 2336663) {
                                        if (isNonZero(iconType.equals(strings8[3]) ? 1 : 0)) {
                                            index = 0;
                                        }
                                    }
                                } else if (isNonZero(iconType.equals(strings8[4]) ? 1 : 0)) {
                                    index = 1;
                                }
                                // Index 0 (a match on strings8[3]) builds from strings8[5],
                                // strings8[6] and the object under strings8[7]. Index 1 (a match
                                // on strings8[4]) uses strings8[8], strings8[9] and strings8[10].
                                // Index -1 fails both tests and adds nothing.
                                if (index != 0) {
                                    if (index == 1) {
                                        Collection<ObjectHolder> objectHolders = items;
                                        ItemWrapper ItemWrapper = buildIconPair(trackingParams, strings8[8],
                                                strings8[9],
                                                objectWithAccessibility.getJsonObject(strings8[10]));
                                        objectHolders.add(new NodeTypeMapper(ItemWrapper));
                                    }
                                } else {
                                    Collection<ObjectHolder> objectHolders2 = items;
                                    ItemWrapper ItemWrapper2 = buildIconPair(trackingParams, strings8[5], strings8[6],
                                            objectWithAccessibility.getJsonObject(strings8[7]));
                                    objectHolders2.add(new NodeTypeMapper(ItemWrapper2));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Both NavigationItems get the same tracking params and share one NavigationContext instance;
     * only their icon types differ. A null object leaves the context null for both. Otherwise the
     * context carries the tracking params and a new JsonObject that holds the given object under
     * key strings8[11].
     */
    private ItemWrapper buildIconPair(String paramString1, String paramString2, String paramString3, JsonObject paramJsonObject) {
        NavigationContext NavigationContext = null;
        if (notSame(null, paramJsonObject)) {
            NavigationContext = new NavigationContext();
            NavigationContext.trackingParams = paramString1;
            JsonObject JsonObject = new JsonObject();
            JsonObject.put(strings8[11], paramJsonObject);
            NavigationContext.params = JsonObject;
        }
        ItemWrapper ItemWrapper = new ItemWrapper();
        NavigationItem NavigationItem = new NavigationItem();
        NavigationItem.setTrackingParams(paramString1);
        NavigationItem.setIconType(paramString2);
        NavigationItem.setNavigationInfo(NavigationContext);
        ItemWrapper.first = NavigationItem;
        NavigationItem NavigationItem2 = new NavigationItem();
        NavigationItem2.setTrackingParams(paramString1);
        NavigationItem2.setIconType(paramString3);
        NavigationItem2.setNavigationInfo(NavigationContext);
        ItemWrapper.second = NavigationItem2;
        return ItemWrapper;
    }
    /**
     * Hashes the UTF-8 key bytes to form the secret key, Base64-decodes the input, and decrypts it
     * in mode 2 (Cipher.DECRYPT_MODE). Any exception is printed and becomes a null result.
     */
    public static String decryptWithDigest(String cipherText, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Base64-decodes the input to a UTF-8 string and XORs each char with the key char at the same
     * position modulo the key length; i and i2 always advance together. With a three-char key,
     * input chars 0, 1, 2 and 3 use key chars 0, 1, 2 and 0.
     */
    public static String xorDecode(String cipherText, String key) {
        String input = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] chars = key.toCharArray();
        int i = 0;
        char[] chars2 = input.toCharArray();
        int length = chars2.length;
        int i2 = 0;
        while (lessThan(i2, length)) {
            result.append((char) (chars2[i2] ^ chars[i % chars.length]));
            i++;
            i2++;
        }
        return String.valueOf(result);
    }


    /**
     * Follows the same steps as decryptWithDigest, but keeps only the first 8 bytes of the digest,
     * because a DES key takes 8 bytes.
     */
    public static String decryptDes(String cipherText, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean lessThan(int x, int y) {
        return x < y;
    }

    @Override
    public Object getInfo() {
        return getItems();
    }

    public Collection<ObjectHolder> getItems() {
        return this.items;
    }

    public static boolean isNonZero(int x) {
        return x != 0;
    }

    public static boolean isSame(Object x, Object y) {
        return x == y;
    }

    public static boolean notSame(Object x, Object y) {
        return x != y;
    }

    public static String[] strings8;

    /**
     * Holds 0, 1 and 2, then -1 at index 3, then 3 through 12 in indices 4 to 13.
     */
    public static int[] intConstants8;

    static {
        // Both methods run once when the class loads, integers first, ahead of any constructor
        // call.
        initIntConstants8();
        initStrings10();
    }

    public static void initIntConstants8() {
        int[] is = new int[14];
        intConstants8 = is;
        is[0] = 0;
        is[1] = 1;
        is[2] = 2;
        is[3] = -1;
        is[4] = 3;
        is[5] = 4;
        is[6] = 5;
        is[7] = 6;
        is[8] = 7;
        is[9] = 8;
        is[10] = 9;
        is[11] = 10;
        is[12] = 11;
        is[13] = 12;
    }

    // decodes the string table
    public static void initStrings10() {
        // Twelve slots, indices 0 to 11; parseItems reads slots 0 to 10 and buildIconPair reads
        // slot 11.
        strings8 = new String[12];
        strings8[0] = decryptDes("", "");
        strings8[1] = decryptWithDigest("", "");
        strings8[2] = decryptDes("", "");
        strings8[3] = decryptWithDigest("", "");
        strings8[4] = decryptDes("", "");
        strings8[5] = decryptWithDigest("", "");
        strings8[6] = xorDecode("", "");
        strings8[7] = xorDecode("", "");
        strings8[8] = xorDecode("", "");
        strings8[9] = xorDecode("", "");
        strings8[10] = decryptDes("", "");
        strings8[11] = decryptWithDigest("", "");
    }

}
