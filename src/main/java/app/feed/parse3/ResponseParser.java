/*
 * Reads a JSON response as a ChannelRule subclass, collecting navigation entries and one
 * navigation action while the base rule walks the tree. matches offers each tag/value pair first
 * to an array handler that looks for a nested URL, then to an object handler that builds a
 * ChannelItem. If that construction throws, a fallback builds a plain NavEntry from two fields;
 * anything unhandled goes to the superclass. Selected entries are remembered in lastItem, and
 * getItems attaches the rule map to that entry when the list is read. Tag names and field keys
 * come from a string table decoded when the class loads.
 */
package app.feed.parse3;

import app.core.StringUtils;

import app.channel.parse.ChannelItem;

import app.media.stream.DummyAction;
import app.media.stream.NavEntry;
import app.media.stream.TrackingParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ResponseParser extends ChannelRule {
    /**
     * Slots 0 and 1 are swapped, with indexTable[0] = 1 and indexTable[1] = 0, so "indexTable[0]
     * != 0" means true and "indexTable[1] != 0" means false throughout this class.
     */
    public static int[] indexTable;
    public static String[] stringTable;

    static {
        initIndexTable();
        initStringTable();
    }

    /**
     * Set by matchNameAndLoad to the action built for the first array element whose nested URL is
     * non-empty.
     */
    public DummyAction navigation;

    /**
     * Every entry built by either object handler is added here, selected or not, in the order the
     * tags are seen.
     */
    public Collection<NavEntry> items = new ArrayList<>();

    /**
     * The last entry whose selected flag was true; a later selected entry replaces an earlier one.
     */
    public NavEntry lastItem;

    public static boolean isZero16(int value) {
        return value == 0;
    }

    public static boolean isNonZero38(int value) {
        return value != 0;
    }

    public static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    public static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    public static boolean isNotSameRef(Object a, Object b) {
        return a != b;
    }

    /**
     * Returns the live list, not a copy; the rule map is attached to lastItem each time this is
     * called, using whatever the base rule holds at that moment.
     */
    public Collection<NavEntry> getItems() {
        if(isNotSameRef(null, lastItem)) {
            lastItem.setHomeInfo(getRuleMap());
        }
        return items;
    }

    public DummyAction applyDefaults() {
        return navigation;
    }

    @Override
    public boolean matches(String tag, Object child) {
        // A true result means the pair was consumed; the array handler is tried first, so an array
        // tag never reaches the object handlers.
        if(isNonZero38(matchNameAndLoad(tag, child) ? 1 : 0)) {
            return indexTable[0] != 0;
        }
        try {
            // A selected ChannelItem makes matchNameList return false, so control falls through to
            // super.matches even though the entry was recorded.
            if(isNonZero38(matchNameList(tag, child) ? 1 : 0)) {
                return indexTable[0] != 0;
            }
        } catch (Exception ignore) {
            // The item could not be built from the object; read its fields directly instead
            if(isNonZero38(parseItemFallback(tag, child) ? 1 : 0)) {
                return indexTable[0] != 0;
            }
        }
        // Reached when no handler claimed the pair, including the case where the fallback ran but
        // returned false.
        return super.matches(tag, child);
    }

    /**
     * Handles a JSON object whose tag equals the slot-9 constant. It returns true for an
     * unselected entry, and false after recording a selected one as lastItem. Any other tag or
     * value type gives false.
     */
    private boolean matchNameList(String tag, Object value) throws Exception {
        if(isZero16(value instanceof org.json.JSONObject ? 1 : 0)) {
            return indexTable[1] != 0;
        }
        // A one-element name list (length indexTable[0] = 1); the loop ends at offset 0 on a
        // match, or at 1, which the check below treats as no match.
        String[] cachedStringTable = new String[indexTable[0]];
        cachedStringTable[indexTable[1]] = stringTable[indexTable[9]];
        int offset = indexTable[1];
        while(isLess(offset, cachedStringTable.length)) {
            if(isNonZero38(tag.equals(cachedStringTable[offset]) ? 1 : 0)) {
                break;
            }
            offset++;
        }
        if(offset >= cachedStringTable.length) {
            return indexTable[1] != 0;
        }
        NavEntry item;
        try {
            // Constructor failures are rethrown so that matches can catch them and try
            // parseItemFallback.
            item = new ChannelItem((org.json.JSONObject) value);
        } catch (Exception e) {
            throw e;
        }
        items.add(item);
        if(isZero16(item.getSelected() ? 1 : 0)) {
            return indexTable[0] != 0;
        }
        lastItem = item;
        return indexTable[1] != 0;
    }

    /**
     * Matches a different tag, the slot-10 constant, and reads the title and selected flag
     * straight from the object by the slot-11 and slot-12 keys.
     */
    private boolean parseItemFallback(String tag, Object value) {
        if(isZero16(value instanceof org.json.JSONObject ? 1 : 0)) {
            return indexTable[1] != 0;
        }
        String[] cachedStringTable = new String[indexTable[0]];
        cachedStringTable[indexTable[1]] = stringTable[indexTable[10]];
        int offset = indexTable[1];
        while(isLess(offset, cachedStringTable.length)) {
            if(isNonZero38(tag.equals(cachedStringTable[offset]) ? 1 : 0)) {
                break;
            }
            offset++;
        }
        if(offset >= cachedStringTable.length) {
            return indexTable[1] != 0;
        }
        NavEntry item = new NavEntry();
        org.json.JSONObject object = (org.json.JSONObject) value;
        item.setTitle(object.optString(stringTable[indexTable[11]]));
        item.setSelected(object.optBoolean(stringTable[indexTable[12]]));
        // As in matchNameList, an unselected entry returns true, and a selected one is also stored
        // in lastItem and returns false.
        if(isZero16(item.getSelected() ? 1 : 0)) {
            items.add(item);
            return indexTable[0] != 0;
        }
        items.add(item);
        lastItem = item;
        return indexTable[1] != 0;
    }

    /**
     * Handles a JSON array under the slot-1 tag. It walks the elements for a nested non-empty
     * string and stops at the first one found. Once the tag matches, it returns true whether or
     * not any element yielded a value.
     */
    private boolean matchNameAndLoad(String tag, Object value) {
        if(isZero16(value instanceof org.json.JSONArray ? 1 : 0)) {
            return indexTable[1] != 0;
        }
        String[] cachedStringTable = new String[indexTable[0]];
        cachedStringTable[indexTable[1]] = stringTable[indexTable[1]];
        int start = indexTable[1];
        while(isLess(start, cachedStringTable.length)) {
            if(isNonZero38(tag.equals(cachedStringTable[start]) ? 1 : 0)) {
                break;
            }
            start++;
        }
        if(start >= cachedStringTable.length) {
            return indexTable[1] != 0;
        }
        org.json.JSONArray array = (org.json.JSONArray) value;
        int length = array.length();
        // Non-object elements are skipped, and any element missing a key on the nested path throws
        // and is skipped by the empty catch.
        for(int i = indexTable[1]; isLess(i, length); i++) {
            if(isSameRef(null, array.optJSONObject(i))) {
                continue;
            }
            try {
                // Follows key slot 0 and then the optional key slot 2; a missing optional object
                // just moves on to the next element.
                org.json.JSONObject object = array.getJSONObject(i).getJSONObject(stringTable[indexTable[0]]).optJSONObject(stringTable[indexTable[2]]);
                if(isSameRef(null, object)) {
                    continue;
                }
                String url = object.getJSONObject(stringTable[indexTable[3]]).getJSONObject(stringTable[indexTable[4]]).getString(stringTable[indexTable[5]]);
                if(isZero16(StringUtils.isEmpty(url) ? 1 : 0)) {
                    String hd = url;
                    // Values not starting with the slot-6 constant get the slot-7 constant put in
                    // front.
                    if(isZero16(url.startsWith(stringTable[indexTable[6]]) ? 1 : 0)) {
                        hd = stringTable[indexTable[7]] + url;
                    }
                    DummyAction navAction = new DummyAction();
                    String clickTracking = object.optString(stringTable[indexTable[8]]);
                    if(isZero16(StringUtils.isEmpty(clickTracking) ? 1 : 0)) {
                        TrackingParams trackingParams = new TrackingParams();
                        trackingParams.setClickTrackingParams(clickTracking);
                    }
                    // Only the first qualifying element is used; later elements are not examined.
                    navigation = navAction;
                    return indexTable[0] != 0;
                }
            } catch (Exception ignored) {
            }
        }
        return indexTable[0] != 0;
    }

    // Base64-decodes the first argument and XORs it with the characters of the second
    public static String xorDecode(String paramString1, String paramString2) {
        String encrypt = new String(Base64.getDecoder().decode(paramString1.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder resultBuilder = new StringBuilder();
        char[] passChars = paramString2.toCharArray();

        // Here slot 1 holds 0, so the key index starts at zero, as in FeedLoader.
        int n = indexTable[1];
        char[] chars = encrypt.toCharArray();
        int j = chars.length;

        for(int i = indexTable[1]; isLess(i, j); i++) {
            char to2 = (char) (chars[i] ^ passChars[n % passChars.length]);
            resultBuilder.append(to2);
            n++;
        }
        return String.valueOf(resultBuilder);
    }

    public static String decryptDigest(String paramString1, String paramString2) {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] secKey = messageDigest.digest(paramString2.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec key = new SecretKeySpec(secKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, key);
            byte[] result = cipher.doFinal(Base64.getDecoder().decode(paramString1
                    .getBytes(StandardCharsets.UTF_8)));
            String ret = new String(result, StandardCharsets.UTF_8);
            return ret;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same scheme as FeedLoader.decryptDes. The digest is cut to indexTable[8] = 8 bytes for the
     * DES key, and any failure prints the stack trace and yields null.
     */
    public static String decryptDes4(String paramString1, String paramString2) {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] secKey = messageDigest.digest(paramString2.getBytes(StandardCharsets.UTF_8));

            secKey = Arrays.copyOf(secKey, indexTable[8]);
            SecretKeySpec key = new SecretKeySpec(secKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key);
            byte[] result = cipher.doFinal(Base64.getDecoder().decode(paramString1
                    .getBytes(StandardCharsets.UTF_8)));
            String ret = new String(result, StandardCharsets.UTF_8);
            return ret;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static void initIndexTable() {
        indexTable = new int[14];
        indexTable[0] = 1;
        indexTable[1] = 0;
        indexTable[2] = 2;
        indexTable[3] = 3;
        indexTable[4] = 4;
        indexTable[5] = 5;
        indexTable[6] = 6;
        indexTable[7] = 7;
        indexTable[8] = 8;
        indexTable[9] = 9;
        indexTable[10] = 10;
        indexTable[11] = 11;
        indexTable[12] = 12;
        indexTable[13] = 13;

    }

    // Decodes the string constants once at class load
    public static void initStringTable() {
        // indexTable[13] = 13 gives slots 0 to 12; because of the swap, the first call fills slot
        // 0 and the second fills slot 1.
        stringTable = new String[indexTable[13]];
        stringTable[indexTable[1]] = decryptDes4("", "");
        stringTable[indexTable[0]] = xorDecode("", "");
        stringTable[indexTable[2]] = xorDecode("", "");
        stringTable[indexTable[3]] = decryptDes4("", "");
        stringTable[indexTable[4]] = xorDecode("", "");
        stringTable[indexTable[5]] = decryptDigest("", "");
        stringTable[indexTable[6]] = decryptDes4("", "");
        stringTable[indexTable[7]] = xorDecode("", "");
        stringTable[indexTable[8]] = decryptDes4("", "");
        stringTable[indexTable[9]] = decryptDes4("", "");
        stringTable[indexTable[10]] = decryptDigest("", "");
        stringTable[indexTable[11]] = decryptDes4("", "");
        stringTable[indexTable[12]] = decryptDes4("", "");
    }
}
