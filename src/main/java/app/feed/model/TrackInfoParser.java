/*
 * Fills a CatalogEntry from one JSON object. parserFake matches each incoming name against key
 * slots 0 to 8 in stringConstants. String values are copied into detail's id, summary, author,
 * date and title. url comes from the first non-blank value of an array that sits inside a nested
 * object under slot 2. Three further string keys are accepted without being stored. Names that
 * don't match, or that carry a value of the wrong type, go to super.parserFake. The key names are
 * produced once, in the static initializer, by three decode helpers, and slot 9 names the inner
 * array rather than a top-level key.
 */
package app.feed.model;

import app.cookies.JsonUtils;
import json.JsonArray;
import json.JsonObject;
import app.json.ParamsParserBase;
import model.catalog.CatalogEntry;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 将 JSON 字段赋值到 {@link CatalogEntry}；其中一个字段取内嵌数组中首个非空的值。
 */
public class TrackInfoParser extends ParamsParserBase<CatalogEntry> {

    /**
     * Created once per parser and filled in place. getInfo returns this same instance, so fields
     * missing from the JSON keep CatalogEntry's defaults.
     */
    public final CatalogEntry detail = new CatalogEntry();

    public TrackInfoParser(JsonObject jsonObject) {
        super(jsonObject);
        // Parsing must start only after super(...) returns, because field initializers such as
        // detail run at that point; parsing any earlier would find detail null.
        parserJsonObj(jsonObject);
    }

    @Override
    public boolean parserFake(String name, Object value) {
        // Ends as the slot of the matched key name, or -1. Each hash case is confirmed by equals,
        // so a colliding name still leaves -1.
        int index = -1;
        switch (name.hashCode()) {
            case -1953399743:
                if (isNonZero(name.equals(stringConstants[7]) ? 1 : 0)) {
                    index = 7;
                }
                break;
            case -610127515:
                if (isNonZero(name.equals(stringConstants[8]) ? 1 : 0)) {
                    index = 8;
                }
                break;
            case -515311976:
                if (isNonZero(name.equals(stringConstants[6]) ? 1 : 0)) {
                    index = 6;
                }
                break;
            case 3355:
                if (isNonZero(name.equals(stringConstants[0]) ? 1 : 0)) {
                    index = 0;
                }
                break;
            case 110371416:
                if (isNonZero(name.equals(stringConstants[1]) ? 1 : 0)) {
                    index = 1;
                }
                break;
            case 452782838:
                if (isNonZero(name.equals(stringConstants[3]) ? 1 : 0)) {
                    index = 3;
                }
                break;
            case 1210694166:
                if (isNonZero(name.equals(stringConstants[4]) ? 1 : 0)) {
                    index = 4;
                }
                break;
            case 1587451830:
                if (isNonZero(name.equals(stringConstants[2]) ? 1 : 0)) {
                    index = 2;
                }
                break;
            case 1936401196:
                if (isNonZero(name.equals(stringConstants[5]) ? 1 : 0)) {
                    index = 5;
                }
                break;
            default:
                break;
        }
        // A case returns true only when the value has the expected type. Otherwise break leads to
        // super.parserFake, so a wrong-typed value is handled like an unknown key.
        switch (index) {
            case 0:
                // 识别该键，但不赋值
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    return true;
                }
                break;
            case 1:
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    this.detail.id = (String) value;
                    return true;
                }
                break;
            case 2:
                if (isNonZero(value instanceof JsonObject ? 1 : 0)) {
                    // url takes whatever firstNonBlankValue returns for the array under slot 9.
                    // True is returned whatever that result is.
                    JsonArray items = ((JsonObject) value).getArray(stringConstants[9]);
                    this.detail.url = JsonUtils.firstNonBlankValue(items);
                    return true;
                }
                break;
            case 3:
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    this.detail.summary = (String) value;
                    return true;
                }
                break;
            case 4:
                // 识别该键，但不赋值
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    return true;
                }
                break;
            case 5:
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    this.detail.author = (String) value;
                    return true;
                }
                break;
            case 6:
                // 识别该键，但不赋值
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    return true;
                }
                break;
            case 7:
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    this.detail.date = (String) value;
                    return true;
                }
                break;
            case 8:
                if (isNonZero(value instanceof String ? 1 : 0)) {
                    this.detail.title = (String) value;
                    return true;
                }
                break;
            default:
                break;
        }
        // Shared fallback for every unmatched name and every type mismatch above.
        return super.parserFake(name, value);
    }

    @Override
    public CatalogEntry getInfo() {
        return getDetail();
    }

    public CatalogEntry getDetail() {
        return detail;
    }

     public static final int[] intConstants;
     public static final String[] stringConstants;

    static {
        // Entry k holds k-1. Entries 1 to 10 address slots 0 to 9, so strings[intConstants[9]] is
        // slot 8, and entry 11 = 10 sizes the array.
        int[] ints = new int[12];
        intConstants = ints;
        ints[0] = -1;
        ints[1] = 0;
        ints[2] = 1;
        ints[3] = 2;
        ints[4] = 3;
        ints[5] = 4;
        ints[6] = 5;
        ints[7] = 6;
        ints[8] = 7;
        ints[9] = 8;
        ints[10] = 9;
        ints[11] = 10;
        String[] strings = new String[intConstants[11]];
        // Slots are filled by three different helpers. A helper that returns null leaves its slot
        // null, and parserFake's equals check then never matches that slot.
        strings[intConstants[1]] = decryptDes("", "");
        strings[intConstants[2]] = decryptDes("", "");
        strings[intConstants[3]] = xorDecode("", "");
        strings[intConstants[4]] = decryptDes("", "");
        strings[intConstants[5]] = decryptBlock("", "");
        strings[intConstants[6]] = xorDecode("", "");
        strings[intConstants[7]] = xorDecode("", "");
        strings[intConstants[8]] = xorDecode("", "");
        strings[intConstants[9]] = xorDecode("", "");
        strings[intConstants[10]] = xorDecode("", "");
        stringConstants = strings;
    }

    /**
     * Digests the key and keeps the first intConstants[9] = 8 bytes as the DES key, which is the
     * key length DES requires. It then decrypts the Base64-decoded input and returns UTF-8 text,
     * or prints the exception and returns null. The call depends on intConstants, which the static
     * block assigns before it calls this method.
     */
    public static String decryptDes(String encryptedBase64, String key) {
        try {
            final byte[] keyData = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyData, intConstants[9]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] raw = cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)));
            return new String(raw, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes to UTF-8 text, then XORs char i with key char i modulo the key length.
     * keyIndex always equals i.
     */
    public static String xorDecode(String encryptedBase64, String key) {
        String decoded = new String(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = decoded.toCharArray();
        int length = chars.length;
        // 按位与密钥字符循环异或
        for (int i = 0; i < length; i++) {
            builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    /**
     * Follows the same flow as decryptDes, but uses the whole digest as key material with no
     * truncation.
     */
    public static String decryptBlock(String encryptedBase64, String key) {
        try {
            final byte[] keyData = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            final Cipher cipher = Cipher.getInstance("");
            final SecretKeySpec secretKey = new SecretKeySpec(keyData, "");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] raw = cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)));
            return new String(raw, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns the 1 or 0 produced by the ternaries in parserFake back into a boolean.
     */
    public static boolean isNonZero(int i) {
        return i != 0;
    }
}
