/*
 * Fills a caller-supplied NativeGroup from one JSON object: the constructor stores the group and
 * parses at once, and parserFake handles each recognised key by writing the icon, description,
 * name or style items into that shared group. Any other key goes to the superclass. Key and field
 * names come from a static string table built at class load. The integer table is built first
 * because the string decoders and every lookup index through it. Three keys parse a sub-object
 * only to check that the target group exists, and write nothing into it.
 */
package app.config;

import app.feed.model.PlaylistParser;
import app.json.ParamsParserBase;
import app.kml.style.StyleParser;
import json.JsonObject;
import model.group.NativeGroup;
import app.cookies.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConfigParser extends ParamsParserBase {

    /**
     * The group every handler writes into. The caller passes it in so that another parser can
     * share the same instance, and getState and getInfo return it.
     */
    public NativeGroup state ;

    public ConfigParser(NativeGroup state, JsonObject obj){
        super(obj);
        this.state = state ;
        // Parsing happens inside the constructor, after state is assigned, because the key
        // handlers write into state as they run.
        parserJsonObj(obj);
    }

    /**
     * Thirteen key and field names at slots 0 to 12. They are read by index as
     * stringConstants[intConstants2[k]], which is slot k-1.
     */
    public static String[] stringConstants;
    /**
     * Entry k holds k-1 and entry 0 holds -1. For example, intConstants2[14] is 13, which sizes
     * the string table, and intConstants2[9] is 8, the DES key length.
     */
    public static int[] intConstants2;

    static {
        // The integer table must exist before the string table is built, because initStrings2 and
        // the decoders index into it.
        initIntConstants2();
        initStrings2();
    }

    public static boolean isTrue(int i) {
        return i != 0;
    }

    public static boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    public static void initIntConstants2() {
        int[] iArr = new int[15];
        intConstants2 = iArr;
        iArr[0] = -1;
        iArr[1] = 0;
        iArr[2] = 1;
        iArr[3] = 2;
        iArr[4] = 3;
        iArr[5] = 4;
        iArr[6] = 5;
        iArr[7] = 6;
        iArr[8] = 7;
        iArr[9] = 8;
        iArr[10] = 9;
        iArr[11] = 10;
        iArr[12] = 11;
        iArr[13] = 12;
        iArr[14] = 13;
    }

    public static void initStrings2() {
        int[] iArr = intConstants2;
        // Thirteen slots, from iArr[14]. Each slot 0 to 12 is assigned exactly once below through
        // intConstants2[1] to intConstants2[13].
        String[] strArr = new String[iArr[14]];
        stringConstants = strArr;
        // Each slot is filled by one of three decoders. A decoder that fails returns null, and
        // that null is stored in the slot.
        strArr[iArr[1]] = decryptDes("", "");
        stringConstants[intConstants2[2]] = xorDecode("", "");
        stringConstants[intConstants2[3]] = decryptDes("", "");
        stringConstants[intConstants2[4]] = decryptCipher("", "");
        stringConstants[intConstants2[5]] = decryptCipher("", "");
        stringConstants[intConstants2[6]] = decryptDes("", "");
        stringConstants[intConstants2[7]] = decryptDes("", "");
        stringConstants[intConstants2[8]] = xorDecode("", "");
        stringConstants[intConstants2[9]] = xorDecode("", "");
        stringConstants[intConstants2[10]] = decryptDes("", "");
        stringConstants[intConstants2[11]] = decryptCipher("", "");
        stringConstants[intConstants2[12]] = xorDecode("", "");
        stringConstants[intConstants2[13]] = decryptDes("", "");
    }

    // Base64-decodes the input and XORs it with the repeating key.
    public static String xorDecode(String str, String key) {
        String decode = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        // The key repeats over the text: with a key of length 3, positions 0, 1, 2 and 3 use key
        // chars 0, 1, 2 and 0.
        char[] cArr = key.toCharArray();
        // i and i2 both start at 0, from intConstants2[1], and advance together, so i always
        // equals the current position.
        int i = intConstants2[1];
        char[] cArr2 = decode.toCharArray();
        int length = cArr2.length;
        for (int i2 = intConstants2[1]; isLessThan(i2, length); i2++) {
            // The XOR works on UTF-16 chars of the decoded text, not on the raw decoded bytes.
            builder.append((char) (cArr2[i2] ^ cArr[i % cArr.length]));
            i++;
        }
        return String.valueOf(builder);
    }

    public static String decryptDes(String str, String str2) {
        try {
            // The key bytes are the digest of str2's UTF-8 bytes, passed through Arrays.copyOf to
            // exactly intConstants2[9] = 8 bytes.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), intConstants2[9]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            // intConstants2[3] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(intConstants2[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptCipher(String str, String str2) {
        try {
            // Unlike decryptDes, the whole digest is used as the key, with no truncation.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            instance.init(intConstants2[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // The switch narrows by hash code, and each case then confirms with equals against the
        // table entry, so a colliding key that is not equal falls through. A matching key whose
        // value is not a JsonObject also reaches super.parserFake.
        switch (key.hashCode()) {
            case -2112179893:
                if (key.equals(stringConstants[intConstants2[5]])) {
                    if (value instanceof JsonObject) {
                        JsonObject playOpt = (JsonObject) value;
                        NativeGroup target = state;
                        // the parsed playlist is not kept; the target group must exist
                        new PlaylistParser(playOpt).getPlaylist();
                        // The check runs after parsing, so a null group is reported only after the
                        // playlist work has already been done.
                        if (target == null) {
                            throw new NullPointerException();
                        }
                        return true;
                    }
                }
                break;
            case -1724546052:
                if (key.equals(stringConstants[intConstants2[2]])) {
                    if (value instanceof JsonObject) {
                        JsonObject siteInfoCtx = (JsonObject) value;
                        // The icon is the slot 8 field of the nested object, stored as
                        // JsonUtils.getValue returns it.
                        state.icon = JsonUtils.getValue(siteInfoCtx.get(stringConstants[intConstants2[9]]));
                        return true;
                    }
                }
                break;
            case 3347807:
                if (key.equals(stringConstants[intConstants2[7]])) {
                    if (value instanceof JsonObject){
                        JsonObject styles = (JsonObject) value;
                        StyleParser style = new StyleParser(styles);
                       // Items are appended, not replaced, so items from earlier parses of this
                       // key stay in the group.
                       state.items.addAll(style.getItems());
                        return true;
                    }
                }
                break;
            case 110371416:
                if (key.equals(stringConstants[intConstants2[1]])) {
                    if (value instanceof JsonObject) {
                        JsonObject siteInfoCtx = (JsonObject) value;
                        // The description is read from the slot 7 field of the nested object.
                        state.description = JsonUtils.getValue(siteInfoCtx.get(stringConstants[intConstants2[8]]));
                        return true;
                    }
                }
                break;
            case 1097557894:
                if (key.equals(stringConstants[intConstants2[4]])) {
                    if (value instanceof JsonObject) {
                        JsonObject mixOpt = (JsonObject) value;
                        NativeGroup target = state;
                        // the parsed playlist is not kept; the target group must exist
                        new PlaylistParser(mixOpt).getPlaylist();
                        if (target == null) {
                            throw new NullPointerException();
                        }
                        return true;
                    }
                }
                break;
            case 1330532588:
                if (key.equals(stringConstants[intConstants2[3]])) {
                    if (value instanceof JsonObject) {
                        try {
                            JsonObject siteAbout = (JsonObject) value;
                            // The name is read from the path slot 9, then slot 10, then slot 11.
                            // Any exception along this chain, including a null intermediate object
                            // used in the next call, sends control to the catch.
                            JsonObject siteInfoContainer = siteAbout.getJsonObject(stringConstants[intConstants2[10]]).getJsonObject(stringConstants[intConstants2[11]]);
                            state.name = JsonUtils.resolveValue(siteInfoContainer.get(stringConstants[intConstants2[12]]));
                        } catch (Exception e) {
                            // nested entry missing: fall back to the top-level one
                            JsonObject siteAbout = (JsonObject) value;
                            // The fallback reads slot 12 from the top-level object. If this also
                            // throws, the exception leaves the method.
                            state.name = JsonUtils.resolveValue(siteAbout.get(stringConstants[intConstants2[13]]));
                        }

                        // Both the nested path and the fallback report the key as handled.
                        return true;
                    }
                }
                break;
            case 1566644735:
                if (key.equals(stringConstants[intConstants2[6]])) {
                    if (value instanceof JsonObject) {
                        JsonObject objMenu = (JsonObject) value;
                        NativeGroup target = state;
                        // the parsed menu is not kept; the target group must exist
                        new MenuItem(objMenu).getNavInfo();
                        // As with the playlist keys, the null check comes only after the menu has
                        // been parsed.
                        if (target == null) {
                            throw new NullPointerException();
                        }
                        return true;
                    }
                }
                break;
        }
        // Keys not matched above are left to the base parser.
        return super.parserFake(key, value);
    }

    public NativeGroup getState() {
        // Returns the same group instance that was passed to the constructor.
        return state;
    }

    @Override
    public Object getInfo() {
        return getState();
    }
}
