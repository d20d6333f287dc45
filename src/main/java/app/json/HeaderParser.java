/*
 * Fills one NavigationItem from a header-like JSON object. The constructor calls parserJsonObj
 * after the info field exists. parserFake sorts nine key names, decoded at class load into
 * strings12, into four kinds of field: title, tracking params, navigation and icon type. A title
 * given as an object is also handed to parserJsonObj, the same call the constructor makes on the
 * root object. Unknown keys, or values of the wrong type, go to ParamsParserBase.parserFake, and
 * constants3 is filled before strings12 because the static blocks run in order.
 */
package app.json;

import model.NavigationItem;

import app.cookies.JsonUtils;

import json.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * HeaderParser 标题信息解析器
 * <p>负责标题、跟踪参数、导航与图标字段的解析
 * 解析完成后输出 NavigationItem 数据</p>
 */
public class HeaderParser extends ParamsParserBase {

    /**
     * Holds {-1, 0, 1, ..., 10}, so entry k is k-1: constants3[11] is 10, constants3[9] is 8 and
     * constants3[3] is 2.
     */
    public static int[] constants3;

    static {
        initConstants5();
    }

    /**
     * Ten key names, index 0 to 9; the index a matched key sits at is also the finalIdx that
     * parserFake gives it.
     */
    public static String[] strings12;

    static {
        initStrings14();
    }

    /**
     * Field initializers run after super(jsonObject) returns, so info is already set when the
     * constructor body calls parserJsonObj.
     */
    public final NavigationItem info = createInfo();

    public HeaderParser(JsonObject jsonObject) {
        // The ParamsParserBase(JsonObject) constructor has an empty body, so parsing happens only
        // in the next call.
        super(jsonObject);
        parserJsonObj(jsonObject);
    }

    public static void initConstants5() {
        constants3 = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    }

    public static boolean isNonZero23(int i) {
        return i != 0;
    }

    public static void initStrings14() {
        // constants3[11] is 10, so slots 0 to 9 are filled below, each by one of the three
        // decoders.
        strings12 = new String[constants3[11]];
        strings12[constants3[1]] = decryptDefault(
                "",
                ""
        );
        strings12[constants3[2]] = decryptDes(
                "",
                ""
        );
        strings12[constants3[3]] = decryptDes(
                "",
                ""
        );
        strings12[constants3[4]] = decryptDes(
                "",
                ""
        );
        strings12[constants3[5]] = decryptDes(
                "",
                ""
        );
        strings12[constants3[6]] = decodeXor7(
                "",
                ""
        );
        strings12[constants3[7]] = decryptDefault(
                "",
                ""
        );
        strings12[constants3[8]] = decryptDefault(
                "",
                ""
        );
        strings12[constants3[9]] = decodeXor7(
                "",
                ""
        );
        strings12[constants3[10]] = decodeXor7(
                "",
                ""
        );
    }

