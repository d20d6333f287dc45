/*
 * Builds an ItemWrapper from a page JSON object. Its first and second point to two NavigationItem
 * objects, titleInfo and secondaryInfo, and the wrapper keeps its own trackingParams. parserFake
 * takes one key as the wrapper's tracking params when its value is a String. Every other key is
 * offered in turn to applyPageField (secondaryInfo), applyHeaderField (titleInfo) and
 * ParamsParserBase.parserFake, stopping at the first that returns true. The two helpers return
 * false instead of delegating, which keeps that chain going, and the nine key names are decoded
 * into strings19 at class load, after constants11 is filled.
 */
package app.json;

import model.NavigationItem;
import model.ItemWrapper;

import app.cookies.JsonUtils;

import json.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * PageParser 页面信息解析器
 * <p>解析标题信息、副信息与 trackingParams
 * 解析完成后输出 ItemWrapper 数据</p>
 */
public class PageParser extends ParamsParserBase {

    /**
     * Holds {-1, 0, 1, ..., 9}, so entry k is k-1: constants11[10] is 9, constants11[9] is 8 and
     * constants11[3] is 2.
     */
    public static int[] constants11;

    static {
        initConstants13();
    }

    /**
     * Index 0 is the tracking-params key, indexes 1 to 4 belong to applyPageField and indexes 5 to
     * 8 belong to applyHeaderField.
     */
    public static String[] strings19;

    static {
        initStrings26();
    }

    /**
     * titleInfo receives applyHeaderField's fields and secondaryInfo receives applyPageField's;
     * both are final, so the links the constructor sets never go stale.
     */
    public final NavigationItem titleInfo = new NavigationItem();
    public final NavigationItem secondaryInfo = new NavigationItem();
    public final ItemWrapper rootInfo = new ItemWrapper();

    public static void initStrings26() {
        // constants11[10] is 9, so slots 0 to 8 are filled.
        strings19 = new String[constants11[10]];
        strings19[constants11[1]] = decryptDes(
                "",
                ""
        );
        strings19[constants11[2]] = decodeXor13(
                "",
                ""
        );
        strings19[constants11[3]] = decodeXor13(
                "",
                ""
        );
        strings19[constants11[4]] = decryptDefault(
                "",
                ""
        );
        strings19[constants11[5]] = decryptDefault(
                "",
                ""
        );
        strings19[constants11[6]] = decryptDefault(
                "",
                ""
        );
        strings19[constants11[7]] = decodeXor13(
                "",
                ""
        );
        strings19[constants11[8]] = decryptDefault(
                "",
                ""
        );
        strings19[constants11[9]] = decryptDes(
                "",
                ""
        );
    }

    public static boolean isZero7(int i) {
        return i == 0;
    }

    public PageParser(JsonObject jsonObject) {
        super(jsonObject);
        parserJsonObj(jsonObject);
        // first and second refer to the same objects the parse filled in place, so linking them
        // after parsing still exposes the parsed data.
        rootInfo.first = titleInfo;
        rootInfo.second = secondaryInfo;
    }

    public static boolean isNonZero31(int i) {
        return i != 0;
    }

    /**
     * 解析字段并写入对应信息。
     *
     * @param key   当前字段名
     * @param value 当前字段值
     * @return true 表示处理完成；否则走父类逻辑
     */
    @Override
    public boolean parserFake(String key, Object value) {
        int finalIdx = -1;
        do {
            // 1909448477 is the hash HeaderParser routes to trackingParams; equals against
            // strings19[0] confirms the key.
            switch (key.hashCode()) {
                case 1909448477:
                    finalIdx = isNonZero31(key.equals(strings19[constants11[1]])
                            ? 1 : 0) ? 0 : finalIdx;
            }
            switch (finalIdx) {
                case 0:
                    break;
                default:
                    // The chain short-circuits: applyHeaderField runs only if applyPageField
                    // returned false, and super runs only if both did. The result is false (0 & 1)
                    // only when all three return false, otherwise true (1 & 1).
                    return isZero7(applyPageField(key, value) ? 1 : 0) && isZero7(applyHeaderField(key, value)
                            ? 1 : 0) && isZero7(super.parserFake(key, value) ? 1 : 0) ? (constants11[1] & 1)
                            != 0 : (constants11[2] & 1) != 0;
            }
        } while (false);
        // A non-String value under the tracking key is not dropped; it is offered to the same
        // handler chain.
        if (isNonZero31(value instanceof String ? 1 : 0)) {
            rootInfo.trackingParams = ((String) value);
            finalIdx = constants11[2];
        } else {
            return isZero7(applyPageField(key, value) ? 1 : 0) && isZero7(applyHeaderField(key, value)
                    ? 1 : 0) && isZero7(super.parserFake(key, value) ? 1 : 0) ? (constants11[1] & 1)
                    != 0 : (constants11[2] & 1) != 0;
        }
        // finalIdx is 1 here, so this returns true.
        return (finalIdx & constants11[2]) != 0;
    }

