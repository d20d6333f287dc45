/*
 * Fills a browse section from a channel JSON object. parseInfo wraps the object in a ChannelItem
 * from another package, falls back to a name key when that item has no name, then scans an image
 * array for banner URLs. parseLinkAndDesc later sets link and description on the same channel
 * info. If getChannelInfo returns null there, the exception is caught and nothing is set, so
 * parseInfo must run first. Keys and URL fragments live in tagStrings, positioned through
 * indexTable, which initIndexTable must fill before initStrings reads it.
 */
package app.channel.parse;

import app.core.StringUtils;

import app.media.stream.BrowseSection;

import app.feed.parse2.ChannelItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelParser extends BrowseSection {

    /** 8个静态常量 **/
    public static String[] tagStrings = null;

    /** 9个静态常量 **/
    public static int[] indexTable = null;

    static {
        initIndexTable();
        initStrings();
    }

    private void applyBanners(JSONObject json) {
        try {
            final String k = tagStrings[indexTable[1]];
            final String urlPrefix = tagStrings[indexTable[5]];
            // optJSONObject and optJSONArray return null when missing, so the dereference throws
            // and the outer catch ends the scan with no banner set.
            JSONArray webImages = json.optJSONObject(k).optJSONArray(tagStrings[indexTable[2]]);

            // parse
            int length = webImages.length();
            for (int j = indexTable[0]; isLess(j, length); j++) {
                JSONObject webImage = webImages.optJSONObject(j);
                // Entries that are not JSON objects come back as null and are skipped.
                if (isSameRef(null, webImage)) {
                    continue;
                }
                String url = webImage.optString(tagStrings[indexTable[3]]);
                if (isNonZero(StringUtils.isEmpty(url) ? 1 : 0)) {
                    continue;
                }
                // URLs starting with tagStrings[4] get urlPrefix, which is tagStrings[5],
                // prepended; others are kept as they are.
                if (isNonZero(url.startsWith(tagStrings[indexTable[4]]) ? 1 : 0)) {
                    url = urlPrefix + url;
                }
                // url cannot be empty after the earlier check, so each accepted image calls
                // setBanner in turn.
                if (isZero(StringUtils.isEmpty(url) ? 1 : 0)) {
                    setBanner(url);
                    // The scan stops once j exceeds half the length under integer division. With 6
                    // images the bound is 3, j = 3 is not greater, and the break comes right after
                    // accepting index 4, allowing at most five setBanner calls.
                    if (isGreater(j, (length / indexTable[2]))) {
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }


    public void parseInfo(JSONObject json) {
        // Replaces any earlier channel info, so this must precede parseLinkAndDesc.
        setChannelInfo(new ChannelItem(json));
        // name
        final String k = tagStrings[indexTable[0]];
        // The name key is consulted only when the new ChannelItem left the name empty.
        // applyBanners runs regardless.
        if (isNonZero(StringUtils.isEmpty(getChannelInfo().getName()) ? 1 : 0)) {
            try {
                getChannelInfo().setName(json.optString(k));
            } catch (Exception ignored) {
            }
        }
        applyBanners(json);
    }

    public void parseLinkAndDesc(JSONObject json) {
        try {
            // optString passes an empty string for an absent key, so the setters are always called
            // with a value rather than skipped.
            getChannelInfo().setLink(json.optString(tagStrings[indexTable[6]]));
            getChannelInfo().setDesc(json.optString(tagStrings[indexTable[7]]));
        } catch (Exception ignored) {
        }
    }





    /**
     * Reference comparison, used here as a null test.
     */
    public static boolean isSameRef(Object o1, Object o2) {
        return o1 == o2;
    }

    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    public static boolean isLess(int j, int length) {
        return j < length;
    }

    /**
     * 方法1-- indexTable初始化
     */
    public static void initIndexTable() {
        indexTable = new int[9];
        indexTable[0] = 0;
        indexTable[1] = 1;
        indexTable[2] = 2;
        indexTable[3] = 3;
        indexTable[4] = 4;
        indexTable[5] = 5;
        indexTable[6] = 6;
        indexTable[7] = 7;
        indexTable[8] = 8;
    }

    /**
     * 方法2-- tagStrings初始化
     */
    public static void initStrings() {
        // The length indexTable[8] = 8 matches slots 0 to 7, and the local shadows the field.
        // decryptDesDigest fills slots 0, 3, 5 and 6, xorDecode fills 1 and 2, and decryptDesPlain
        // fills 4 and 7.
        tagStrings = new String[indexTable[8]];
        String tagStrings = null;

        tagStrings = decryptDesDigest("", "");
        ChannelParser.tagStrings[indexTable[0]] = tagStrings;
        tagStrings = xorDecode("", "");
        ChannelParser.tagStrings[indexTable[1]] = tagStrings;
        tagStrings = xorDecode("", "");
        ChannelParser.tagStrings[indexTable[2]] = tagStrings;
        tagStrings = decryptDesDigest("", "");
        ChannelParser.tagStrings[indexTable[3]] = tagStrings;
        tagStrings = decryptDesPlain("", "");
        ChannelParser.tagStrings[indexTable[4]] = tagStrings;
        tagStrings = decryptDesDigest("", "");
        ChannelParser.tagStrings[indexTable[5]] = tagStrings;
        tagStrings = decryptDesDigest("", "");
        ChannelParser.tagStrings[indexTable[6]] = tagStrings;
        tagStrings = decryptDesPlain("", "");
        ChannelParser.tagStrings[indexTable[7]] = tagStrings;
    }

    /**
     * Hashes key, keeps the first indexTable[8] = 8 bytes as a DES key, and decrypts with mode
     * indexTable[2] = 2 after Base64 decoding. On failure it prints the stack trace and returns
     * null.
     */
    public static String decryptDesDigest(String data, String key) {
        SecretKeySpec secretKey;
        Cipher cipher;
        String plainText;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, indexTable[8]);
            secretKey = new SecretKeySpec(keyBytes, "DES");
            cipher = Cipher.getInstance("DES");
            cipher.init(indexTable[2], secretKey);

            byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            plainText = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return plainText;
    }

    /**
     * Like decryptDesDigest, but the whole digest is the key with no truncation, and the key and
     * cipher algorithm names differ.
     */
    public static String decryptDesPlain(String data, String key) {
        SecretKeySpec secretKey;
        Cipher cipher;
        String plainText;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = digestOfPassword;
            secretKey = new SecretKeySpec(keyBytes, "");
            cipher = Cipher.getInstance("");
            cipher.init(indexTable[2], secretKey);

            byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            plainText = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return plainText;
    }

    /**
     * Works like the char version elsewhere: both chars are widened to int before the XOR, and the
     * cast back to char gives the same result. For example, key "ab" against decoded text "xyz"
     * pairs x with a, y with b and z with a.
     */
    public static String xorDecode(String input, String key) {
        byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
        String plainText = new String(decodedBytes, StandardCharsets.UTF_8);

        // XOR each char with the repeating key
        StringBuilder decodedBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] plainTextChars = plainText.toCharArray();

        for (int i = indexTable[0], plainTextLength = plainTextChars.length; isLess(i, plainTextLength); i++) {
            int keyCharIndex = keyIndex % keyChars.length;
            int keyChar = keyChars[keyCharIndex];
            int plainTextChar = plainTextChars[i];

            char decodedChar = (char) (plainTextChar ^ keyChar);
            decodedBuilder.append(decodedChar);
            keyIndex++;
        }
        return String.valueOf(decodedBuilder);
    }
}
