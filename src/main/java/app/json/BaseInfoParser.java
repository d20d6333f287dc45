/*
 * Base for parsers whose result is a BaseSessionCallback subtype A. It handles one extra key whose
 * value is a JSON object: it parses that object with NameParser and copies its secondaryInfo and
 * trackingParams onto the object returned by getInfo(). Every other key, and that key with a
 * non-object value, goes to ParamsParserBase.parserFake. The key name is produced once, at class
 * load, by decryptBlowfish and stored in lookupStrings, so constants2 must be filled first; the
 * static blocks run in textual order, which guarantees that.
 */
package app.json;

import model.BaseSessionCallback;

import app.parser2.NameParser;

import json.JsonArray;
import json.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * BaseInfoParser 解析基类
 * <p>支持 Blowfish 解密内部字符串
 * 解析完成后把辅助信息写入 info 数据</p>
 * @param <A> 信息对象类型，继承自 BaseSessionCallback
 */
public abstract class BaseInfoParser<A extends BaseSessionCallback> extends ParamsParserBase<A> {

    /**
     * Holds {-1, 0, 1, 2}, so entry k is k-1: constants2[2] is 1 and constants2[3] is 2.
     */
    public static int[] constants2;

    static {
        initConstants2();
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Single-slot table whose index 0 holds the key name that parserFake matches.
     */
    public static String[] lookupStrings;

    static {
        initStrings3();
    }

    public BaseInfoParser(JsonArray jsonArray) {
        super(jsonArray);
    }

    public BaseInfoParser(JsonObject jsonObject) {
        super(jsonObject);
    }

    public static boolean isNotSame3(Object object, Object object1) {
        return object != object1;
    }

    public static boolean isNonZero3(int i) {
        return i != 0;
    }

    /**
     * 使用 Blowfish 解密原始数据。
     *
     * @param encryptedBase64 Base64 编码的加密字符串
     * @param sessionKey      用于派生解密密钥的 key
     * @return 解密后的 UTF-8 字符串；若失败返回 null
     */
    public static String decryptBlowfish(String encryptedBase64, String sessionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = messageDigest.digest(sessionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "Blowfish");

            Cipher cipher = Cipher.getInstance("Blowfish");
            // Mode constants2[3] is 2, the value of Cipher.DECRYPT_MODE; the key is the whole
            // digest of sessionKey's UTF-8 bytes.
            cipher.init(constants2[3], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name, bad Base64 or bad padding, is
            // printed and turned into null, so callers get null rather than an exception.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析并重写辅助信息字段。
     *
     * @param key   当前字段名
     * @param value 当前字段值
     * @return true 表示处理完成；否则走父类逻辑
     */
    @Override
    public boolean parserFake(String key, Object value) {
        int recheck = -1;
        do {
            // The hash code only filters; equals confirms the match, so a different key with the
            // same hash leaves recheck at -1 and goes to the parent.
            switch (key.hashCode()) {
                case -87527532:
                    recheck = isNonZero3(key.equals(lookupStrings[constants2[1]])
                            ? 1 : 0) ? 0 : recheck;
                    break;
            }
            switch (recheck) {
                case 0:
                    break;
                default:
                    return super.parserFake(key, value);
            }
        } while (false);

        boolean inputChecked = (value instanceof JsonObject);

        if (isNonZero3(inputChecked ? 1 : 0)) {
            NameParser aux = new NameParser((JsonObject) value);
            BaseSessionCallback holder = aux.getData();
            A info = getInfo();

            // Both holder and info must be non-null; if either is null nothing is copied, yet the
            // key still counts as handled.
            if (isNotSame3(null, holder) && isNotNull(info)) {
                info.secondaryInfo = holder.secondaryInfo;
                info.trackingParams = holder.trackingParams;
            }
            recheck = constants2[2];
        } else {
            return super.parserFake(key, value);
        }

        // recheck was set to 1 just above, so 1 & 1 makes this return true.
        return (recheck & constants2[2]) != 0;
    }

    public static void initConstants2() {
        constants2 = new int[]{-1, 0, 1, 2};
    }

    public static void initStrings3() {
        // constants2[2] is 1, so the array has exactly one slot, index 0.
        lookupStrings = new String[constants2[2]];
        int encIdx = constants2[1];
        lookupStrings[encIdx] = decryptBlowfish(
                "",
                ""
        );
    }
}
