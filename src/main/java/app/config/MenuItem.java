/*
 * Builds an ordered pair of navigation items from a JSON object. The overrides parserFake and
 * parserFakeObj fill the title and subtitle text parts, the selected flag and the navigation
 * contexts of both items. Once parsing is done, setupItems sets each item's icon type and title
 * from the static strings2 table and stores the pair in navInfo, with the secondary item first
 * when selected is true. The static block must fill intTable before strings2, because every slot
 * of strings2 is addressed through intTable.
 */
package app.config;

import app.cookies.JsonUtils;
import app.json.NavigationInfoParser;
import app.json.ParamsParserBase;

import model.ItemWrapper;
import model.NavigationContext;
import model.NavigationItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

public class MenuItem extends ParamsParserBase {
    public String titlePrefix;
    public String titleSuffix;
    public String subtitlePrefix;

    public final NavigationItem secondaryItem;
    public boolean selected;
    /**
     * Holds both items in display order; setupItems is the only place that writes first and
     * second.
     */
    public final ItemWrapper navInfo = new ItemWrapper();
    public final NavigationItem primaryItem = new NavigationItem();

    public MenuItem(JsonObject json) {
        super(json);
        // Must be assigned before parserJsonObj runs, because the keyCode 4 branch of parserFake
        // sets this item's navigation context.
        secondaryItem = new NavigationItem();
        parserJsonObj(json);
        // Runs after parsing so the text parts and selected have their final values; a part never
        // parsed is still null, and Java string concatenation turns it into the text "null" inside
        // the title.
        setupItems();
    }

    private void setupItems() {
        primaryItem.setIconType(strings2[intTable[0]]);
        primaryItem.setTitle(titlePrefix + strings2[intTable[1]] + titleSuffix);
        secondaryItem.setIconType(strings2[intTable[2]]);
        secondaryItem.setTitle(subtitlePrefix + strings2[intTable[3]] + titleSuffix);
        // When selected is true the order is swapped, so the secondary item becomes navInfo.first.
        if (intToBool(selected ? 1 : 0)) {
            navInfo.first = secondaryItem;
            navInfo.second = primaryItem;
            return;
        }
        navInfo.first = primaryItem;
        navInfo.second = secondaryItem;
    }

    @Override
    public Object getInfo() {
        return getNavInfo();
    }

    public ItemWrapper getNavInfo() {
        return navInfo;
    }

    @Override
    public boolean parserFakeObj(JsonObject json) {
        // An object that carries a non-null string under strings2 slot 4 is consumed here and its
        // parsed context goes to the primary item; any other object is passed on to the base
        // implementation.
        if (notSame(null, json.getString(strings2[intTable[4]]))) {
            NavigationContext holder = new NavigationInfoParser(json).getHolder();
            primaryItem.setNavigationInfo(holder);
            return true;
        }
        return super.parserFakeObj(json);
    }

    public static boolean intToBool(int i) {
        return i != 0;
    }

    /**
     * Compares references with !=, not equals, so here it is only a null check on the looked-up
     * string.
     */
    public static boolean notSame(Object obj, Object obj2) {
        return obj != obj2;
    }