    /**
     * Derives the key from the whole digest of sessionKey and decrypts with the cipher named by
     * the given string; mode constants3[3] is 2, Cipher.DECRYPT_MODE. Any exception is printed and
     * null returned.
     */
    public static String decryptDefault(String encryptedBase64, String sessionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = messageDigest.digest(sessionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants3[3], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用 XOR 解码原始数据。
     *
     * @param encodedBase64 Base64 编码文本
     * @param key           解码用密钥
     * @return 解码后的 UTF-8 字符串
     */
    public static String decodeXor7(String encodedBase64, String key) {
        // Base64 is decoded to a UTF-8 string first, then each char is XORed with the key cycled
        // from index 0; with key "ab", chars 0, 1, 2 and 3 use a, b, a and b.
        String decodedBase64 = new String(
                Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants3[1];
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
            // Arrays.copyOf trims the digest to 8 bytes (constants3[9]), the DES key length, and
            // would zero-pad a shorter digest.
            byte[] deriveKey = Arrays.copyOf(digest, constants3[9]);

            SecretKeySpec keySpec = new SecretKeySpec(deriveKey, "DES");
            Cipher cloudCipher = Cipher.getInstance("DES");

            cloudCipher.init(constants3[3], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] originBytes = cloudCipher.doFinal(decodedBytes);

            return new String(originBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure is printed and yields null instead of an exception.
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isLess11(int a, int b) {
        return a < b;
    }

    public NavigationItem getTitleInfo() {
        return info;
    }

    @Override
    public Object getInfo() {
        // Returns the same NavigationItem instance for the parser's whole life.
        return this.getTitleInfo();
    }

    /**
     * Called from a field initializer, so an override runs before any subclass field has been
     * initialized.
     */
    public NavigationItem createInfo() {
        return new NavigationItem();
    }

    /**
     * 解析标题、跟踪参数、导航与图标字段。
     *
     * @param key   当前字段名
     * @param value 当前字段值
     * @return true 表示处理完成；否则走父类逻辑
     */
    @Override
    public boolean parserFake(String key, Object value) {
        int finalIdx = -1;
        do {
            // Each case checks the hash, then equals against strings12[k], and sets finalIdx to k;
            // a hash match with a different string leaves -1, which reaches default.
            switch (key.hashCode()) {
                case -1323187350:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[7]])
                            ? 1 : 0) ? 6 : finalIdx;
                    break;
                case -1235863607:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[8]])
                            ? 1 : 0) ? 7 : finalIdx;
                    break;
                case -1140076541:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[2]])
                            ? 1 : 0) ? 1 : finalIdx;
                    break;
                case 3226745:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[9]])
                            ? 1 : 0) ? 8 : finalIdx;
                    break;
                case 3556653:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[3]])
                            ? 1 : 0) ? 2 : finalIdx;
                    break;
                case 358545279:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[1]])
                            ? 1 : 0) ? 0 : finalIdx;
                    break;
                case 1505814691:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[6]])
                            ? 1 : 0) ? 5 : finalIdx;
                    break;
                case 1741102485:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[5]])
                            ? 1 : 0) ? 4 : finalIdx;
                    break;
                case 1909448477:
                    finalIdx = isNonZero23(key.equals(strings12[constants3[4]])
                            ? 1 : 0) ? 3 : finalIdx;
                    break;
            }
            switch (finalIdx) {
                // Keys 0 to 2 all set the title: a String directly, or an object whose array under
                // strings12[9] is joined by JsonUtils.joinValues.
                case 0:
                case 1:
                case 2:
                    if (isNonZero23(value instanceof String ? 1 : 0)) {
                        info.setTitle((String) value);
                        finalIdx = constants3[2];
                    } else if (isNonZero23(value instanceof JsonObject ? 1 : 0)) {
                        info.setTitle(JsonUtils.joinValues(
                                ((JsonObject) value).getArray(strings12[constants3[10]])));
                        // The nested title object is also handed to parserJsonObj, just as the
                        // constructor hands over the root object.
                        parserJsonObj(((JsonObject) value));
                        finalIdx = constants3[2];
                    } else {
                        return super.parserFake(key, value);
                    }
                    break;
                // Keys 4 to 7 all set navigation info from a NavigationInfoParser built on the
                // object; they accept only JsonObject values.
                case 7:
                case 4:
                case 5:
                case 6:
                    if (isNonZero23(value instanceof JsonObject ? 1 : 0)) {
                        info.setNavigationInfo(new NavigationInfoParser(
                                ((JsonObject) value)).getHolder());
                        finalIdx = constants3[2];
                    } else {
                        return super.parserFake(key, value);
                    }
                    break;
                // Key 8 reads the icon type with JsonUtils.getValue on the object.
                case 8:
                    if (isNonZero23(value instanceof JsonObject ? 1 : 0)) {
                        info.setIconType(
                                JsonUtils.getValue(((JsonObject) value)));
                        finalIdx = constants3[2];
                    } else {
                        return super.parserFake(key, value);
                    }
                    break;
                // Key 3 accepts only a String. PageParser routes the same hash code, 1909448477,
                // to its rootInfo.trackingParams.
                case 3:
                    if (isNonZero23(value instanceof String ? 1 : 0)) {
                        info.setTrackingParams((String) value);
                        finalIdx = constants3[2];
                    } else {
                        return super.parserFake(key, value);
                    }
                    break;
                default:
                    return super.parserFake(key, value);
            }
        } while (false);
        // Each handled case set finalIdx to 1, so 1 & 1 returns true; cases that could not take
        // the value have already returned the parent's answer.
        return (finalIdx & constants3[2]) != 0;
    }
}
