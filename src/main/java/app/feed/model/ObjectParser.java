/*
 * Fills a Catalog from one JSON object. The constructor stores the catalog, then runs the
 * inherited object parsing. The parserFake override routes four known keys to helper parsers,
 * whose results land in the catalog's header, entries and indexMap, or go wherever InfoParser puts
 * them in the catalog. Key and field names come from stringConstants, decoded in the static block
 * once intConstants11 exists. Unknown keys, and values that are not a JsonObject, go to
 * ParamsParserBase.
 */
package app.feed.model;

import app.core.StringUtils;
import app.json.ParamsParserBase;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;
import model.catalog.Catalog;
import model.catalog.CatalogEntry;

public class ObjectParser extends ParamsParserBase {
    public static String[] stringConstants;
    /**
     * Slots hold -1, 0, 1, 2, 3, 4, 5 and 8. Slot 6 sizes stringConstants to 5, and slot 7 is the
     * DES key length.
     */
    public static int[] intConstants11;
    static {
        initIntConstants11();
        initStringConstants();
    }

    /**
     * Base64-decodes to UTF-8 text, then XORs each character with the key character at the same
     * index modulo the key length.
     */
    public static String xorDecode(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringbuilder = new StringBuilder();
        char keyChars[] = key.toCharArray();
        int i = intConstants11[1];
        int j = intConstants11[1];
        for(char chars[] = decoded.toCharArray(); isLess13(j,chars.length); j++) {int k = i++;k = chars[j] ^ keyChars[k %keyChars.length];stringbuilder.append((char)k);
        }return String.valueOf(stringbuilder);
    }
    /**
     * Uses the whole digest as key material, with the digest and cipher names taken from string
     * arguments. It prints the trace and returns null on any exception.
     */
    public static String decryptDes(String encryptedText, String key) {
        try {
            // 使用哈希生成密钥
            MessageDigest sha = MessageDigest.getInstance("");
            java.security.Key secretKey = new SecretKeySpec(
                    sha.digest(key.getBytes(StandardCharsets.UTF_8)),  // 使用key的哈希
                    "");

            // 初始化解密Cipher
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Base64解码
            byte[] decodedBytes = Base64.getDecoder().decode(
                    encryptedText.getBytes(StandardCharsets.UTF_8)  // 明确使用UTF-8
            );

            // 执行解密并转换为字符串
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);  // 指定UTF-8编码

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static void initIntConstants11() {
        (intConstants11 = new int[8])[0] = -1;
        intConstants11[1] = 0;
        intConstants11[2] = 1;
        intConstants11[3] = 2;
        intConstants11[4] = 3;
        intConstants11[5] = 4;
        intConstants11[6] = 5;
        intConstants11[7] = 8;
    }

    public static void initStringConstants() {
        (stringConstants = new String[intConstants11[6]])[intConstants11[1]] = xorDecode("", "");
        stringConstants[intConstants11[2]] = decryptDes("", "");
        stringConstants[intConstants11[3]] = decryptDes("", "");
        stringConstants[intConstants11[4]] = xorDecode("", "");
        stringConstants[intConstants11[5]] = decryptDesTruncatedKey("", "");
    }

    /**
     * Shared with the helper parsers: InfoParser receives it directly, and the other branches
     * write into its header, entries and indexMap.
     */
    public final Catalog dataTarget;

    /**
     * dataTarget is assigned before parserJsonObj runs, so parserFake never sees it unset during
     * parsing.
     */
    public ObjectParser(Catalog catalog, JsonObject jsonobject) {
        super(jsonobject);
        dataTarget = catalog;
        parserJsonObj(jsonobject);
    }


    public static boolean isNonZero25(int value) {
        return value != 0;
    }

    public static boolean isLess13(int a, int b) {
        return a < b;
    }

    public static boolean isZero5(int value) {
        return value == 0;
    }
    /**
     * Returns true when handled, and i starts at -1. The hash switch maps stringConstants[0] to
     * [3] onto cases 0 to 3, with equals confirming each match. Case 0 replaces the catalog header
     * with IconTitleParser's title info, so a later occurrence of that key overwrites an earlier
     * one.
     */
    @Override
    public boolean parserFake(String s, Object obj) {
        int i = intConstants11[0];
        switch(s.hashCode()) {
            case -1723455139:
                if(isNonZero25(s.equals(stringConstants[intConstants11[2]]) ? 1 : 0))
                    i = intConstants11[2];
                break;
            case -1618931200:
                if(isNonZero25(s.equals(stringConstants[intConstants11[4]]) ?1 : 0))
                    i = intConstants11[4];
                break;
            case -790224346:
                if(isNonZero25(s.equals(stringConstants[intConstants11[3]]) ? 1 : 0))
                    i = intConstants11[3];
                break;
            case 729467340:
                if(isNonZero25(s.equals(stringConstants[intConstants11[1]]) ? 1 : 0))
                    i = intConstants11[1];
                break;
        }
        switch(i) {
            case 0:
                if(isNonZero25(obj instanceof JsonObject ? 1 : 0)) {
                    dataTarget.header = new IconTitleParser((JsonObject)obj).getTitleInfo();
                    return intConstants11[2] != 0;
                }
                break;

            case 1:
                if(isNonZero25(obj instanceof JsonObject ? 1 : 0)) {
                    // The parser object is dropped at once, so whatever its constructor does with
                    // dataTarget is the whole effect.
                    new InfoParser(dataTarget,(JsonObject)obj);
                    return intConstants11[2] != 0;
                }
                break;

            case 2:
                if(isNonZero25(obj instanceof JsonObject ? 1 : 0)) {
                    Catalog catalog = dataTarget;
                    // Entries are appended in the order their keys arrive. A null detail is
                    // skipped but still counts as handled.
                    CatalogEntry entry = new TrackInfoParser((JsonObject)obj).getDetail();
                    if(catalog == null)
                        throw new NullPointerException();
                    if(entry != null)
                        catalog.entries.add(entry);
                    return intConstants11[2] != 0;
                }
                break;

            case 3:
                if(isNonZero25(obj instanceof JsonObject ? 1 : 0)) {
                    JsonObject jsonObj = (JsonObject) obj;
                    // The object is indexed by its own string field stringConstants[4]. When that
                    // value is blank, the pair is not handled here and goes to the base class.
                    String key = jsonObj.getString(stringConstants[intConstants11[5]]);
                    if(isZero5(StringUtils.isBlank(key) ? 1 : 0)) {
                        Catalog catalog = dataTarget;
                        if(catalog == null)
                            throw new NullPointerException();
                        // 键非空且对象非null时才写入索引
                        if(!StringUtils.isBlank(key) && jsonObj != null)
                            catalog.indexMap.put(key, jsonObj);
                        return intConstants11[2] != 0;
                    }
                }
                break;
        }
        return super.parserFake(s, obj);
    }

    /**
     * Returns the catalog passed to the constructor.
     */
    @Override
    public Object getInfo() {
        return getDataTarget();
    }

    public Catalog getDataTarget() {
        return dataTarget;
    }
    /**
     * Same as decryptDes, but keeps only the first 8 digest bytes (slot 7) as a DES key.
     */
    public static String decryptDesTruncatedKey(String encryptedText, String key) {
        try {
            // 生成密钥
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            java.security.Key secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants11[7]), "DES");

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

}
