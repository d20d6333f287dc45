/*
 * Parses one rule object into a Marker handler by routing each JSON key through parserFake, which
 * recognizes four keys whose names are held in the strings table. Both lookup tables are static
 * and are filled once at class load: constants first, then strings, whose entries come from the
 * two cipher helpers and are indexed through constants. A recognized key is accepted when its
 * value has the expected type, and anything else falls back to the base parser. Callers read the
 * result through getInfo or getHandler.
 */
package app.parse.rule;

import app.json.NavigationInfoParser;
import app.json.ParamsParserBase;
import app.cookies.JsonUtils;
import json.JsonObject;
import model.marker.Marker;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class JsonRuleParser extends ParamsParserBase {
    
    /**
     * Index and value table. Slot 3 holds 2, the Cipher decrypt mode, and slot 7 holds 8, the DES
     * key length in bytes.
     */
    public static int[] constants = null;
/**
 * Key names matched in parserFake, five slots filled by initStrings. A slot is null when its
 * decryption failed, and key.equals(null) is false, so that key is never recognized.
 */
public static String[] strings = null;
public Marker handler;
    
    public JsonRuleParser(JsonObject jsonObject) {
        // The handler is created before parserJsonObj runs, so getHandler never returns null, even
        // when parsing recognizes nothing.
        handler = new Marker();
        parserJsonObj(jsonObject);
    }
    
    static {
        // Order matters: initStrings sizes and indexes its array through constants, so constants
        // must be filled first.
        initConstants();
        initStrings();
    }
    
    public static String decryptDes(String ciphertext, String key) {
        try {
            // 创建MessageDigest对象来处理密钥字符串，转换为字节数组
            MessageDigest digest = MessageDigest.getInstance("");

            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            // 将字节数组转换为DES密钥
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, JsonRuleParser.constants[7]), "DES");
            // The key bytes are the digest cut or zero-padded by Arrays.copyOf to constants[7] = 8
            // bytes, the DES key size.
            Cipher cipher = Cipher.getInstance("DES");
            // constants[3] is 2, so the cipher is opened in decrypt mode.
            cipher.init(JsonRuleParser.constants[3], secretKey);

            // Base64解码Unicode字符编码的数据
            byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));

            // 用DES密钥解密数据
            byte[] decryptedBytes = cipher.doFinal(ciphertextBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure in hashing, Base64 decoding or decryption is printed and turned into a
            // null result rather than thrown, so class loading goes on.
            e.printStackTrace();
            return null;
        }
    }
    
    public static String decryptBlowfish(String ciphertext, String key) {
        try {
            // 创建MessageDigest对象来处理密钥字符串，转换为字节数组
            MessageDigest digest = MessageDigest.getInstance("");

            // Unlike decryptDes, the whole digest is used as the Blowfish key with no truncation,
            // since Blowfish accepts variable key lengths.
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            // 将字节数组转换为Blowfish密钥
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(JsonRuleParser.constants[3], secretKey);

            // Base64解码Unicode字符编码的数据
            byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));

            // 用Blowfish密钥解密数据
            byte[] decryptedBytes = cipher.doFinal(ciphertextBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public static void initStrings() {
        // The array length is constants[6] = 5. Slots 0 and 1 come from decryptDes, and slots 2 to
        // 4 come from decryptBlowfish.
        JsonRuleParser.strings = new String[JsonRuleParser.constants[6]];
        JsonRuleParser.strings[JsonRuleParser.constants[1]] =  decryptDes("", "");
JsonRuleParser.strings[JsonRuleParser.constants[2]] =  decryptDes("", "");
JsonRuleParser.strings[JsonRuleParser.constants[3]] =  decryptBlowfish("", "");
JsonRuleParser.strings[JsonRuleParser.constants[4]] =  decryptBlowfish("", "");
JsonRuleParser.strings[JsonRuleParser.constants[5]] =  decryptBlowfish("", "");
}
    
    public static void initConstants() {
        JsonRuleParser.constants = new int[8];
        JsonRuleParser.constants[0] =  -1;
JsonRuleParser.constants[1] =  0;
JsonRuleParser.constants[2] =  1;
JsonRuleParser.constants[3] =  2;
JsonRuleParser.constants[4] =  3;
JsonRuleParser.constants[5] =  4;
JsonRuleParser.constants[6] =  5;
JsonRuleParser.constants[7] =  8;
}
    
    /**
     * Turns the int table entries back into booleans. For example, toBool(constants[2]) is
     * toBool(1), which is true.
     */
    public static boolean toBool(int i) {
        return i != 0;
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // i starts at constants[0] = -1, which matches no case in the second switch, so
        // unrecognized keys reach super.parserFake.
        final int[] codes = JsonRuleParser.constants;
        int i = codes[0];
        // The hash switch is only a prefilter, and equals then confirms the match, since different
        // strings can share a hash. The mapping is strings[0] to 0, strings[1] to 1, strings[2] to
        // 2 and strings[3] to 3.
        switch (key.hashCode()) {
            case 1741102485:
                if (key.equals(strings[codes[2]])) {
                    i = JsonRuleParser.constants[2];
                    break;
                }
                break;
            case 1191572123:
                if (key.equals(JsonRuleParser.strings[JsonRuleParser.constants[3]])) {
                    i = JsonRuleParser.constants[3];
                    break;
                }
                break;
            case -441951604:
                if (key.equals(JsonRuleParser.strings[JsonRuleParser.constants[4]])) {
                    i = JsonRuleParser.constants[4];
                    break;
                }
                break;
            case 110371416:
                if (key.equals(JsonRuleParser.strings[JsonRuleParser.constants[1]])) {
                    i = JsonRuleParser.constants[1];
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                // For the first key the value must be an object. Its field named strings[4] is
                // passed to JsonUtils.joinValues, and the key counts as handled.
                if (Boolean.valueOf(value instanceof JsonObject).booleanValue()) {
                    JsonUtils.joinValues(((JsonObject) value).getValue(JsonRuleParser.strings[JsonRuleParser.constants[5]]));
                    return toBool(JsonRuleParser.constants[2]);
                }
                break;
            case 1:
                if (Boolean.valueOf(value instanceof JsonObject).booleanValue()) {
                    // For the second key the object value is handed to a NavigationInfoParser, and
                    // getHolder is called on it.
                    new NavigationInfoParser((JsonObject) value).getHolder();
                    return toBool(JsonRuleParser.constants[2]);
                }
                break;
            case 2:
                // the key is accepted, its value is not stored
                if (Boolean.valueOf(value instanceof Boolean).booleanValue()) {
                    return toBool(JsonRuleParser.constants[2]);
                }
                break;
            case 3:
                // the key is accepted, its value is not stored
                if (Boolean.valueOf(value instanceof String).booleanValue()) {
                    return toBool(JsonRuleParser.constants[2]);
                }
                break;
        }
        // Reached for unknown keys and for known keys whose value has the wrong type, for example
        // a String where a Boolean is required for strings[2].
        return super.parserFake(key, value);
    }

    @Override
    public Object getInfo() {
        return getHandler();
    }

    public Marker getHandler() {
        return this.handler;
    }
}
