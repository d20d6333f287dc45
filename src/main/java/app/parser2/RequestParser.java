/*
 * Turns a JSON object into a RequestData. List- and config-shaped entries become NodeTypeMapper
 * nodes appended in the order their keys are handled, a nested object becomes the name data
 * through NameParser, and one key is accepted as a String without being stored. parserFake finds
 * the key's slot through the static strings table and returns to the base class when there is no
 * match or the value has the wrong type. getData and getInfo return the same data object.
 */
package app.parser2;

import app.json.ParamsParserBase;
import app.parse.fake.ConfigParser;
import app.parse.fake.ListParser;
import app.parse.util.NodeTypeMapper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

import model.ConfigData;
import model.RequestData;

public class RequestParser extends ParamsParserBase {
    /**
     * Final and shared with callers of getData; nodes keep growing as more keys are handled.
     */
    public final RequestData data = new RequestData();

    public RequestParser(JsonObject object) {
        super(object);
        // Called here because data is only initialised after super(object) returns.
        parserJsonObj(object);
    }

    @Override public boolean parserFake(String str, Object j) {
        int index;
        // constants[0] is -1, which matches none of the slot checks, so unknown keys reach the
        // base class.
        index = constants[0];
        switch (str.hashCode()) {
            case 79914775:
                if(isTrue(str.equals(strings[constants[2]]) ? 1 : 0)){
                    index = constants[2];
                }break;
            case -392143256:
                if(isTrue(str.equals(strings[constants[3]]) ? 1 : 0)){
                    index = constants[3];
                }break;
            case -87527532:
                if(isTrue(str.equals(strings[constants[5]]) ? 1 : 0)){
                    index = constants[5];
                }break;
            case 1770490409:
                if(isTrue(str.equals(strings[constants[4]]) ? 1 : 0)){
                    index = constants[4];
                }break;
            case 1661037988:
                if(isTrue(str.equals(strings[constants[6]]) ? 1 : 0)){
                    index = constants[6];
                }break;
            case 1909448477:
                if(isTrue(str.equals(strings[constants[1]]) ? 1 : 0)){
                    index = constants[1];
                }break;
        }
        // Slot 0 accepts a String and stores nothing.
        if(index == constants[1]) {

            if (isTrue(j instanceof String ? 1 : 0)) {
                return true;
            }

            return super.parserFake(str, j);
        }
        // Slots 1 and 2 are handled the same way: each list object becomes one node.
        if (index == constants[2] || index == constants[3]) {

            if (isTrue(j instanceof JsonObject ? 1 : 0)) {
                data.nodes.add(new NodeTypeMapper(
                        new ListParser((JsonObject) j).getConfig()));
                return true;
            }

            return super.parserFake(str, j);
        }
        if(index == constants[4]){

            if(isTrue(j instanceof JsonObject ? 1 : 0)){

                ConfigData config = new ListParser(((JsonObject) j)).getConfig();
                // The label strings[6] is set only when ListParser returns a config, but the node
                // is added even when the config is null.
                if(isNotSame(null, config)) config.label = strings[constants[7]];
                data.nodes.add(new NodeTypeMapper(config));
                return true;
            }

            return super.parserFake(str, j);
        }
        if(index == constants[5]){

            if(isTrue(j instanceof JsonObject ? 1 : 0)) {
                // A later name object replaces an earlier one.
                data.nameData = new NameParser((JsonObject) j).getData();
                return true;
            }

            return super.parserFake(str, j);
        }
        // Slot 5 has no fallback of its own; a non-object value falls to the final return.
        if(index == constants[6]){
            if(isTrue(j instanceof JsonObject ? 1 : 0)) {
                data.nodes.add(new NodeTypeMapper(
                        new ConfigParser(((JsonObject) j)).getState()));
                return true;
            }
        }
        return super.parserFake(str, j);
    }

    @Override public Object getInfo() {
        return getData();
    }

    public RequestData getData() {
        return data;
    }

    /** @noinspection all*/ public static String[] strings;
    /** @noinspection all*/ public static int[] constants;

    static {
        initConstants();
        initStrings();
    }

    /**
     * constants[i] equals i - 1, so constants[8] = 7 sizes strings and constants[9] = 8 is the DES
     * key length.
     */
    public static void initConstants() {
        /** @noinspection all*/ constants = new int[]{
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
        };
    }

    /**
     * Seven entries, positions 0 to 6, each filled below.
     */
    public static void initStrings() {
        /** @noinspection all*/ strings = new String[constants[8]];

        /** @noinspection all*/ strings[constants[1]] = decryptDes("", "");
        /** @noinspection all*/ strings[constants[2]] = decryptDes("", "");
        /** @noinspection all*/ strings[constants[3]] = decryptXor("", "");
        /** @noinspection all*/ strings[constants[4]] = decryptDes("", "");
        /** @noinspection all*/ strings[constants[5]] = decryptDigest("", "");
        /** @noinspection all*/ strings[constants[6]] = decryptXor("", "");
        /** @noinspection all*/ strings[constants[7]] = decryptDigest("", "");
    }
    public static boolean isTrue(int cond) {
        return cond != 0;
    }
    /**
     * Identity comparison, used to guard the label assignment against a null config.
     */
    public static boolean isNotSame(Object first, Object second){
        return first != second;
    }
    public static boolean lessThan(int num1, int num2) {
        return num1 < num2;
    }

    /**
     * Returns null on failure, which leaves that table slot unable to match any key.
     */
    public static String decryptDigest(String ciphertext, String password){
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encryptedBytes = Base64.getDecoder()
                    .decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * XORs the Base64-decoded text with the password, cycling; with a 2-character password the
     * third character uses pwdchars[2 % 2] = pwdchars[0]. Errors are not caught.
     */
    public static String decryptXor(String ciphertext, String password) {
        String decodedtext = new String(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] pwdchars = password.toCharArray();

        int i = constants[1];
        for (char c : decodedtext.toCharArray()) {
            decrypted.append((char) (c ^ pwdchars[i++ % pwdchars.length]));
        }
        return String.valueOf(decrypted);
    }
    public static String decryptDes(String ciphertext, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            // The digest is cut to constants[9] = 8 bytes for the DES key; any failure prints the
            // trace and returns null.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(key, constants[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedBytes = Base64.getDecoder()
                    .decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
