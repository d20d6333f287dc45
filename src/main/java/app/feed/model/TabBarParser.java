/*
 * Fills a two-slot ItemWrapper with playlists taken from the entries of one JSON array. The
 * constructor reads the array under strings9[0] and hands each entry to the inherited
 * parserJsonObj. The parserFake override copies a string from one of two keys into the type field,
 * and parseEntries uses that type to pick the nested object for PlaylistParser and the slot of
 * result that gets the playlist. The type field is shared by the two methods and is cleared after
 * each entry, and the static initializer fills strings9 and intConstants9 before the constructor
 * reads them.
 */
package app.feed.model;

import model.ItemWrapper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.json.ParamsParserBase;
import json.JsonArray;
import json.JsonObject;
import app.core.StringUtils;

public class TabBarParser extends ParamsParserBase {

    public static String[] strings9;

    public static int[] intConstants9;

    /**
     * Set only by parserFake while an entry is parsed and cleared by parseEntries afterwards, so a
     * type from one entry cannot choose the slot for the next.
     */
    public String type;

    public final ItemWrapper result = new ItemWrapper();

    static {
        initIntConstants9();
        initStrings9();
    }

    public TabBarParser(JsonObject jsonObject) {
        super(jsonObject);
        // A null object leaves result as an empty wrapper; the base constructor still receives the
        // null.
        if (isSame(null, jsonObject)) {
            return;
        }
        parseEntries(jsonObject.getJsonArray(strings9[0]));
    }

    private void parseEntries(JsonArray array) {
        if (notSame(null, array) && !isNonZero(array.isEmpty() ? 1 : 0)) {
            int length = array.size();
            for (int i = 0; lessThan(i, length); i++) {
                JsonObject object = array.getJsonObject(i);
                if (!isSame(null, object)) {
                    try {
                        parserJsonObj(object);
                        // The continue skips the reset below and leaves a blank type in place
                        // until the next entry's parserFake overwrites it.
                        if (isNonZero(StringUtils.isBlank(this.type) ? 1 : 0)) {
                            continue;
                        }
                        // string switch over the type captured by parserFake
                        byte b = -1;
                        String str = this.type;
                        int hashCode = str.hashCode();
                        // A match on strings9[4] puts the playlist from strings9[6] into
                        // result.first. A match on strings9[3] puts the one from strings9[5] into
                        // result.second. Any other type leaves b at -1 and changes nothing, and a
                        // later entry of the same type overwrites the earlier playlist.
                        if (hashCode != 781570638) {
                            if (hashCode == 1272571619) {
                                if (isNonZero(str.equals(strings9[4]) ? 1 : 0)) {
                                    b = 1;
                                }
                            }
                        } else if (isNonZero(str.equals(strings9[3]) ? 1 : 0)) {
                            b = 0;
                        }
                        if (b != 0) {
                            if (b == 1) {
                                this.result.first = new PlaylistParser(object.getJsonObject(strings9[6])).getPlaylist();
                            }
                        } else {
                            this.result.second = new PlaylistParser(object.getJsonObject(strings9[5])).getPlaylist();
                        }
                    } catch (Exception e) {
                        // entries that fail to parse are skipped
                    }
                    // Sits after the try/catch, so the type is cleared even when the entry threw.
                    this.type = null;
                }
            }
        }
    }

    @Override
    public Object getInfo() {
        return getResult();
    }

    public ItemWrapper getResult() {
        return this.result;
    }

    public static boolean lessThan(int x, int y) {
        return x < y;
    }

    public static boolean isSame(Object x, Object y) {
        return x == y;
    }

    public static boolean notSame(Object x, Object y) {
        return x != y;
    }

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

    /**
     * Ten entries: 0, then -1 at index 1, then 1 through 8 in indices 2 to 9.
     */
    public static void initIntConstants9() {
        int[] is = new int[10];
        intConstants9 = is;
        is[0] = 0;
        is[1] = -1;
        is[2] = 1;
        is[3] = 2;
        is[4] = 3;
        is[5] = 4;
        is[6] = 5;
        is[7] = 6;
        is[8] = 7;
        is[9] = 8;
    }

    // decodes the string table
    public static void initStrings9() {
        // Seven slots, indices 0 to 6, each read by the constructor, parseEntries or parserFake.
        strings9 = new String[7];
        strings9[0] = xorDecode("", "");
        strings9[1] = decryptDes("", "");
        strings9[2] = decryptDes("", "");
        strings9[3] = xorDecode("", "");
        strings9[4] = xorDecode("", "");
        strings9[5] = xorDecode("", "");
        strings9[6] = xorDecode("", "");
    }


    /**
     * Claims a pair only when the key equals strings9[1] or strings9[2] (hash first, then equals)
     * and the value is a String. It then stores the value and returns true without calling the
     * base. Any other pair, including a matching key with a non-string value, goes to the base.
     */
    @Override
    public boolean parserFake(String str, Object obj) {
        byte b = -1;
        int hashCode = str.hashCode();
        if (hashCode != -1966246165) {
            if (hashCode == -866297983) {
                if (isNonZero(str.equals(strings9[2]) ? 1 : 0)) {
                    b = 1;
                }
            }

        } else if (isNonZero(str.equals(strings9[1]) ? 1 : 0)) {
            b = 0;
        }
        if ((b == 0 || b == 1) && isNonZero(obj instanceof String ? 1 : 0)) {
            this.type = (String) obj;
            return true;
        }
        return super.parserFake(str, obj);
    }

    public static boolean isNonZero(int x) {
        return x != 0;
    }

}