    /**
     * Sets titleInfo fields for strings19[5] (icon type), strings19[6] (title) and strings19[7]
     * (navigation). It returns false, never delegating, for an unknown key or a wrong value type,
     * so parserFake can try the next handler.
     */
    private boolean applyHeaderField(String key, Object value) {
        int finalIdx = -1;
        do {
            switch (key.hashCode()) {
                // Case numbers are local to this method: 0 is icon, 1 is title and 2 is
                // navigation, whatever strings19 index was matched.
                case 1187199721:
                    finalIdx = isNonZero31(key.equals(strings19[constants11[8]])
                            ? 1 : 0) ? 2 : finalIdx;
                    break;
                case -437289382:
                    finalIdx = isNonZero31(key.equals(strings19[constants11[6]])
                            ? 1 : 0) ? 0 : finalIdx;
                    break;
                case -436959474:
                    finalIdx = isNonZero31(key.equals(strings19[constants11[7]])
                            ? 1 : 0) ? 1 : finalIdx;
                    break;
            }
            switch (finalIdx) {
                case 0:
                    if (isNonZero31(value instanceof JsonObject ? 1 : 0)) {
                        titleInfo.setIconType(
                                JsonUtils.getValue(((JsonObject) value)));
                        finalIdx = constants11[2];
                    } else {
                        return (constants11[1] & 1) != 0;
                    }
                    break;
                case 1:
                    if (isNonZero31(value instanceof String ? 1 : 0)) {
                        titleInfo.setTitle((String) value);
                        finalIdx = constants11[2];
                    } else if (isNonZero31(value instanceof JsonObject ? 1 : 0)) {
                        // An object title is joined from its array under strings19[8]; unlike
                        // HeaderParser, the nested object is not passed to parserJsonObj.
                        titleInfo.setTitle(
                                JsonUtils.joinValues(((JsonObject) value).getArray(strings19[constants11[9]])));
                        finalIdx = constants11[2];
                    } else {
                        return (constants11[1] & 1) != 0;
                    }
                    break;
                case 2:
                    if (isNonZero31(value instanceof JsonObject ? 1 : 0)) {
                        titleInfo.setNavigationInfo(new NavigationInfoParser(
                                ((JsonObject) value)).getHolder());
                        finalIdx = constants11[2];
                    } else {
                        return (constants11[1] & 1) != 0;
                    }
                    break;
                default:
                    return (constants11[1] & 1) != 0;
            }
        } while (false);
        // Reached only after a case set finalIdx to 1, so this is true.
        return (finalIdx & constants11[2]) != 0;
    }

    public static void initConstants13() {
        constants11 = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    public static boolean isLess21(int a, int b) {
        return a < b;
    }

    /**
     * Uses the same cycling XOR as HeaderParser.decodeXor7, with the key index starting at
     * constants11[1], which is 0.
     */
    public static String decodeXor13(String encodedBase64, String key) {
        String decodedBase64 = new String(
                Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants11[1];
        for (char c : decodedBase64.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    public static String decryptDes(String encryptedBase64, String sessionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] digest = messageDigest.digest(sessionKey.getBytes(StandardCharsets.UTF_8));
            // The digest is cut to 8 bytes (constants11[9]) for DES, and the mode constants11[3]
            // is 2, Cipher.DECRYPT_MODE.
            byte[] deriveKey = Arrays.copyOf(digest, constants11[9]);

            SecretKeySpec keySpec = new SecretKeySpec(deriveKey, "DES");
            Cipher cloudCipher = Cipher.getInstance("DES");

            cloudCipher.init(constants11[3], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] originBytes = cloudCipher.doFinal(decodedBytes);

            return new String(originBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the full digest as key and the cipher chosen by name; any failure is printed and null
     * returned.
     */
    public static String decryptDefault(String encryptedBase64, String sessionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = messageDigest.digest(sessionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants11[3], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mirrors applyHeaderField for secondaryInfo, with keys strings19[1] (icon), strings19[2]
     * (title, array key strings19[4]) and strings19[3] (navigation). It returns false whenever it
     * cannot take the pair.
     */
    private boolean applyPageField(String key, Object value) {
        int finalIdx = -1;
        do {
            switch (key.hashCode()) {
                case -1345013318:
                    finalIdx = isNonZero31(key.equals(strings19[constants11[4]])
                            ? 1 : 0) ? 2 : finalIdx;
                    break;
                case -642181079:
                    finalIdx = isNonZero31(key.equals(strings19[constants11[2]])
                            ? 1 : 0) ? 0 : finalIdx;
                    break;
                case -641851171:
                    finalIdx = isNonZero31(key.equals(strings19[constants11[3]])
                            ? 1 : 0) ? 1 : finalIdx;
                    break;
            }
            switch (finalIdx) {
                case 0:
                    if (isNonZero31(value instanceof JsonObject ? 1 : 0)) {
                        secondaryInfo.setIconType(
                                JsonUtils.getValue(((JsonObject) value)));
                        finalIdx = constants11[2];
                    } else {
                        return (constants11[1] & 1) != 0;
                    }
                    break;
                case 1:
                    if (isNonZero31(value instanceof String ? 1 : 0)) {
                        secondaryInfo.setTitle((String) value);
                        finalIdx = constants11[2];
                    } else if (isNonZero31(value instanceof JsonObject ? 1 : 0)) {
                        secondaryInfo.setTitle(
                                JsonUtils.joinValues(((JsonObject) value).getArray(strings19[constants11[5]])));
                        finalIdx = constants11[2];
                    } else {
                        return (constants11[1] & 1) != 0;
                    }
                    break;
                case 2:
                    if (isNonZero31(value instanceof JsonObject ? 1 : 0)) {
                        secondaryInfo.setNavigationInfo(new NavigationInfoParser(
                                ((JsonObject) value)).getHolder());
                        finalIdx = constants11[2];
                    } else {
                        return (constants11[1] & 1) != 0;
                    }
                    break;
                default:
                    return (constants11[1] & 1) != 0;
            }
        } while (false);
        return (finalIdx & constants11[2]) != 0;
    }

    /**
     * 根信息对象。
     *
     * @return 根信息实体
     */
    public ItemWrapper getRootInfo() {
        return rootInfo;
    }

    @Override
    public Object getInfo() {
        // The wrapper, not either NavigationItem, is this parser's result.
        return this.getRootInfo();
    }
}
