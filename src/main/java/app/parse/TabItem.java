/*
 * Parses a JSON object into a ConfigData state that holds a HeaderData header, a list of items and
 * a navigation part. parserFake sends each recognised key to one of five cases: the title, kept
 * only while still blank; the selected flag; each item object, wrapped through ResultParser and
 * NodeTypeMapper and appended; the navigation, via NameParser; and the title info, via
 * HeaderParser. After parsing, the constructor links the header into the state and drops the title
 * info when selected is true. The static block fills intTable before strings3, since strings3 is
 * sized and indexed through it.
 */
package app.parse;

import app.core.StringUtils;
import app.json.HeaderParser;
import app.json.ParamsParserBase;
import app.parse.util.NodeTypeMapper;
import app.parser2.NameParser;

import model.ConfigData;
import model.HeaderData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

public class TabItem extends ParamsParserBase {
    public final HeaderData content;
    public ConfigData state;
    public boolean selected;

    public TabItem(JsonObject json) {
        state = new ConfigData();
        content = new HeaderData();
        parserJsonObj(json);
        // Linked after parsing; this is safe because parserFake writes to content directly, not
        // through state.header.
        state.header = content;
        // Called last so that selected has its final value; a selected tab loses any title info
        // parsed from its JSON.
        clearContent();
    }

    @Override
    public Object getInfo() {
        return getState();
    }

    public ConfigData getState() {
        return state;
    }

    private void clearContent() {
        if (intToBool(selected ? 1 : 0)) {
            content.titleInfo = null;
        }
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // Starts at intTable[0] = -1, meaning no match. The hash cases map strings3 slots 0–4 to
        // types 0–4, e.g. a key equal to strings3[2] gets type 2.
        int type = intTable[0];
        switch (key.hashCode()) {
            case -175650772:
                if (key.equals(strings3[intTable[3]])) {
                    type = intTable[3];
                    break;
                }
                break;
            case 110371416:
                if (key.equals(strings3[intTable[1]])) {
                    type = intTable[1];
                    break;
                }
                break;
            case 466046895:
                if (key.equals(strings3[intTable[2]])) {
                    type = intTable[2];
                    break;
                }
                break;
            case 1346245481:
                if (key.equals(strings3[intTable[4]])) {
                    type = intTable[4];
                    break;
                }
                break;
            case 1741102485:
                if (key.equals(strings3[intTable[5]])) {
                    type = intTable[5];
                    break;
                }
                break;
        }
        switch (type) {
            case 0:
                if (intToBool(value instanceof String ? 1 : 0)) {
                    // The first non-blank title is kept and later ones are ignored, but the key
                    // still counts as handled.
                    if (intToBool(StringUtils.isBlank(content.title) ? 1 : 0)) {
                        content.title = (String) value;
                    }
                    // intTable[2] is 1, so every handled branch returns true.
                    return intTable[2] != 0;
                }
                break;
            case 1:
                if (intToBool(value instanceof Boolean ? 1 : 0)) {
                    selected = ((Boolean) value).booleanValue();
                    return intTable[2] != 0;
                }
                break;
            case 2:
                if (intToBool(value instanceof JsonObject ? 1 : 0)) {
                    // Each matching object appends one item in parse order; repeated keys add more
                    // items instead of replacing earlier ones.
                    state.items.add(new NodeTypeMapper(new ResultParser((JsonObject) value).getState()));
                    return intTable[2] != 0;
                }
                break;
            case 3:
                if (intToBool(value instanceof JsonObject ? 1 : 0)) {
                    state.navigation = new NameParser((JsonObject) value).getData();
                    return intTable[2] != 0;
                }
                break;
            case 4:
                if (intToBool(value instanceof JsonObject ? 1 : 0)) {
                    // The value is nested under strings3 slot 5 in a new object, so HeaderParser
                    // receives it one level down rather than as the top-level object.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.put(strings3[intTable[6]], value);
                    content.titleInfo = new HeaderParser(jsonObject).getTitleInfo();
                    return intTable[2] != 0;
                }
                break;
        }
        return super.parserFake(key, value);
    }

    public static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    // Decodes Base64 text whose characters are XOR-ed with the key
    public static String decodeXor(String encodedBase64, String keyString) {
        String decodedBase64Str = new String(Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = keyString.toCharArray();
        // Starts at intTable[1], which is 0 in this class because intTable[0] holds -1; the key
        // wraps by modulo.
        int keyIndex = intTable[1];
        char[] encodedChars = decodedBase64Str.toCharArray();
        int encodedLength = encodedChars.length;
        for (int i = intTable[1]; lessThan(i, encodedLength); i++) {
            decryptedString.append((char) (encodedChars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decryptedString);
    }

    public static String decryptDes(String encoded, String key) {
        try {
            // The digest is cut to intTable[8] = 8 bytes for the DES key, and intTable[3] = 2 is
            // Cipher.DECRYPT_MODE; failures return null.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean intToBool(int i) {
        return i != 0;
    }

    // Decrypts Base64 text with a key made from the digest of inputKey
    public static String decryptDigestKey(String encryptedBase64, String inputKey) {
        try {
            MessageDigest digestInstance = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(digestInstance.digest(inputKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipherInstance = Cipher.getInstance("");
            cipherInstance.init(intTable[3], keySpec);
            return new String(cipherInstance.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String[] strings3;
    public static int[] intTable;

    static {
        initIntTable();
        initStrings5();
    }

    public static void initIntTable() {
        // The entries shift by one because slot 0 is -1, so intTable[k] is k - 1 for k from 1 to
        // 7. Slot 8 is 8 and is used only as the DES key length.
        int[] iArr = new int[9];
        intTable = iArr;
        iArr[0] = -1;
        iArr[1] = 0;
        iArr[2] = 1;
        iArr[3] = 2;
        iArr[4] = 3;
        iArr[5] = 4;
        iArr[6] = 5;
        iArr[7] = 6;
        iArr[8] = 8;
    }

    public static void initStrings5() {
        // Size intTable[7] = 6; slots 0–5 are each filled once.
        strings3 = new String[intTable[7]];
        strings3[intTable[1]] = decryptDigestKey("", "");
        strings3[intTable[2]] = decryptDes("", "");
        strings3[intTable[3]] = decryptDigestKey("", "");
        strings3[intTable[4]] = decodeXor("", "");
        strings3[intTable[5]] = decryptDigestKey("", "");
        strings3[intTable[6]] = decryptDes("", "");
    }
}