    // Decodes Base64 text whose characters are XOR-ed with the key
    public static String decodeXor2(String encodedBase64, String keyString) {
        String decodedBase64Str = new String(Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = keyString.toCharArray();
        // The key position starts at 0 and wraps with modulo, so a short key repeats: with a
        // 3-char key, text char 4 is XOR-ed with key char 1. An empty key causes a division by
        // zero as soon as there is at least one char to decode.
        int keyIndex = intTable[0];
        char[] encodedChars = decodedBase64Str.toCharArray();
        int encodedLength = encodedChars.length;
        for (int i = intTable[0]; lessThan(i, encodedLength); i++) {
            decryptedString.append((char) (encodedChars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decryptedString);
    }

    public static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    // Decrypts Base64 text with a key made from the digest of inputKey
    public static String decryptDigestKey(String encryptedBase64, String inputKey) {
        try {
            MessageDigest digestInstance = MessageDigest.getInstance("");
            // The raw digest bytes of inputKey become the key; intTable[2] is 2, the value of
            // Cipher.DECRYPT_MODE. On any exception the stack trace is printed and null is
            // returned, so a table slot can end up null.
            SecretKeySpec keySpec = new SecretKeySpec(digestInstance.digest(inputKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipherInstance = Cipher.getInstance("");
            cipherInstance.init(intTable[2], keySpec);
            return new String(cipherInstance.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * intTable[5] is -1 and serves as the "no key matched" code in parserFake; from index 6 on,
     * each entry is one less than its index, e.g. intTable[9] is 8.
     */
    public static int[] intTable;
    public static String[] strings2;

    static {
        initIntTable();
        initStrings4();
    }

    public static void initIntTable() {
        int[] iArr = new int[16];
        intTable = iArr;
        iArr[0] = 0;
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        iArr[5] = -1;
        iArr[6] = 5;
        iArr[7] = 6;
        iArr[8] = 7;
        iArr[9] = 8;
        iArr[10] = 9;
        iArr[11] = 10;
        iArr[12] = 11;
        iArr[13] = 12;
        iArr[14] = 13;
        iArr[15] = 14;
    }

    public static void initStrings4() {
        // The size is intTable[15] = 14. Slots 0–4 come from intTable[0..4], and slots 5–13 come
        // from intTable[6..14], so every slot is written.
        strings2 = new String[intTable[15]];
        strings2[intTable[0]] = decryptDigestKey("", "");
        strings2[intTable[1]] = decryptDigestKey("", "");
        strings2[intTable[2]] = decryptDigestKey("", "");
        strings2[intTable[3]] = decodeXor2("", "");
        strings2[intTable[4]] = decodeXor2("", "");
        strings2[intTable[6]] = decryptDigestKey("", "");
        strings2[intTable[7]] = decryptDes("", "");
        strings2[intTable[8]] = decryptDigestKey("", "");
        strings2[intTable[9]] = decryptDes("", "");
        strings2[intTable[10]] = decryptDigestKey("", "");
        strings2[intTable[11]] = decryptDes("", "");
        strings2[intTable[12]] = decryptDigestKey("", "");
        strings2[intTable[13]] = decodeXor2("", "");
        strings2[intTable[14]] = decryptDes("", "");
    }

    public static String decryptDes(String encoded, String key) {
        try {
            // The digest is cut to intTable[9] = 8 bytes, the key length DES takes, and
            // intTable[2] = 2 again selects decrypt mode; failures return null.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // Starts at -1. The hashCode switch only narrows the candidates, and equals confirms the
        // key, so a key whose hash collides but whose text differs stays at -1 and goes to the
        // base implementation.
        int keyCode = intTable[5];
        switch (key.hashCode()) {
            case -1323187350:
                if (intToBool(key.equals(strings2[intTable[10]]) ? 1 : 0)) {
                    keyCode = intTable[4];
                }
                break;
            case -1219769254:
                if (intToBool(key.equals(strings2[intTable[9]]) ? 1 : 0)) {
                    keyCode = intTable[3];
                }
                break;
            case -162374742:
                if (intToBool(key.equals(strings2[intTable[6]]) ? 1 : 0)) {
                    keyCode = intTable[0];
                }
                break;
            case 1567375250:
                if (intToBool(key.equals(strings2[intTable[8]]) ? 1 : 0)) {
                    keyCode = intTable[2];
                }
                break;
            case 2022995833:
                if (intToBool(key.equals(strings2[intTable[7]]) ? 1 : 0)) {
                    keyCode = intTable[1];
                }
                break;
            default:
                break;
        }
        // Maps each code to a field: 0 sets titleSuffix, 1 sets subtitlePrefix, 2 sets
        // titlePrefix, 3 sets selected and 4 sets the secondary navigation context. A value of the
        // wrong type breaks out and is handed to the base implementation; intTable[1] != 0 is
        // simply true.
        switch (keyCode) {
            case 0:
                if ((intToBool(value instanceof JsonObject ? 1 : 0))) {
                    titleSuffix = JsonUtils.getValue(((JsonObject) value).getObject(strings2[intTable[11]]));
                    return intTable[1] != 0;
                }
                break;
            case 1:
                if ((intToBool(value instanceof JsonObject ? 1 : 0))) {
                    subtitlePrefix = JsonUtils.getValue(((JsonObject) value).getObject(strings2[intTable[12]]));
                    return intTable[1] != 0;
                }
                break;
            case 2:
                if ((intToBool(value instanceof JsonObject ? 1 : 0))) {
                    titlePrefix = JsonUtils.getValue(((JsonObject) value).getObject(strings2[intTable[13]]));
                    return intTable[1] != 0;
                }
                break;
            case 3:
                if ((intToBool(value instanceof Boolean ? 1 : 0))) {
                    selected = ((Boolean) value).booleanValue();
                    return intTable[1] != 0;
                }
                break;
            case 4:
                if ((intToBool(value instanceof JsonObject ? 1 : 0))) {
                    JsonObject jsonObject = (JsonObject) value;
                    // Only an object with a non-null string under strings2 slot 14 sets the
                    // secondary context; otherwise the key still falls through to the base
                    // implementation.
                    if (notSame(null, jsonObject.getString(strings2[intTable[14]]))) {
                        NavigationContext holder = new NavigationInfoParser(jsonObject).getHolder();
                        secondaryItem.setNavigationInfo(holder);
                        return intTable[1] != 0;
                    }
                    break;
                }
                break;
        }
        return super.parserFake(key, value);
    }
}
