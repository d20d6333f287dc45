/*
 * Builds a Section from a JSON object: parserFake resolves a key by hash and an equality check
 * against the static strings table. It then stores a navigation holder, a row list or one more tab
 * cell, and leaves other keys to the superclass. The table is decoded at class load by DES,
 * keyed-cipher and XOR helpers, after initConstants has set up the indices they use. getData and
 * getInfo return the one Section instance held in data.
 */
package app.parse;

import app.feed.model.ItemListParser;
import app.json.NavigationInfoParser;
import app.json.ParamsParserBase;

import model.section.Section;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

public class SettingsParser extends ParamsParserBase {
    /**
     * Final and initialized at its declaration, so it already exists when the constructor body
     * starts parsing.
     */
    public final Section data = new Section();


    @Override
    public boolean parserFake(String str, Object obj) {
        // -1 means no match and routes the pair to super.parserFake; a hash hit whose equals check
        // fails also keeps -1.
        int index = constants[0];
        // For example a key with hash -2115909065 that equals strings[2] gets index constants[3],
        // which is 2, and becomes the navigation holder; 275740690 maps to 1 (rows) and
        // -1341980808 to 0 (cells).
        switch (str.hashCode()) {
            case -2115909065:
                if (isNonZero(str.equals(strings[constants[3]]) ? 1 : 0)) {
                    index = constants[3];
                }
                break;
            case -1341980808:
                if (isNonZero(str.equals(strings[constants[1]]) ? 1 : 0)) {
                    index = constants[1];
                }
                break;
            case 275740690:
                if (isNonZero(str.equals(strings[constants[2]]) ? 1 : 0)) {
                    index = constants[2];
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 2: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    data.navigation = new NavigationInfoParser((JsonObject) obj).getHolder();
                    // notSame(null, x) is true only when x is non-null, so the label from
                    // strings[3] is set only when NavigationInfoParser produced a holder.
                    if (notSame(null, data.navigation)) {
                        data.navigation.label = strings[constants[4]];
                    }
                    // Returns true to mark the pair as consumed, as every handled branch does.
                    return constants[2] != 0;
                }
                break;
            }
            case 1: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    data.rows = new ItemListParser((JsonObject) obj).getItems();
                    return constants[2] != 0;
                }
                break;
            }
            case 0: {
                if (isNonZero(obj instanceof JsonObject ? 1 : 0)) {
                    // Each matching pair appends a new cell instead of replacing one, so a key
                    // seen several times leaves one entry per occurrence, in parse order.
                    data.cells.add(new TabItem((JsonObject) obj).getState());
                    return constants[2] != 0;
                }
                break;
            }
        }

        return super.parserFake(str, obj);
    }


    public SettingsParser(JsonObject jsonObject) {
        parserJsonObj(jsonObject);
        init();
    }

    private void init() {
    }

    public Section getData() {
        return this.data;
    }

    @Override
    public Object getInfo() {
        return getData();
    }



    /**
     * The digest of s1 truncated to 8 bytes (constants[6]) forms the DES key, and s is
     * Base64-decoded and decrypted in mode constants[3], which is 2, Cipher.DECRYPT_MODE. Any
     * exception prints the trace and returns null.
     */
    public static String decryptDes(String s, String s1) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(s1.getBytes(StandardCharsets.UTF_8)), constants[6]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Uses the full digest as the key, with the same Base64 input, UTF-8 output and null on
     * failure.
     */
    public static String decryptKeyed(String s, String s1) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s1.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes s and XORs it with the repeating key s1
    public static String xorDecode(String s, String s1) {
        String s2 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder baseStringBuilder = new StringBuilder();
        char[] charArray = s1.toCharArray();
        int i = constants[1];
        char[] charArray2 = s2.toCharArray();
        int length = charArray2.length;
        for (int i2 = constants[1]; isLess(i2, length); i2++) {
            // Key index i runs alongside i2, so the key cycles: a 2-char key XORs chars 0, 1 and 2
            // with key[0], key[1] and key[0].
            baseStringBuilder.append((char) (charArray2[i2] ^ charArray[i % charArray.length]));
            i++;
        }
        return String.valueOf(baseStringBuilder);
    }

    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isLess(int i, int i2) {
        return i < i2;
    }

    /**
     * Compares references, not equals.
     */
    public static boolean notSame(Object o, Object o1) {
        return o != o1;
    }


    /**
     * constants[k] is k - 1 for k from 1 to 5, constants[0] is -1 for no match, and constants[6]
     * is 8, the DES key length in bytes.
     */
    public static void initConstants() {
        constants = new int[7];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 8;
    }

    // Lookup keys matched in parserFake
    public static void initStrings() {
        // constants[5] is 4, so slots 0 to 3 hold the three lookup keys and the navigation label.
        strings = new String[constants[5]];
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[4]] = decryptKeyed("", "");
    }

    static {
        // initStrings indexes through constants, so these calls must run in this order.
        initConstants();
        initStrings();
    }


    public static String[] strings;
    public static int[] constants;


}
