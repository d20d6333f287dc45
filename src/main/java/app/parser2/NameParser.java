/*
 * Reads a first and last name from a JSON object into a NameData that getData and getInfo both
 * return. parserFake matches each key against the two static table entries and stores a String
 * value in firstName or lastName; any other key, or a value of another type, goes to the base
 * class. The static block fills constants before strings, since strings is sized and indexed
 * through it.
 */
package app.parser2;

import app.json.ParamsParserBase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

import model.NameData;

public class NameParser extends ParamsParserBase {

    /**
     * Public and not final, so callers holding the result of getData see later writes to this
     * object.
     */
    public NameData info = new NameData();

    public NameParser(JsonObject object) {
        super(object);
        // Called here because info is only initialised after super(object) returns.
        parserJsonObj(object);
    }


    @Override public boolean parserFake(String str, Object j) {
        int index;
        // constants[0] is -1, a value neither slot check below accepts.
        index = constants[0];
        switch (str.hashCode()) {
            case -756386249:
                if(isTrue(str.equals(strings[constants[2]]) ? 1 : 0)){
                    index = constants[2];
                }break;
            case -1940905275:
                if(isTrue(str.equals(strings[constants[1]]) ? 1 : 0)){
                    index = constants[1];
                }break;
        }
        // constants[1] is 0, the first-name slot; without braces, a non-String value skips the
        // assignment and reaches the next check or the base class.
        if(index == constants[1])
            if(isTrue(j instanceof String ? 1 : 0)) {
                info.firstName = (String) j;
                return true;
            }
        // constants[2] is 1, the last-name slot.
        if(index == constants[2])
            if(isTrue(j instanceof String ? 1 : 0)) {
                info.lastName = (String) j;
                return true;
            }

        return super.parserFake(str, j);
    }

    @Override public Object getInfo() {
        return getData();
    }

    public NameData getData() {
        return info;
    }

    /** @noinspection all*/ public static String[] strings;
    /** @noinspection all*/ public static int[] constants;

    static {
        initConstants();
        initStrings();
    }

    /**
     * constants[i] equals i - 1, so constants[3] = 2 sizes strings to exactly the two name keys.
     */
    public static void initConstants() {
        /** @noinspection all*/ constants = new int[]{
                -1,
                0,
                1,
                2,
        };
    }

    public static void initStrings() {
        /** @noinspection all*/ strings = new String[constants[3]];

        /** @noinspection all*/ strings[constants[1]] = decryptXor("", "");
        /** @noinspection all*/ strings[constants[2]] = decryptDigest("", "");
    }
    public static boolean isTrue(int cond) {
        return cond != 0;
    }
    public static boolean lessThan(int num1, int num2) {
        return num1 < num2;
    }

    /**
     * Returns null on any failure; a null table entry makes the matching equals false, so that
     * name key is never recognised.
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
     * Base64-decodes the text and XORs each character with the password, cycling; character k uses
     * pwdchars[k % length]. Nothing is caught here.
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
}
