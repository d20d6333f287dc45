/*
 * Parses a list of rules. The value under one recognized key is turned into a Marker through
 * JsonRuleParser and added to a MarkerHolder, while every other key is offered to an inner
 * ParamsLoader. The static strings and constants tables are built once at class load, constants
 * first. The constructor parses the whole object and then calls buildInfo on the inner loader, so
 * that loader finishes only after all keys were offered.
 */
package app.parse.rule;

import app.json.ParamsParserBase;
import app.params.ParamsLoader;
import json.JsonObject;
import model.marker.MarkerHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ListRuleParser extends ParamsParserBase {
    
    /**
     * Holds one key name, decrypted by initStrings. It is null if decryption failed, and then no
     * key matches it.
     */
    public static String[] strings = null;
public static int[] constants = null;
public MarkerHolder target;
public ParamsLoader innerParser;
    
    public ListRuleParser(JsonObject jsonObject) {
        // Both collaborators are created before parserJsonObj, because parserFake uses both of
        // them.
        innerParser = new ParamsLoader();
        target = new MarkerHolder();
        parserJsonObj(jsonObject);
        // buildInfo runs once, after every key has been offered to the inner loader.
        innerParser.buildInfo();
    }
    
    static {
        initConstants();
        initStrings();
    }
    
    public static String decryptBlowfish(String ciphertext, String key) {
        try {
            // 创建MessageDigest对象来处理密钥字符串，转换为字节数组
            MessageDigest digest = MessageDigest.getInstance("MD5");  // 指定使用MD5哈希算法

            // MD5 yields 16 bytes, which are used whole as a 128-bit Blowfish key.
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            // 将字节数组转换为Blowfish密钥
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[3] is 2, the Cipher decrypt mode.
            cipher.init(ListRuleParser.constants[3], secretKey);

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
        ListRuleParser.strings = new String[ListRuleParser.constants[2]];
        ListRuleParser.strings[ListRuleParser.constants[1]] =  decryptBlowfish("2Vh3Y9EVlv+ylspjxSAIPM7rlXgm89Hp", "ackEs");
}
    
    public static void initConstants() {
        ListRuleParser.constants = new int[4];
        ListRuleParser.constants[0] =  -1;
ListRuleParser.constants[1] =  0;
ListRuleParser.constants[2] =  1;
ListRuleParser.constants[3] =  2;
}
    
    public static boolean toBool(int i) {
        return i != 0;
    }

    @Override
    public boolean parserFake(String key, Object value) {
        int i = ListRuleParser.constants[0];
        // the matching key holds the rule objects; every other key goes to the inner parser
        if (((key.hashCode() == -935522362) && key.equals(strings[ListRuleParser.constants[1]])) ? ListRuleParser.constants[1] != 0 : i != 0) {
            if (innerParser.parserFake(key, value)) {
                return toBool(ListRuleParser.constants[2]);
            }
        } else if (Boolean.valueOf(value instanceof JsonObject).booleanValue()) {
            // Each object value becomes its own JsonRuleParser, and that parser's Marker is
            // appended to target.markers. A non-object value for this key falls through to the
            // base parser.
            target.markers.add(new JsonRuleParser((JsonObject) value).getHandler());
            return toBool(ListRuleParser.constants[2]);
        }
        return super.parserFake(key, value);
    }

    @Override
    public Object getInfo() {
        return getTarget();
    }

    public MarkerHolder getTarget() {
        return this.target;
    }
}
