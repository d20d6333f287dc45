/*
 * Root of these app.json parsers: it extends JsonParser and, in parserFake, handles one key whose
 * value is a JSON array. JsonArrayParser parses that array, and a holder with at least one param
 * is kept in paramsInfo. When getInfo() returns a BaseSessionCallback, the holder's params and
 * source are merged into that result. Every other key, or that key with a non-array value, goes to
 * JsonParser.parserFake, and the key name is decoded by decodeXor at class load, after
 * intConstants is set.
 */
package app.json;

import model.BaseSessionCallback;

import app.cookies.JsonParser;

import json.JsonArray;
import json.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * ParamsParserBase 参数解析基类
 * <p>具备 XOR 解码能力
 * 解析参数数组并输出 paramsInfo</p>
 *
 * @param <T> 信息对象类型
 */
public abstract class ParamsParserBase<T> extends JsonParser implements InfoProvider<T> {

    /**
     * Holds {-1, 0, 1}, so entry k is k-1.
     */
    public static int[] intConstants;

    static {
        initIntConstants();
    }

    public static String[] strings;

    static {
        initStrings();
    }

    public BaseSessionCallback paramsInfo;

    /**
     * The body is empty, so the array is neither stored nor parsed here.
     */
    public ParamsParserBase(JsonArray jsonArray) {
    }

    public static boolean isNonZero2(int i) {
        return i != 0;
    }

    public ParamsParserBase(JsonObject jsonObject) {
    }

    public ParamsParserBase() {
    }

    public BaseSessionCallback getParamsInfo() {
        return paramsInfo;
    }

    /** Returns what the parse in the constructor produced. */
    public T parse() {
        return getInfo();
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * 使用 XOR 解码原始数据。
     *
     * @param encodedBase64 Base64 编码文本
     * @param key           解码用密钥
     * @return 解码后的 UTF-8 字符串
     */
    public static String decodeXor(String encodedBase64, String key) {
        String decodedBase64 = new String(
                Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Decoding restarts at key index 0 on each call; with key "ab", chars 0, 1 and 2 use a, b
        // and a.
        int keyIndex = intConstants[1];
        for (char c : decodedBase64.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    public static boolean isLess2(int a, int b) {
        return a < b;
    }

    /**
     * 解析参数数组并输出 paramsInfo。
     *
     * @param key   当前字段名
     * @param value 当前字段值
     * @return true 表示处理完成；否则走父类逻辑
     */
    @Override
    public boolean parserFake(String key, Object value) {
        int finalIdx = -1;
        do {
            switch (key.hashCode()) {
                case 929698098:
                    finalIdx = isNonZero2(key.equals(strings[intConstants[1]])
                            ? 1 : 0) ? 0 : finalIdx;
            }
            switch (finalIdx) {
                case 0:
                    break;
                default:
                    return super.parserFake(key, value);
            }
        } while (false);
        if (isNonZero2(value instanceof JsonArray ? 1 : 0)) {
            BaseSessionCallback paramsBase = new JsonArrayParser(((JsonArray) value)).getHolder();
            // A null holder or empty params leaves paramsInfo and the info untouched, but the key
            // still counts as handled.
            if (isNotSame2(null, paramsBase) && isZero(paramsBase.params.isEmpty() ? 1 : 0)) {
                this.paramsInfo = paramsBase;
                T info = this.getInfo();
                // instanceof is false for a null info, so nothing is merged then; putAll
                // overwrites params already present under the same keys, and source is replaced
                // outright.
                if (isNonZero2(((info) instanceof BaseSessionCallback ? 1 : 0))) {
                    ((BaseSessionCallback) info).params.putAll(paramsBase.params);
                    ((BaseSessionCallback) info).source = paramsBase.source;
                }
            }
            // Set to 1 whether or not anything was stored, so a JsonArray value always makes this
            // return true.
            finalIdx = intConstants[2];
        } else {
            return super.parserFake(key, value);
        }
        return (finalIdx & intConstants[2]) != 0;
    }

    public static void initIntConstants() {
        intConstants = new int[]{-1, 0, 1};
    }

    public static void initStrings() {
        // intConstants[2] is 1, so there is one slot, index 0.
        strings = new String[intConstants[2]];
        strings[intConstants[1]] = decodeXor("", "");
    }

    public static boolean isNotSame2(Object object, Object object1) {
        return object != object1;
    }
}
