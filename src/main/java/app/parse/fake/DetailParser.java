/*
 * Turns a JSON object into a ConfigData whose header is a HeaderData built in the constructor. The
 * base class drives the parse, and each key reaches the parserFake override. That override handles
 * four keys: it fills the header value, the navigation info and title, or sets a node mapper on
 * the config. Any other key, and any recognised key whose value is not a JsonObject, goes back to
 * the base class. The key names and the index table are static, and the class's static initializer
 * fills them before any instance exists.
 */
package app.parse.fake;

import app.json.NavigationInfoParser;
import app.json.ParamsParserBase;

import model.ConfigData;
import model.HeaderData;
import model.NavigationItem;

import app.config.parse.SiteParser;
import app.parse.util.NodeTypeMapper;
import app.cookies.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

/**
 * getInfo returns the same ConfigData that parserFake fills, so callers see the parse result only
 * after the constructor's parse has finished.
 */
public class DetailParser extends ParamsParserBase {

    /**
     * Six key names, filled by initKeyNames. A slot whose decryption failed holds null, and
     * key.equals(null) is false, so that key never matches.
     */
    public static String[] keyNames;
    /**
     * A fixed table in which slot 0 is -1 and slots 1 to 7 are 0 to 6. Slot 8 is 8, which is used
     * as the DES key length.
     */
    public static int[] indexes;

    public ConfigData config = new ConfigData();
    public HeaderData header;

    /**
     * The header must exist and be linked into config before parserJsonObj runs, because
     * parserFake writes into this.header while the parse is under way.
     */
    public DetailParser(JsonObject jsonObject) {
        super(jsonObject);
        this.header = new HeaderData();
        this.config.header = this.header;
        parserJsonObj(jsonObject);
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // Starts at -1, so a key that matches none of the four names falls through every check
        // below to super.parserFake.
        int branch = indexes[0];
        // The hash code only narrows the choice. The equals check against the stored name confirms
        // the match, so two keys that share a hash code are not confused.
        switch (key.hashCode()) {
            case -1682553352:
                if (isTrue(key.equals(keyNames[indexes[3]]) ? 1 : 0)) {
                    branch = indexes[3];
                }
                break;
            case 110371416:
                if (isTrue(key.equals(keyNames[indexes[1]]) ? 1 : 0)) {
                    branch = indexes[1];
                }
                break;
            case 548297869:
                if (isTrue(key.equals(keyNames[indexes[4]]) ? 1 : 0)) {
                    branch = indexes[4];
                }
                break;
            case 1316208864:
                if (isTrue(key.equals(keyNames[indexes[2]]) ? 1 : 0)) {
                    branch = indexes[2];
                }
                break;
            default:
                break;
        }
        // The nested checks map the branch to its action. 0 is the header value, 1 is navigation
        // info, 2 is the navigation title, 3 is the site node mapper, and -1 goes to super.
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch == 3) {
                        if (!isTrue(value instanceof JsonObject ? 1 : 0)) {
                            return super.parserFake(key, value);
                        }
                        // Branch 3 is chosen when the hash is 548297869. The SiteParser result is
                        // wrapped in a NodeTypeMapper and stored on the config.
                        this.config.setNodeMapper(new NodeTypeMapper(new SiteParser((JsonObject) value).getResult()));
                        // indexes[2] is 1, so this returns true, which tells the caller the key
                        // was consumed.
                        return isTrue(indexes[2]);
                    }
                    return super.parserFake(key, value);
                }
                if (!isTrue(value instanceof JsonObject ? 1 : 0)) {
                    return super.parserFake(key, value);
                }
                // The title and navigation-info branches share one NavigationItem, which is
                // created only on first use. Whichever of the two keys comes first creates it, and
                // the later one adds to it.
                NavigationItem navigationItem = this.header.navigation;
                if (isSame(null, navigationItem)) {
                    navigationItem = new NavigationItem();
                }
                this.header.navigation = navigationItem;
                // Reads the field named keyNames[5] from the value object and joins its values
                // into the title.
                navigationItem.setTitle(JsonUtils.joinValues(((JsonObject) value).getElement(keyNames[indexes[6]])));
                return isTrue(indexes[2]);
            }
            if (!isTrue(value instanceof JsonObject ? 1 : 0)) {
                return super.parserFake(key, value);
            }
            NavigationItem navigationItem2 = this.header.navigation;
            if (isSame(null, navigationItem2)) {
                navigationItem2 = new NavigationItem();
            }
            this.header.navigation = navigationItem2;
            // Branch 1 is chosen by hash 1316208864. It stores the holder built by
            // NavigationInfoParser on the shared item.
            navigationItem2.setNavigationInfo(new NavigationInfoParser((JsonObject) value).getHolder());
            return isTrue(indexes[2]);
        }
        if (!isTrue(value instanceof JsonObject ? 1 : 0)) {
            return super.parserFake(key, value);
        }
        // Branch 0 is chosen by hash 110371416. The field named keyNames[4] is joined into
        // header.value.
        this.header.value = JsonUtils.joinValues(((JsonObject) value).getElement(keyNames[indexes[5]]));
        return isTrue(indexes[2]);
    }

    public static boolean isTrue(int i) {
        return i != 0;
    }

    public static boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    public ConfigData getConfig() {
        return this.config;
    }

    @Override 
    public Object getInfo() {
        return getConfig();
    }

    /**
     * Depends on indexes, so it must run after initIndexes. The array has indexes[7] = 6 slots,
     * and slots 0 to 5 are filled.
     */
    public static void initKeyNames() {
        int[] iArr = indexes;
        keyNames = new String[iArr[7]];
        String result = xorDecode("", "");
        keyNames[indexes[1]] = result;
        keyNames[indexes[2]] = decryptAesString("", "");
        keyNames[indexes[3]] = xorDecode("", "");
        keyNames[indexes[4]] = decryptDesString("", "");
        keyNames[indexes[5]] = xorDecode("", "");
        keyNames[indexes[6]] = decryptAesString("", "");
    }

    public static boolean isLess(int i, int i2) {
        return i < i2;
    }

    /**
     * Has no dependencies and must run first, because every other static helper reads this table.
     */
    public static void initIndexes() {
        int[] iArr = new int[9];
        indexes = iArr;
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

    // Base64-decodes the input, then XORs each char with the repeating key
    public static String xorDecode(String encodedXor, String key) {
        String decodedStr = new String(Base64.getDecoder().decode(encodedXor.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indexes[1];
        char[] charArr = decodedStr.toCharArray();
        int length = charArr.length;
        // The key repeats in a cycle. With a 3-character key, characters 0, 1, 2 and 3 of the
        // decoded text use key characters 0, 1, 2 and 0.
        for (int i = indexes[1]; isLess(i, length); i++) {
            sb.append((char) (charArr[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    public static String decryptDesString(String input, String seed) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // The digest of the seed is cut or padded to indexes[8] = 8 bytes, the key length DES
            // takes.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(seed.getBytes(StandardCharsets.UTF_8)), indexes[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptAesString(String input, String seed) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // Unlike the DES helper, this one uses the whole digest as the key bytes, without
            // resizing it.
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(seed.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        // The order matters: initKeyNames reads indexes and would fail on a null array if it ran
        // first.
        initIndexes();
        initKeyNames();
    }
}
