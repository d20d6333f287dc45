/*
 * Turns one JSON object into a NavigationEntry that holds a new NavigationItem, which getInfo
 * returns. parserFake matches four member names. A string key goes onto the entry, while a title,
 * tracking params and a navigation endpoint go onto the item, with the endpoint wrapped in a new
 * NavigationContext. These are the fields that SectionParser.resolveEntries later reads: key,
 * navigationItem, tracking params and navigation info.
 */
package app.parser.info;

import model.NavigationContext;
import model.NavigationEntry;
import model.NavigationItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.cookies.JsonUtils;
import app.json.ParamsParserBase;
import json.JsonObject;

public class TrackingItemParser extends ParamsParserBase {
    public NavigationEntry item;
    /**
     * This refers to the same object as item.navigationItem, so setters called on it show up
     * through item.
     */
    public NavigationItem renderer;
    
    public NavigationEntry getItem() {
        return item;
    }
    
    public TrackingItemParser(JsonObject json) {
        super(json);
        item = new NavigationEntry();
        // Both objects exist before parserJsonObj runs, so parserFake always has somewhere to
        // write.
        item.navigationItem = renderer = new NavigationItem();
        parserJsonObj(json);
    }
    
    @Override
    public boolean parserFake(String name, Object param) {
        // i starts at intTable[0] = -1. The first switch narrows by hash, and equals confirms the
        // match, giving 0 for hash 110371416, 1 for -1380253883, 2 for -516620737 and 3 for
        // 1909448477.
        int i = intTable[0];
        switch (name.hashCode()) {
            case 110371416: {
                if (isNonZero(name.equals(stringTable[intTable[1]]) ? 1 : 0)) i=intTable[1]; break;
            } case -1380253883: {
                if (isNonZero(name.equals(stringTable[intTable[2]]) ? 1 : 0)) i=intTable[2]; break;
            } case -516620737: {
                if (isNonZero(name.equals(stringTable[intTable[3]]) ? 1 : 0)) i=intTable[3]; break;
            } case 1909448477: {
                if (isNonZero(name.equals(stringTable[intTable[4]]) ? 1 : 0)) i=intTable[4]; break;
            }
        }
        // 1 stores the key, 0 the title, 3 the tracking params and 2 the endpoint. A value of the
        // wrong type breaks out and falls through to the base class, as does -1.
        switch (i){
            case 1: {
                if (isNonZero(param instanceof String ? 1 : 0)) {
                    // intTable[2] is 1, so each handled branch returns true.
                    item.key = (String) param; return intTable[2]!=0;
                }
                break;
            }
            case 0: {
                if (isNonZero(param instanceof JsonObject ? 1 : 0)) {
                    // The title is the array under stringTable[4], joined by JsonUtils.joinValues.
                    renderer.setTitle(JsonUtils.joinValues(((JsonObject) param).optJSONArray(stringTable[intTable[5]]))); return intTable[2]!=0;
                }
                break;
            }
            case 3: {
                if (isNonZero(param instanceof String ? 1 : 0)) {
                    renderer.setTrackingParams((String) param); return intTable[2]!=0;
                }
                break;
            }
            case 2: {
                if (isNonZero(param instanceof JsonObject ? 1 : 0)) {
                    NavigationContext ctx = new NavigationContext();
                    // The endpoint JsonObject is assigned by reference here, so a later put into
                    // navigation.endpoint changes this same parsed object.
                    ctx.endpoint = (JsonObject) param;
                    renderer.setNavigationInfo(ctx); return intTable[2]!=0;
                }
                break;
            }
        }
        return super.parserFake(name, param);
    }
    
    @Override
    public Object getInfo() {
        return getItem();
    }
    
    public static String[] stringTable;
    public static int[] intTable;
    /** @noinspection SpellCheckingInspection*/
    static {initIntTable();initStringTable();}
    public static void initIntTable() {
        // intTable[6] = 5 sizes stringTable, intTable[7] = 8 is the DES key length, and
        // intTable[3] = 2 is the Cipher.init mode (DECRYPT_MODE).
        intTable = new int[8];
        intTable[0] = -1;
        intTable[1] = 0;
        intTable[2] = 1;
        intTable[3] = 2;
        intTable[4] = 3;
        intTable[5] = 4;
        intTable[6] = 5;
        intTable[7] = 8;
    }
    public static void initStringTable() {
        stringTable = new String[intTable[6]];
        stringTable[intTable[1]] = decryptBlowfish("", "");
        stringTable[intTable[2]] = decryptBlowfish("", "");
        stringTable[intTable[3]] = decryptDes("", "");
        stringTable[intTable[4]] = decryptDes("", "");
        stringTable[intTable[5]] = decryptDes("", "twavJ");
    }
    
    public static boolean isNonZero(int p1) {return p1!=0;}
    /**
     * Uses the whole digest as the Blowfish key, with no truncation, and returns null after
     * printing the stack trace on any exception.
     */
    public static String decryptBlowfish(String cipherText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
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
            // Unlike Blowfish, DES takes exactly 8 key bytes, so the digest is cut to intTable[7].
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
