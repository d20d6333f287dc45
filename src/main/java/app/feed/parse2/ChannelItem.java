/*
 * Builds an item record from loosely structured org.json objects, filling its id, name, link,
 * avatar, description, two counts and click tracking info through setters inherited from BaseItem.
 * Every JSON key is read from the encodedStrings table, and each slot is reached through the
 * identity table intConstants. The JSON constructor tries several alternative paths per field,
 * each in its own try block, so a missing nested object only skips that one path; later paths run
 * only while the field is still empty. fillDetails is a second filling route that passes candidate
 * arrays to fillFromList and then scans avatar lists. Small static helpers wrap ==, !=, < and >
 * for the conditions used throughout.
 */
package app.feed.parse2;

import static app.core.StringUtils.isEmpty;

import app.media.stream.BaseItem;

import app.assets.ConfigParser;

import app.request.signed.ClickTrackingEndpoint;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelItem extends BaseItem {
    /**
     * Identity table: after initIndices, slot i holds i for every i from 0 to 70, so
     * intConstants[k] in any lookup is simply k.
     */
    public static int[] intConstants;
    /**
     * Key table indexed through intConstants. Slots 0 to 38 are read by the JSON constructor, 39
     * to 47 by fillAvatar, 48 to 61 by fillDetails, and 62 to 69 by fillFromList.
     */
    public static String[] encodedStrings;

    static {
        // initIndices must run first, because initStrings sizes its array from intConstants[70]
        // and the decode helpers read intConstants[0], [2] and [8].
        initIndices();
        initStrings();
    }

    /**
     * Leaves every field at its BaseItem default, so the item can be filled later through
     * fillDetails, fillFromList or fillAvatar.
     */
    public ChannelItem() {
    }

    public ChannelItem(JSONObject itemObject) {
        // optString yields an empty string rather than null when the key is absent, so the id is
        // never null here.
        setId(itemObject.optString(encodedStrings[intConstants[0]]));
        try {
            // If the outer object is absent, optJSONObject returns null and the chained call
            // throws. The empty catch then leaves the name unset, and the fallbacks below take
            // over.
            setName(itemObject.optJSONObject(encodedStrings[intConstants[1]])
                    .optString(encodedStrings[intConstants[2]]));
        }
        catch (Exception e) {
        }
        try {
            // The int round trip reduces to "name is still empty", so each later name path is
            // tried only when every earlier one gave nothing.
            if(isNonZero(isEmpty(getName()) ? 1 : 0)) {
                // Takes the name from the first element (index intConstants[0], which is 0) of a
                // nested array.
                setName(itemObject.optJSONObject(encodedStrings[intConstants[3]]).optJSONArray(
                        encodedStrings[intConstants[4]]).optJSONObject(intConstants[0]).optString(
                        encodedStrings[intConstants[5]]));
            }
        }
        catch (Exception e) {
        }
        try {
            if(isNonZero(isEmpty(getName()) ? 1 : 0)) {
                // Second fallback: the whole array is handed to ConfigParser.textFromRuns, and
                // whatever it returns becomes the name.
                setName(ConfigParser.textFromRuns(itemObject.optJSONObject(encodedStrings[intConstants[6]]).optJSONArray(
                        encodedStrings[intConstants[7]])));
            }
        }
        catch (Exception e) {
        }
        try {
            if(isNonZero(isEmpty(getName()) ? 1 : 0)) {
                // Last name fallback, reading three levels deep.
                setName(itemObject.optJSONObject(encodedStrings[intConstants[8]])
                        .optJSONObject(encodedStrings[intConstants[9]]).optString(
                                encodedStrings[intConstants[10]]));
            }
        }
        catch (Exception e) {
        }
        // Avatar lookup runs between the name and link steps and relies on no field set here.
        fillAvatar(itemObject);
        try {
            // First link source. Unlike the third source, it is not gated on an empty link.
            String link = itemObject.optJSONObject(encodedStrings[intConstants[11]]).optJSONObject(
                    encodedStrings[intConstants[12]]).optJSONObject(encodedStrings[intConstants[13]])
                    .optString(encodedStrings[intConstants[14]]);
            if(isZero(isEmpty(link) ? 1 : 0)) {
                // A link that lacks the prefix in slot 15 gets the base in slot 16 prepended, and
                // one that already has the prefix is kept as is. With prefix P and base B, "x"
                // becomes B + "x", while "Px" stays "Px".
                setLink(isZero(link.startsWith(
                        encodedStrings[intConstants[15]]) ? 1 : 0) ? encodedStrings[intConstants[16]] + link : link);
            }
        }
        catch (Exception e) {
        }
        try {
            // Second link source. It also runs unconditionally, so a non-empty result here
            // overwrites the link taken from the first source.
            String link = itemObject.optJSONObject(encodedStrings[intConstants[17]]).optJSONObject(
                    encodedStrings[intConstants[18]]).optJSONObject(encodedStrings[intConstants[19]])
                    .optString(encodedStrings[intConstants[20]]);
            if(isZero(isEmpty(link) ? 1 : 0)) {
                setLink(isZero(link.startsWith(
                        encodedStrings[intConstants[21]]) ? 1 : 0) ? encodedStrings[intConstants[22]] + link : link);
            }
        }
        catch (Exception e) {
        }
        try {
            // Third source, used only when neither earlier path produced a link. It applies the
            // same prefix check with slots 27 and 28.
            if(isNonZero(isEmpty(getLink()) ? 1 : 0)) {
                String link = itemObject.optJSONObject(encodedStrings[intConstants[23]]).optJSONObject(
                        encodedStrings[intConstants[24]]).optJSONObject(encodedStrings[intConstants[25]])
                        .optString(encodedStrings[intConstants[26]]);
                if(isZero(isEmpty(link) ? 1 : 0)) {
                    setLink(isZero(link.startsWith(
                            encodedStrings[intConstants[27]]) ? 1 : 0) ? encodedStrings[intConstants[28]] + link
                            : link);
                }
            }
        }
        catch (Exception e) {
        }
        try {
            // Plain string description. Its empty result triggers the runs-based fallback below.
            setDesc(itemObject.optJSONObject(encodedStrings[intConstants[29]]).optString(
                    encodedStrings[intConstants[30]]));
        }
        catch (Exception e) {
        }
        // This check sits outside its try, unlike the name fallbacks, because getDesc cannot throw
        // here.
        if(isNonZero(isEmpty(getDesc()) ? 1 : 0)) {
            try {
                setDesc(ConfigParser.textFromRuns(itemObject.optJSONObject(encodedStrings[intConstants[31]]).optJSONArray(
                        encodedStrings[intConstants[32]])));
            }
            catch (Exception e) {
            }
        }
        try {
            // Reads the value from the first element of the array at slot 34, so only index 0 is
            // ever consulted.
            setVideoCnt(itemObject.optJSONObject(encodedStrings[intConstants[33]])
                    .optJSONArray(encodedStrings[intConstants[34]]).optJSONObject(intConstants[0]).optString(
                            encodedStrings[intConstants[35]]));
        }
        catch (Exception e) {
        }
        try {
            // Same first-element pattern as the video count, using slots 36 to 38.
            setSubCnt(itemObject.optJSONObject(encodedStrings[intConstants[36]]).optJSONArray(
                    encodedStrings[intConstants[37]]).optJSONObject(intConstants[0]).optString(
                    encodedStrings[intConstants[38]]));
        }
        catch (Exception e) {
        }
        // Tracking info is built from the whole item object, and only when none is set.
        if(isNull(getTrackingInfo())) {
            setTrackingInfo(new ClickTrackingEndpoint(itemObject));
        }
    }

    /**
     * Reference inequality, not equals. It is used mostly as a null test with null passed as one
     * side.
     */
    public static boolean notSame(Object left, Object right) {
        return left != right;
    }

    // Fills the lookup table of encoded strings used by this class.
    public static void initStrings() {
        // intConstants[70] is 70, so the table has slots 0 to 69, one per index written below.
        encodedStrings = new String[intConstants[70]];
        // Each slot is filled by one of three helpers: decryptDes, decryptAes or xorDecode. Both
        // cipher helpers return null on any failure, so a failed slot holds null.
        encodedStrings[intConstants[0]] = decryptDes("", "");
        encodedStrings[intConstants[1]] = decryptDes("", "");
        encodedStrings[intConstants[2]] = decryptDes("", "");
        encodedStrings[intConstants[3]] = decryptDes("", "");
        encodedStrings[intConstants[4]] = decryptAes("", "");
        encodedStrings[intConstants[5]] = xorDecode("", "");
        encodedStrings[intConstants[6]] = xorDecode("", "");
        encodedStrings[intConstants[7]] = decryptAes("", "");
        encodedStrings[intConstants[8]] = xorDecode("", "");
        encodedStrings[intConstants[9]] = xorDecode("", "");
        encodedStrings[intConstants[10]] = xorDecode("", "");
        encodedStrings[intConstants[11]] = decryptAes("", "");
        encodedStrings[intConstants[12]] = decryptAes("", "");
        encodedStrings[intConstants[13]] = xorDecode("", "");
        encodedStrings[intConstants[14]] = decryptDes("", "");
        encodedStrings[intConstants[15]] = decryptDes("", "");
        encodedStrings[intConstants[16]] = xorDecode("", "");
        encodedStrings[intConstants[17]] = decryptDes("", "");
        encodedStrings[intConstants[18]] = xorDecode("", "");
        encodedStrings[intConstants[19]] = decryptAes("", "");
        encodedStrings[intConstants[20]] = decryptDes("", "");
        encodedStrings[intConstants[21]] = decryptDes("", "");
        encodedStrings[intConstants[22]] = xorDecode("", "");
        encodedStrings[intConstants[23]] = xorDecode("", "");
        encodedStrings[intConstants[24]] = decryptDes("", "");
        encodedStrings[intConstants[25]] = decryptDes("", "");
        encodedStrings[intConstants[26]] = xorDecode("", "");
        encodedStrings[intConstants[27]] = decryptAes("", "");
        encodedStrings[intConstants[28]] = xorDecode("", "");
        encodedStrings[intConstants[29]] = decryptAes("", "");
        encodedStrings[intConstants[30]] = decryptAes("", "");
        encodedStrings[intConstants[31]] = xorDecode("", "");
        encodedStrings[intConstants[32]] = decryptAes("", "");
        encodedStrings[intConstants[33]] = xorDecode("", "");
        encodedStrings[intConstants[34]] = decryptDes("", "");
        encodedStrings[intConstants[35]] = decryptAes("", "");
        encodedStrings[intConstants[36]] = decryptAes("", "");
        encodedStrings[intConstants[37]] = decryptDes("", "");
        encodedStrings[intConstants[38]] = decryptDes("", "");
        encodedStrings[intConstants[39]] = decryptDes("", "");
        encodedStrings[intConstants[40]] = xorDecode("", "");
        encodedStrings[intConstants[41]] = decryptAes("", "");
        encodedStrings[intConstants[42]] = decryptAes("", "");
        encodedStrings[intConstants[43]] = decryptDes("", "");
        encodedStrings[intConstants[44]] = decryptDes("", "");
        encodedStrings[intConstants[45]] = xorDecode("", "");
        encodedStrings[intConstants[46]] = xorDecode("", "");
        encodedStrings[intConstants[47]] = decryptDes("", "");
        encodedStrings[intConstants[48]] = decryptDes("", "");
        encodedStrings[intConstants[49]] = decryptDes("", "");
        encodedStrings[intConstants[50]] = xorDecode("", "");
        encodedStrings[intConstants[51]] = decryptDes("", "");
        encodedStrings[intConstants[52]] = decryptAes("", "");
        encodedStrings[intConstants[53]] = xorDecode("", "");
        encodedStrings[intConstants[54]] = xorDecode("", "");
        encodedStrings[intConstants[55]] = xorDecode("", "");
        encodedStrings[intConstants[56]] = decryptDes("", "");
        encodedStrings[intConstants[57]] = decryptDes("", "");
        encodedStrings[intConstants[58]] = decryptDes("", "");
        encodedStrings[intConstants[59]] = decryptAes("", "");
        encodedStrings[intConstants[60]] = decryptAes("", "");
        encodedStrings[intConstants[61]] = decryptDes("", "");
        encodedStrings[intConstants[62]] = decryptDes("", "");
        encodedStrings[intConstants[63]] = xorDecode("", "");
        encodedStrings[intConstants[64]] = decryptAes("", "");
        encodedStrings[intConstants[65]] = xorDecode("", "");
        encodedStrings[intConstants[66]] = decryptAes("", "");
        encodedStrings[intConstants[67]] = decryptDes("", "");
        encodedStrings[intConstants[68]] = decryptAes("", "");
        encodedStrings[intConstants[69]] = decryptAes("", "");
    }

    /**
     * Strict comparison; fillAvatar uses it to test whether an index is past half the list length.
     */
    public static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Strict less-than, used as the loop bound in every loop of the class.
     */
    public static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void initIndices() {
        // Sized 71 so that slot 70 exists; initStrings reads it as the key table length.
        intConstants = new int[71];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 7;
        intConstants[8] = 8;
        intConstants[9] = 9;
        intConstants[10] = 10;
        intConstants[11] = 11;
        intConstants[12] = 12;
        intConstants[13] = 13;
        intConstants[14] = 14;
        intConstants[15] = 15;
        intConstants[16] = 16;
        intConstants[17] = 17;
        intConstants[18] = 18;
        intConstants[19] = 19;
        intConstants[20] = 20;
        intConstants[21] = 21;
        intConstants[22] = 22;
        intConstants[23] = 23;
        intConstants[24] = 24;
        intConstants[25] = 25;
        intConstants[26] = 26;
        intConstants[27] = 27;
        intConstants[28] = 28;
        intConstants[29] = 29;
        intConstants[30] = 30;
        intConstants[31] = 31;
        intConstants[32] = 32;
        intConstants[33] = 33;
        intConstants[34] = 34;
        intConstants[35] = 35;
        intConstants[36] = 36;
        intConstants[37] = 37;
        intConstants[38] = 38;
        intConstants[39] = 39;
        intConstants[40] = 40;
        intConstants[41] = 41;
        intConstants[42] = 42;
        intConstants[43] = 43;
        intConstants[44] = 44;
        intConstants[45] = 45;
        intConstants[46] = 46;
        intConstants[47] = 47;
        intConstants[48] = 48;
        intConstants[49] = 49;
        intConstants[50] = 50;
        intConstants[51] = 51;
        intConstants[52] = 52;
        intConstants[53] = 53;
        intConstants[54] = 54;
        intConstants[55] = 55;
        intConstants[56] = 56;
        intConstants[57] = 57;
        intConstants[58] = 58;
        intConstants[59] = 59;
        intConstants[60] = 60;
        intConstants[61] = 61;
        intConstants[62] = 62;
        intConstants[63] = 63;
        intConstants[64] = 64;
        intConstants[65] = 65;
        intConstants[66] = 66;
        intConstants[67] = 67;
        intConstants[68] = 68;
        intConstants[69] = 69;
        intConstants[70] = 70;
    }

    /**
     * Derives the key by hashing the UTF-8 bytes of key with a MessageDigest and using the whole
     * digest as key material. It Base64-decodes input, runs the cipher, and reads the result as
     * UTF-8.
     */
    public static String decryptAes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest
                    .getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");
            // intConstants[2] is 2, the value javax.crypto.Cipher defines as DECRYPT_MODE.
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            // Any failure, whether a bad Base64 input, an unknown algorithm or a padding error, is
            // printed and turned into a null return instead of propagating.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Zero test; it is paired with "cond ? 1 : 0" to express "condition is false".
     */
    public static boolean isZero(int left) {
        return left == 0;
    }

    /**
     * Base64-decodes input into a UTF-8 string, then XORs each character with the key character at
     * the same position modulo the key length. With a 3-character key, input character 4 uses key
     * character 1, because 4 % 3 = 1.
     */
    public static String xorDecode(String input, String key) {
        String decodedString = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder outputBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        char[] inputChars = decodedString.toCharArray();
        int length = inputChars.length;
        // Loop starts at intConstants[0], which is 0, and keyIndex advances in step with index, so
        // the key repeats cyclically over the whole input.
        for(int index = intConstants[0]; isLess(index, length); index++) {
            char character = inputChars[index];
            outputBuilder.append(
                    (char) (character ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(outputBuilder);
    }

    /**
     * Null check on a reference; it is used for the tracking info tests.
     */
    public static boolean isNull(Object left) {
        return left == null;
    }

    /**
     * Reference identity; with null as one argument, it checks whether a fetched JSON element is
     * missing.
     */
    public static boolean isSame(Object left, Object right) {
        return left == right;
    }

    /**
     * Same flow as decryptAes, except the digest is cut to intConstants[8], which is 8 bytes, the
     * key length DES requires. Arrays.copyOf would zero-pad a shorter digest.
     */
    public static String decryptDes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest
                    .getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                    intConstants[8]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(
                    input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            // Errors are printed and reported as null, as in decryptAes.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Non-zero test; with "cond ? 1 : 0" it means "condition is true".
     */
    public static boolean isNonZero(int left) {
        return left != 0;
    }

    /**
     * Scans the array in order and lets earlier elements win. Tracking info, name and link are
     * each filled only while still unset or empty, so later elements only fill the gaps. An
     * exception outside the inner guards ends the scan silently.
     */
    public void fillFromList(JSONArray rawArray) {
        try {
            JSONObject itemObject;
            JSONObject linkConfig;
            int itemCount = rawArray.length();
            for(int index = intConstants[0]; isLess(index, itemCount); index++) {
                itemObject = rawArray.optJSONObject(index);
                // optJSONObject returns null for elements that are not objects, and those elements
                // are skipped.
                if(!isSame(null, itemObject)) {
                    if(isNull(getTrackingInfo())) {
                        setTrackingInfo(new ClickTrackingEndpoint(itemObject));
                    }
                    if(isNonZero(isEmpty(getName()) ? 1 : 0)) {
                        // An element without this key sets the name to an empty string, which
                        // keeps the name open for the next element.
                        setName(itemObject.optString(encodedStrings[intConstants[62]]));
                    }
                    // Link lookups need this object, and the block below is skipped when it is
                    // absent.
                    linkConfig = itemObject.optJSONObject(encodedStrings[intConstants[63]]);
                    if(isNonZero(isEmpty(getLink()) ? 1 : 0) && notSame(null, linkConfig)) {
                        try {
                            setLink(linkConfig.optJSONObject(encodedStrings[intConstants[64]])
                                    .optString(encodedStrings[intConstants[65]]));
                        }
                        catch (Exception e) {
                        }
                        // Second link path, tried only if the first gave nothing.
                        if(isNonZero(isEmpty(getLink()) ? 1 : 0)) {
                            try {
                                setLink(linkConfig.optJSONObject(encodedStrings[intConstants[66]]).optJSONObject(
                                        encodedStrings[intConstants[67]]).optString(encodedStrings[intConstants[68]]));
                            }
                            catch (Exception e) {
                            }
                        }
                        // Unlike the constructor, the base in slot 69 is prepended without
                        // checking for an existing prefix. Once the link is non-empty, later
                        // elements leave it alone.
                        if(isZero(isEmpty(getLink()) ? 1 : 0)) {
                            setLink(encodedStrings[intConstants[69]] + getLink());
                        }
                    }
                }
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Collects thumbnails from up to three alternative paths, moving to the next only when the
     * previous one gave a null or empty array. It then stores a URL from the chosen list as the
     * avatar.
     */
    public void fillAvatar(JSONObject itemObject) {
        JSONArray thumbnails = null;
        try {
            thumbnails = itemObject.optJSONObject(encodedStrings[intConstants[39]]).optJSONArray(
                    encodedStrings[intConstants[40]]);
        }
        catch (Exception e) {
        }
        // When thumbnails is null, the left operand is already true, so length() is never called
        // on null.
        if(!notSame(null, thumbnails) || isZero(thumbnails.length())) {
            try {
                thumbnails = itemObject.optJSONObject(encodedStrings[intConstants[41]]).optJSONArray(
                        encodedStrings[intConstants[42]]);
            }
            catch (Exception e) {
            }
        }
        if(!notSame(null, thumbnails) || isZero(thumbnails.length())) {
            try {
                thumbnails = itemObject.optJSONObject(encodedStrings[intConstants[43]]).optJSONArray(
                        encodedStrings[intConstants[44]]);
            }
            catch (Exception e) {
            }
        }
        if(notSame(null, thumbnails) && !isZero(thumbnails.length())) {
            try {
                JSONObject thumbnailObject;
                int thumbnailCount = thumbnails.length();
                for(int index = intConstants[0]; isLess(index, thumbnailCount); index++) {
                    thumbnailObject = thumbnails.optJSONObject(index);
                    if(!isSame(null, thumbnailObject)) {
                        String url = thumbnailObject.optString(encodedStrings[intConstants[45]]);
                        // Entries with an empty URL are skipped without touching the current
                        // avatar.
                        if(!isNonZero(isEmpty(url) ? 1 : 0)) {
                            // Only URLs that start with the prefix in slot 46 get slot 47
                            // prepended; all other URLs are stored unchanged.
                            if(isNonZero(
                                    url.startsWith(encodedStrings[intConstants[46]]) ? 1 : 0)) {
                                url = encodedStrings[intConstants[47]] + url;
                            }
                            // Each non-empty URL overwrites the previous one, so the stored avatar
                            // is the last entry visited. For 5 entries, 5 / 2 is 2, and the loop
                            // stops at index 3. For 1 entry, index 0 is not greater than 0, so the
                            // loop just runs to the end.
                            setAvatar(url);
                            // Keep going until an entry past the middle of the list has been taken.
                            if(isZero(isEmpty(getAvatar()) ? 1 : 0) &&
                                    isGreater(index, thumbnailCount / intConstants[2])) {
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Fills link, name and avatar for an item that already exists. It tries up to three arrays
     * through fillFromList, then reads avatar URLs from one or two thumbnail lists without adding
     * any prefix.
     */
    public void fillDetails(JSONObject itemObject) {
        try {
            JSONArray videoList = itemObject.optJSONObject(encodedStrings[intConstants[48]]).optJSONArray(
                    encodedStrings[intConstants[49]]);
            // A missing array, or a missing parent object that causes the exception, just moves on
            // to the next source.
            if(notSame(null, videoList)) {
                fillFromList(videoList);
            }
        }
        catch (Exception e) {
        }
        // Uses the array form of StringUtils.isEmpty over link and name together to decide whether
        // another source is worth trying.
        if(isNonZero(isEmpty(new CharSequence[]{getLink(), getName()}) ? 1 : 0)) {
            try {
                JSONArray videoList = itemObject.optJSONObject(encodedStrings[intConstants[50]]).optJSONArray(
                        encodedStrings[intConstants[51]]);
                if(notSame(null, videoList)) {
                    fillFromList(videoList);
                }
            }
            catch (Exception e) {
            }
        }
        if(isNonZero(isEmpty(new CharSequence[]{getLink(), getName()}) ? 1 : 0)) {
            try {
                JSONArray videoList = itemObject.optJSONObject(encodedStrings[intConstants[52]]).optJSONArray(
                        encodedStrings[intConstants[53]]);
                if(notSame(null, videoList)) {
                    fillFromList(videoList);
                }
            }
            catch (Exception e) {
            }
        }
        try {
            // A missing list makes length() throw, which skips straight to the fallback below.
            JSONArray thumbnails = itemObject.optJSONObject(encodedStrings[intConstants[54]]).optJSONArray(
                    encodedStrings[intConstants[55]]);
            int thumbnailCount = thumbnails.length();
            for(int index = intConstants[0]; isLess(index, thumbnailCount); index++) {
                JSONObject thumbnailObject = thumbnails.optJSONObject(index);
                if(!isSame(null, thumbnailObject)) {
                    // Every visited entry overwrites the avatar, even with an empty string, so an
                    // avatar set earlier can be cleared. The loop stops at the first non-empty
                    // URL, which makes this pick the first usable entry, unlike fillAvatar.
                    setAvatar(thumbnailObject.optString(encodedStrings[intConstants[56]]));
                    if(isZero(isEmpty(getAvatar()) ? 1 : 0)) {
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
        }
        // Fallback list, four levels deep, read only when the first list left the avatar empty.
        if(isNonZero(isEmpty(getAvatar()) ? 1 : 0)) {
            try {
                JSONArray thumbnails = itemObject.optJSONObject(encodedStrings[intConstants[57]]).optJSONObject(
                        encodedStrings[intConstants[58]]).optJSONObject(encodedStrings[intConstants[59]])
                        .optJSONArray(encodedStrings[intConstants[60]]);
                int thumbnailCount = thumbnails.length();
                for(int index = intConstants[0]; isLess(index, thumbnailCount); index++) {
                    JSONObject thumbnailObject = thumbnails.optJSONObject(index);
                    if(!isSame(null, thumbnailObject)) {
                        // Same first-non-empty rule as above, using the URL key in slot 61.
                        setAvatar(thumbnailObject.optString(encodedStrings[intConstants[61]]));
                        if(isZero(isEmpty(getAvatar()) ? 1 : 0)) {
                            break;
                        }
                    }
                }
            }
            catch (Exception e) {
            }
        }
    }
}
