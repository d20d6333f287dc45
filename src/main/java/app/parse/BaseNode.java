/*
 * Builds one label string from a navigation context's JSON and serves it through every NodeSource
 * accessor; next, refresh, getLabel and getText all return the same text field. The constructor
 * reads the value stored under strings slot 0 and passes it, together with strings slot 1, to
 * StringHelper.appendTwoValues. The static block fills indices first, because the size and slots
 * of strings come from it.
 */
package app.parse;

import app.text.StringHelper;

import model.NavigationContext;
import model.NodeSource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import json.JsonObject;

public class BaseNode implements NodeSource {
    public String text;

    public BaseNode(NavigationContext navigationInfo) {
        JsonObject json = navigationInfo.json;
        // With no JSON the constructor returns early and text stays null, so every accessor
        // returns null.
        if (isSame(null, json)) {
            return;
        }
        String value = json.getStringValue(strings[indices[0]]);
        StringBuilder sb = new StringBuilder();
        text = StringHelper.appendTwoValues(sb, strings[indices[1]], value, sb);
    }

    public String getLabel() {
        return getText();
    }

    public String getText() {
        return text;
    }

    @Override
    public Object next() {
        return getText();
    }

    @Override
    public Object refresh() {
        return getLabel();
    }

    public static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    /**
     * Reference identity (==), used here only for the null check on the context's JSON.
     */
    public static boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    // Decodes Base64 text whose characters are XOR-ed with the key
    public static String decodeXor(String encodedBase64, String keyString) {
        String decodedBase64Str = new String(Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = keyString.toCharArray();
        // Counts from indices[0] = 0 and wraps by modulo over the key length; an empty key fails
        // with a division by zero once any char is decoded.
        int keyIndex = indices[0];
        char[] encodedChars = decodedBase64Str.toCharArray();
        int encodedLength = encodedChars.length;
        for (int i = indices[0]; lessThan(i, encodedLength); i++) {
            decryptedString.append((char) (encodedChars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decryptedString);
    }

    public static String[] strings;
    public static int[] indices;

    static {
        initIndices();
        initStrings();
    }

    public static void initStrings() {
        // Size indices[2] = 2, and both slots 0 and 1 are filled.
        strings = new String[indices[2]];
        strings[indices[0]] = decryptDigestKey("", "");
        strings[indices[1]] = decodeXor("", "");
    }

    public static void initIndices() {
        int[] iArr = new int[3];
        indices = iArr;
        iArr[0] = 0;
        iArr[1] = 1;
        iArr[2] = 2;
    }

    // Decrypts Base64 text with a key made from the digest of inputKey
    public static String decryptDigestKey(String encryptedBase64, String inputKey) {
        try {
            MessageDigest digestInstance = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(digestInstance.digest(inputKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipherInstance = Cipher.getInstance("");
            // indices[2] is 2, the value of Cipher.DECRYPT_MODE; on failure this returns null and
            // the stack trace is printed.
            cipherInstance.init(indices[2], keySpec);
            return new String(cipherInstance.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
