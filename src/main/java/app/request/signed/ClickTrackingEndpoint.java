/*
 * Reads click tracking params from a JSON object and stores them through the inherited setter. It
 * tries a field inside a nested object first, then two top-level fields in turn, and moves on only
 * while the stored value is still empty. The JSON keys come from the static strings table, which
 * the static block fills when the class loads, so every constructor sees it already populated.
 */
package app.request.signed;

import app.core.StringUtils;
import app.media.stream.TrackingParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * 从 JSON 中提取点击埋点参数。
 * <p>
 * 先读取嵌套对象中的字段，为空时依次回退到两个顶层字段。
 */
public class ClickTrackingEndpoint extends TrackingParams {

    /**
     * Holds 0 through 4 in matching slots; these serve as array subscripts and the strings array
     * size, and indices[2] is also passed as the cipher mode.
     */
    public static int[] indices = null;

    public static String[] strings = null;

    public ClickTrackingEndpoint(JSONObject object) {
        try {
            // When the nested object is absent, optJSONObject gives null and the next call throws;
            // the catch leaves the params unset so the fallbacks below still run.
            JSONObject trackingObject = object.optJSONObject(strings[indices[0]]);
            String nestedParams = trackingObject.optString(strings[indices[1]]);
            setClickTrackingParams(nestedParams);
        } catch (Exception e) {
            // 忽略
        }

        if (isTrue((StringUtils.isEmpty(getClickTrackingParams()) ? 1 : 0))) {
            String directParams = object.optString(strings[indices[2]]);
            setClickTrackingParams(directParams);
        }

        // Reached only when neither the nested field nor the first top-level field produced a
        // non-empty value.
        if (isTrue((StringUtils.isEmpty(getClickTrackingParams()) ? 1 : 0))) {
            String fallbackParams = object.optString(strings[indices[3]]);
            setClickTrackingParams(fallbackParams);
        }
    }

    public static boolean isTrue(int condition) {
        return condition != 0;
    }

    public static void initStrings() {
        strings = new String[indices[4]];
        // Each slot is filled by one of two decoders; decryptCipher returns null on failure, which
        // would leave that key null.
        strings[indices[0]] = decryptCipher("", "");
        strings[indices[1]] = decryptCipher("", "");
        strings[indices[2]] = decodeXor("", "");
        strings[indices[3]] = decryptCipher("", "");
    }

    // Base64 解码后与密钥逐字符异或
    public static String decodeXor(String encryptedStr, String transKey) {
        final byte[] cryptedBytes = Base64.getDecoder().decode(
            encryptedStr.getBytes(StandardCharsets.UTF_8));
        final String cryptedStr = new String(cryptedBytes,
            StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] transKeyArr = transKey.toCharArray();
        int keyIndex = indices[0];
        for (char ch : cryptedStr.toCharArray()) {
            // The key repeats cyclically: with a 3-character key, characters 0, 1, 2 and 3 are
            // XORed with key characters 0, 1, 2 and 0.
            result.append((char) (ch ^ transKeyArr[keyIndex % transKeyArr.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    public static boolean isLessThan(int a, int b) {
        return a < b;
    }

    // 以密钥摘要作为密钥解密 Base64 数据
    public static String decryptCipher(String encryptedStr, String transKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            // The digest of the key text becomes the raw key bytes, so the key text may be any
            // length.
            byte[] key = messageDigest.digest(
                transKey.getBytes(StandardCharsets.UTF_8));
            SecretKey secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            // indices[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(indices[2], secretKey);
            byte[] decryptedBytes = cipher.doFinal(
                Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void initIndices() {
        indices = new int[5];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 4;
    }

    static {
        // initIndices must come first, because initStrings and both decoders subscript the indices
        // array.
        initIndices();
        initStrings();
    }

}
