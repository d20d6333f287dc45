/*
 * Gathers request data, a token and base parameters from a JSON object into one ParamsInfo.
 * parserFake takes one key and value, finds the key's slot in the static strings table, and stores
 * or parses the value when its type fits that slot; otherwise it hands both to the base class.
 * buildInfo, also reached through getInfo, returns null until request data is set, and otherwise
 * merges the base class's params and source into the same info object. The static block fills
 * constants before strings, because initStrings sizes and indexes strings through constants.
 */
package app.params;

import app.json.NavigationInfoParser;
import app.json.ParamsParserBase;
import app.parser2.RequestParser;

import app.cookies.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

import model.ParamsInfo;

public class ParamsLoader extends ParamsParserBase {
    /**
     * Filled in place by parserFake and buildInfo, so every buildInfo call returns this same
     * instance.
     */
    public final ParamsInfo info = new ParamsInfo();

    /**
     * Parses nothing, so info keeps whatever ParamsInfo starts with.
     */
    public ParamsLoader(){}

    public ParamsLoader(JsonObject object) {
        super(object);
        // Parsing starts here, after super(object) returns, because the info field is only
        // initialised at that point and parserFake writes to it.
        parserJsonObj(object);
    }

    @Override public boolean parserFake(String str, Object j) {
        int index;
        // constants[0] is -1, which no case of the second switch handles, so an unmatched key
        // falls through to the base class.
        index = constants[0];
        // The hash switch only narrows the candidates; equals then confirms against the table
        // entry, so a hash collision cannot pick the wrong slot.
        switch (str.hashCode()) {
            case 951530617:
                if (isTrue(str.equals(strings[constants[8]]) ? 1 : 0)) {
                    index = constants[8];
                }break;
            case 1741102485:
                if (isTrue(str.equals(strings[constants[4]]) ? 1 : 0)) {
                    index = constants[4];
                }break;
            case 1909448477:
                if (isTrue(str.equals(strings[constants[1]]) ? 1 : 0)) {
                    index = constants[1];
                }break;
            case 3226745:
                if (isTrue(str.equals(strings[constants[2]]) ? 1 : 0)) {
                    index = constants[2];
                }break;
            case 328569374:
                if (isTrue(str.equals(strings[constants[5]]) ? 1 : 0)) {
                    index = constants[5];
                }break;
            case 110371416:
                if (isTrue(str.equals(strings[constants[6]]) ? 1 : 0)) {
                    index = constants[6];
                }break;
            case -1865281935:
                if (isTrue(str.equals(strings[constants[7]]) ? 1 : 0)) {
                    index = constants[7];
                }break;
            case 1191572123:
                if (isTrue(str.equals(strings[constants[3]]) ? 1 : 0)) {
                    index = constants[3];
                }break;
        }
        // Slots 0, 2 and 4 accept a value of the right type without storing it, and slots 1 and 3
        // parse it and discard the result; returning true keeps the base class from handling those
        // keys.
        switch (index) {
            case 0:
                if(isTrue(j instanceof String ? 1 : 0)) {
                    return true;
                }break;
            case 1:
                if(isTrue(j instanceof JsonObject ? 1 : 0)) {
                    // the value is read but not stored
                    JsonUtils.getValue((JsonObject) j);
                    return true;
                }break;
            case 2:
                if(isTrue(j instanceof Boolean ? 1 : 0)) {
                    return true;
                }break;
            case 3:
                if(isTrue(j instanceof JsonObject ? 1 : 0)) {
                    // parsed but not stored
                    new NavigationInfoParser(((JsonObject) j)).parse();
                    return true;
                }break;
            case 4:
                if(isTrue(j instanceof String ? 1 : 0)) {
                    return true;
                }break;
            case 6:
            // Two keys share the request-data slot, so when both appear the one handled later
            // overwrites info.requestData.
            case 7:
                if(isTrue(j instanceof JsonObject ? 1 : 0)){
                    info.requestData = new RequestParser(((JsonObject) j)).getData();
                    return true;
                }break;
            case 5:
                // A token may arrive as a plain String or as an object whose nested entry under
                // strings[8] is read through JsonUtils.getValue.
                if(isTrue(j instanceof String ? 1 : 0)){
                    info.token = (String) j;
                    return true;
                }
                if(isTrue(j instanceof JsonObject ? 1 : 0)) {
                    info.token = JsonUtils.getValue(((JsonObject) j).getObject(strings[constants[9]]));
                    return true;
                }
                break;
        }
        // Reached for unknown keys and for known keys whose value has an unexpected type.
        return super.parserFake(str,j);
    }

    @Override public Object getInfo() {
        return buildInfo();
    }

    public ParamsInfo buildInfo(){
        // isSame compares references, so a null requestData makes the whole result null.
        if(isSame(null, info.requestData)) return null;
        try {
            // putAll runs before source is read, so if the second getParamsInfo call throws,
            // params are already merged but source stays unset.
            info.params.putAll(getParamsInfo().params);
            info.source = getParamsInfo().source;
        } catch (Exception e){
            // ignored: the info is returned without the base params
        }
        return info;
    }

    public static String[] strings;
    public static int[] constants;

    static {
        initConstants();
        initStrings();
    }

    /**
     * constants[i] equals i - 1 for every i, so constants[0] is the -1 "no match" marker,
     * constants[9] is 8 and constants[10] is 9.
     */
    public static void initConstants() {
        constants = new int[]{
                -1,
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9
        };
    }

    public static void initStrings() {
        // Nine entries, positions 0 to 8, each filled below.
        strings = new String[constants[10]];

        strings[constants[1]] = decryptXor("", "");
        strings[constants[2]] = decryptXor("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[4]] = decryptDigest("", "");
        strings[constants[5]] = decryptDes("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[7]] = decryptDigest("", "");
        strings[constants[8]] = decryptDes("", "");
        strings[constants[9]] = decryptDes("", "");
    }


    /**
     * Compares identity, not equals, so two distinct but equal objects count as different.
     */
    public static boolean isSame(Object obj1, Object obj2){
        return !(obj1 != obj2);
    }
    /**
     * Turns the 1/0 results of the ternaries in parserFake back into booleans.
     */
    public static boolean isTrue(int cond) {
        return cond != 0;
    }
    public static boolean lessThan(int num1, int num2){
        return num1 < num2;
    }
    public static String decryptDes(String ciphertext, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            // The digest is cut to constants[9] = 8 bytes, the key length DES takes.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(key, constants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedBytes = Base64.getDecoder()
                    .decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // On any failure the method returns null; a null table entry makes str.equals return
            // false, so that key never matches in parserFake.
            e.printStackTrace();
        }
        return null;
    }
    public static String decryptDigest(String ciphertext, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            // Unlike decryptDes, the whole digest is the key; failure also yields null.
            SecretKeySpec key = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encryptedBytes = Base64.getDecoder()
                    .decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String decryptXor(String ciphertext, String password){
        // The Base64 input is decoded to UTF-8 text and each character is XORed with the password
        // characters in turn, cycling; with a 3-character password the fourth character reuses
        // pwdchars[3 % 3] = pwdchars[0]. Nothing is caught, so a Base64 error reaches the caller.
        String decodedtext = new String(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] pwdchars = password.toCharArray();

        int i = constants[1];
        for (char c : decodedtext.toCharArray()) {
            decrypted.append((char) (c ^ pwdchars[i++ % pwdchars.length]));
        }
        return String.valueOf(decrypted);
    }
}
