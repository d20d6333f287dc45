/*
 * Fills a Holder supplied by the caller from one JSON object, so the caller reads the results from
 * that Holder and not from a return value. parserFake takes a member name and value and handles
 * two names: one turns its object into a joined title string, and the other hands its object to
 * JsonParser and stores the resulting entries. Names are matched first by hash code and then by
 * comparing with stringTable entries, which the static block fills once when the class loads.
 */
package app.parser.info;

import model.Holder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.cookies.JsonUtils;
import app.json.ParamsParserBase;
import json.JsonObject;

/** @noinspection SpellCheckingInspection*/
public class SectionItemParser extends ParamsParserBase {
    public Holder pageData;
    
    public Holder getPageData() {
        return pageData;
    }
    
    public SectionItemParser(Holder pageData, JsonObject json) {
        super(json);
        this.pageData = pageData;
        // pageData is assigned before this call because parserFake writes into that field.
        parserJsonObj(json);
    }
    
    @Override
    public Object getInfo() {
        return getPageData();
    }
    
    @Override
    public boolean parserFake(String name, Object param) {
        // The result code starts at intTable[0] = -1, meaning no match. The equals check after
        // each hash test guards against hash collisions. For example, a name with hash 110371416
        // that equals stringTable[0] gives i = 0.
        int i = intTable[0];
        int hashCode = name.hashCode();
        if (hashCode != -263667822) {
            if (hashCode == 110371416 && name.equals(stringTable[intTable[1]])) {
                i = intTable[1];
            }
        } else if (name.equals(stringTable[intTable[2]])) {
            i = intTable[2];
        }
        // i = 1 selects the entries branch and i = 0 selects the title branch. For i = -1, or a
        // value that is not a JsonObject, control falls through to the base class.
        if (i != 0) {
            if (i == 1 && param instanceof JsonObject) {
                // Any earlier entries list is replaced, not extended.
                pageData.entries = new JsonParser((JsonObject) param).getEntries();
                // intTable[2] is 1, so this returns true to mark the member as handled.
                return intTable[2]!=0;
            }
        } else if (param instanceof JsonObject) {
            pageData.title = JsonUtils.joinValues(((JsonObject) param).optJSONArray(stringTable[intTable[3]]));
            return intTable[2]!=0;
        }
        return super.parserFake(name, param);
    }
    
    public static String[] stringTable;
    /** @noinspection SpellCheckingInspection*/
    public static int[] intTable;
    /** @noinspection SpellCheckingInspection*/
    static {initIntTable();initStringTable();}
    public static void initIntTable() {
        // intTable[4] = 3 sizes stringTable, intTable[5] = 8 is the DES key length in bytes, and
        // intTable[3] = 2 is passed to Cipher.init, where it equals Cipher.DECRYPT_MODE.
        intTable = new int[6];
        intTable[0] = -1;
        intTable[1] = 0;
        intTable[2] = 1;
        intTable[3] = 2;
        intTable[4] = 3;
        intTable[5] = 8;
    }
    public static void initStringTable() {
        // This runs after initIntTable in the static block, because every index here is read from
        // intTable.
        stringTable = new String[intTable[4]];
        stringTable[intTable[1]] = xorDecode("", "");
        stringTable[intTable[2]] = decryptDes("", "");
        stringTable[intTable[3]] = decodeCipher("", "");
    }
    
    public static boolean isNonZero(int p1) {return p1!=0;}
    public static boolean isLess(int p1, int p2) {return p1<p2;}
    /**
     * Hashes the key, uses the digest as the secret key, Base64-decodes the text and decrypts it.
     * Any exception prints a stack trace and returns null, so that table entry is then null.
     */
    public static String decodeCipher(String cipherText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            /** @noinspection SpellCheckingInspection*/
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /** @noinspection SpellCheckingInspection*/
    public static String decryptDes(String cipherText, String key) {
        try {
            // DES needs an 8-byte key, so Arrays.copyOf cuts the digest to intTable[5] bytes.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[5]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Base64-decodes the text, then XORs each character with the key, cycling through the key.
     * With a 3-character key, the character at i = 4 uses key character 4 % 3 = 1. Unlike the
     * cipher helpers, this method catches no exceptions.
     */
    public static String xorDecode(String cipherText, String key) {
        String decodedText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder resultText = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[1];
        char[] decodedChars = decodedText.toCharArray();
        for (int i = intTable[1], len = decodedChars.length; isLess(i, len); ++i) {
            char c = decodedChars[i];
            int index = keyIndex % keyChars.length;
            char decodedChar = (char) (c ^ keyChars[index]);
            resultText.append(decodedChar);
            ++keyIndex;
        }
        return String.valueOf(resultText);
    }
}
