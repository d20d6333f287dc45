/*
 * Builds a NativeGroup of its own from a JSON object and then derives one combined setting from
 * its params. parserFake maps each of four recognised keys to a code, then acts on that code. One
 * code fills this parser's group in place through ConfigParser, which shares the group by
 * reference. The other three parse the sub-object with ListParser, DetailParser or the fake
 * ConfigParser, and add the result, wrapped in NodeTypeMapper, as a child. As in ConfigParser, the
 * static integer table is built before the string table that indexes it.
 */
package app.config;

import app.json.BaseInfoParser;
import app.parse.fake.DetailParser;
import app.parse.fake.ListParser;
import app.parse.util.NodeTypeMapper;
import app.text.StringHelper;
import json.JsonObject;
import model.BaseSessionCallback;
import model.group.NativeGroup;
import app.core.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SettingsParser extends BaseInfoParser {

    /**
     * Created once per parser, so each SettingsParser owns its group, and ConfigParser receives a
     * reference to this same instance.
     */
    public final NativeGroup state = new NativeGroup();

    public static String[] stringConstants;
    /**
     * Entries are 0, 1, -1, 2, 3, 4, 5, 6 and 8. The order is not sequential, so intConstants3[3]
     * is 2 and intConstants3[8] is 8.
     */
    public static int[] intConstants3;

    static {
        initIntConstants3();
        initStringConstants();
    }

    public static boolean isTrue(int i) {
        return i != 0;
    }

    public static boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    public static void initIntConstants3() {
        int[] iArr = new int[9];
        intConstants3 = iArr;
        iArr[0] = 0;
        iArr[1] = 1;
        iArr[2] = -1;
        iArr[3] = 2;
        iArr[4] = 3;
        iArr[5] = 4;
        iArr[6] = 5;
        iArr[7] = 6;
        iArr[8] = 8;
    }

    public static void initStringConstants() {
        int[] iArr = intConstants3;
        // Six slots, from intConstants3[7] = 6, and slots 0 to 5 are each filled once below.
        String[] strArr = new String[iArr[7]];
        stringConstants = strArr;
        strArr[iArr[0]] = decryptDes("", "");
        stringConstants[intConstants3[1]] = decryptDes("", "");
        stringConstants[intConstants3[3]] = xorDecode("", "");
        stringConstants[intConstants3[4]] = decryptCipher("", "");
        stringConstants[intConstants3[5]] = decryptCipher("", "");
        stringConstants[intConstants3[6]] = decryptDes("", "");
    }

    // Base64-decodes the input and XORs it with the repeating key.
    public static String xorDecode(String str, String key) {
        String decode = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] cArr = key.toCharArray();
        int i = intConstants3[0];
        char[] cArr2 = decode.toCharArray();
        int length = cArr2.length;
        for (int i2 = intConstants3[0]; isLessThan(i2, length); i2++) {
            builder.append((char) (cArr2[i2] ^ cArr[i % cArr.length]));
            i++;
        }
        return String.valueOf(builder);
    }

    public static String decryptDes(String str, String str2) {
        try {
            // The digest is cut to intConstants3[8] = 8 bytes, the DES key length.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), intConstants3[8]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            // intConstants3[3] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(intConstants3[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptCipher(String str, String str2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            instance.init(intConstants3[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SettingsParser(JsonObject obj) {
        super(obj);
        parserJsonObj(obj);
        // This must follow parserJsonObj, because it reads state.params and so needs the whole
        // object parsed first.
        applyNativeSetting();
    }

    @Override
    public boolean parserFake(String key, Object value) {
        // The code stays -1 when no key matches. The switch sets it as follows: the slot 2 key
        // gives 0, slot 3 gives 1, slot 4 gives 2 and slot 5 gives 3.
        int cZ = -1;
        switch (key.hashCode()) {
            case -1686343242:
                if (key.equals(stringConstants[intConstants3[5]])) {
                    cZ = intConstants3[3];
                    break;
                }
                break;
            case -762442202:
                if (key.equals(stringConstants[intConstants3[3]])) {
                    cZ = intConstants3[0];
                    break;
                }
                break;
            case -392143256:
                if (key.equals(stringConstants[intConstants3[4]])) {
                    cZ = intConstants3[1];
                    break;
                }
                break;
            case 1401315048:
                if (key.equals(stringConstants[intConstants3[6]])) {
                    cZ = intConstants3[4];
                    break;
                }
                break;
        }

        // With code -1, every inequality holds and the final test for 3 fails, so control reaches
        // super.parserFake. A matching key with a non-JsonObject value ends up there too.
        if (cZ != intConstants3[0]) {
            if (cZ != intConstants3[1]) {
                if (cZ != intConstants3[3]) {
                    if (cZ == intConstants3[4]) {
                        if (value instanceof JsonObject) {
                          // Code 3: a DetailParser result becomes a child.
                          state.children.add(new NodeTypeMapper(new DetailParser((JsonObject) value).getConfig()));
                            return true;
                        }
                    }
                } else if (value instanceof JsonObject) {
                   // The fully qualified name picks the other package's ConfigParser, because the
                   // simple name here means app.config.ConfigParser.
                   state.children.add((new NodeTypeMapper(new app.parse.fake.ConfigParser((JsonObject) value).getState())));
                    return true;
                }
            } else if (value instanceof JsonObject) {
              // Code 1: a ListParser result becomes a child. For example, a key equal to slot 3
              // reaches this line.
              state.children.add((new NodeTypeMapper((new ListParser((JsonObject) value)).getConfig())));
                return true;
            }
        } else if (value instanceof JsonObject) {
            // fills the shared group through its constructor
            new ConfigParser(state, (JsonObject) value);
            return true;
        }
        return super.parserFake(key, value);
    }

    private void applyNativeSetting() {
        // The value is read from the group's params under the slot 0 key.
        String theme = state.params.get(stringConstants[intConstants3[0]]);
        // When the value is blank, combined is left as it was.
        if (!StringUtils.isBlank(theme)) {
            // combined is set through the BaseSessionCallback type that NativeGroup can be
            // assigned to.
            BaseSessionCallback group = state;
            StringBuilder builder = new StringBuilder();
            // The helper receives the same builder in both of its builder arguments, together with
            // the slot 1 constant and the theme value.
            group.combined = StringHelper.appendTwoValues(builder, stringConstants[intConstants3[1]], theme, builder);
        }
    }

    public NativeGroup getState() {
        // Returns the group this parser created, which ConfigParser may have filled in place.
        return state;
    }

    @Override
    public Object getInfo() {
        return getState();
    }
}
