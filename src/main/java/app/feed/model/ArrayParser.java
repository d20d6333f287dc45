/*
 * Fills a Catalog from a JSON array. The constructor stores the catalog and then runs the
 * inherited array parsing. The parserFake override turns two recognised keys into NodeTypeMapper
 * entries appended to the catalog's links, and hands every other key, or any value that is not a
 * JsonObject, to the base class. Key names come from stringConstants, which the static block
 * decodes after building the intConstants13 table that both the decoders and parserFake read.
 */
package app.feed.model;

import app.json.HeaderParser;
import app.json.ParamsParserBase;
import app.parse.util.NodeTypeMapper;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonArray;
import json.JsonObject;
import model.catalog.Catalog;

public class ArrayParser extends ParamsParserBase {
    /**
     * Key names for parserFake: slots 0 and 1 are the two handled keys, and slot 2 is the nested
     * field read for the first key.
     */
    public static String[] stringConstants;
    /**
     * Small ints read in place of plain numbers: slot 0 is -1, then 0, 1, 2, 3 and 8. Every static
     * method here reads it, so it must be filled before stringConstants.
     */
    public static int[] intConstants13;
    static {
        // Order matters: initStringConstants sizes its array and picks slots through
        // intConstants13, and the decoders read it too, so swapping these calls would hit a null
        // array.
        initIntConstants13();
        initStringConstants();
    }

    /**
     * Base64-decodes the input as UTF-8 text, then XORs each character with the key character at
     * the same position modulo the key length. With a 3-character key, character 4 uses key
     * character 1.
     */
    public static String xorDecode(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringbuilder = new StringBuilder();
        char keyChars[] = key.toCharArray();
        int i = intConstants13[1];
        int j = intConstants13[1];
        for(char chars[] = decoded.toCharArray(); isLess15(j,chars.length); j++) {int k = i++;k = chars[j] ^ keyChars[k %keyChars.length];stringbuilder.append((char)k);
        }return String.valueOf(stringbuilder);
    }

    public final Catalog dataTarget;

    /**
     * The catalog is stored before parserJsonArray runs because parserFake writes into
     * dataTarget.links, and a null target would make those writes fail.
     */
    public ArrayParser(Catalog catalog, JsonArray _arr) {
        super(_arr);
        dataTarget = catalog;
        parserJsonArray(_arr);
    }

    public static boolean isNonZero27(int value) {
        return value != 0;
    }

    public static boolean isLess15(int a, int b) {
        return a < b;
    }

    public static boolean isNotSame8(Object a, Object b) {
        return a != b;
    }

    /**
     * Six slots: slot 4 (value 3) sizes stringConstants, and slot 5 (value 8) is the DES key
     * length in bytes.
     */
    public static void initIntConstants13() {
        (intConstants13 = new int[6])[0] = -1;
        intConstants13[1] = 0;
        intConstants13[2] = 1;
        intConstants13[3] = 2;
        intConstants13[4] = 3;
        intConstants13[5] = 8;
    }

    public static void initStringConstants() {
        (stringConstants = new String[intConstants13[4]])[intConstants13[1]] = xorDecode("", "");
        stringConstants[intConstants13[2]] = xorDecode("", "");
        stringConstants[intConstants13[3]] = decryptDesTruncatedKey1("", "");
    }

    /**
     * Hashes the key's UTF-8 bytes, keeps the first 8 digest bytes as the DES key, Base64-decodes
     * the input and decrypts it to UTF-8 text. Any exception is printed and null is returned, so
     * the matching stringConstants slot would be null.
     */
    public static String decryptDesTruncatedKey1(String encryptedText, String key) {
        try {
            // 生成密钥
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            java.security.Key secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants13[5]), "DES");

            // 初始化解密Cipher
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Base64解码
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));

            // 执行解密并转换为字符串
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Returns true when it consumed the pair. The hashCode switch only narrows the candidates, and
     * equals confirms the match because different keys can share a hash. i starts at -1, so
     * unmatched keys fall to the base class. For the first key, a JsonObject with a non-null
     * nested object under stringConstants[2] becomes a HeaderParser title entry. For the second
     * key, the whole JsonObject goes through TabBarParser. Wrong value types or a missing nested
     * object also fall through.
     */
    @Override
    public boolean parserFake(String key, Object val) {
        int i = intConstants13[0];
        switch(key.hashCode()) {
            case -1663702402:
                if(isNonZero27(key.equals(stringConstants[intConstants13[1]]) ? 1 : 0))
                    i = intConstants13[1];
                break;

            case -1202862621:
                if(isNonZero27(key.equals(stringConstants[intConstants13[2]]) ? 1 : 0))
                    i = intConstants13[2];
                break;
        }
        switch(i) {
            case 0:
                if(isNonZero27(val instanceof JsonObject ? 1 : 0)) {
                    JsonObject jsonobject = ((JsonObject)val).getJsonObject(stringConstants[intConstants13[3]]);
                    if(isNotSame8(null,jsonobject))
                    {

                        dataTarget.links.add(new NodeTypeMapper((new HeaderParser(jsonobject)).getTitleInfo()));
                        return intConstants13[2] != 0;
                    }
                }
                break;

            case 1:
                if(isNonZero27(val instanceof JsonObject ? 1 : 0)) {
                    dataTarget.links.add(new NodeTypeMapper(new TabBarParser(((JsonObject)val)).getResult()));
                    return intConstants13[2] != 0;
                }
                break;
        }
        return super.parserFake(key, val);
    }

    /**
     * Hands back the same catalog instance that parsing filled.
     */
    @Override
    public Object getInfo()
    {
        return getDataTarget();
    }

    public Catalog getDataTarget()
    {
        return dataTarget;
    }
}
