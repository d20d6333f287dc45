/*
 * Holds a table of strings that are decoded once, when the class initializes, and exposes each of
 * them as a static final constant. The static block first fills indexTable, which maps each
 * position k to k across 28 slots, the last slot holding the table size 27. It then calls
 * populateStrings, which sizes strTable from indexTable[27] and fills slots 0 to 26. Each slot is
 * filled by one of three decoders: a Base64-then-XOR routine, a DES routine keyed by the first
 * bytes of a key digest, and a routine whose cipher and key algorithm are given by name. The order
 * is required: every decoder and populateStrings read indexTable, and the strConst fields can only
 * be copied after strTable is filled.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Таблица строк, которые расшифровываются при загрузке класса.
 *
 * <p>Для расшифровки используются XOR, DES и шифр, заданный по имени.</p>
 */
public class StringDecoder {
    /**
     * Decoded strings, one per slot. The array is public and mutable, but the strConst fields copy
     * references at load time, so later changes to a slot do not reach them.
     */
    public static String[] strTable;
    /**
     * Identity lookup used in place of literal ints. For example, indexTable[8] is 8, the DES key
     * length, and indexTable[2] is 2, the mode passed to Cipher.init.
     */
    public static int[] indexTable;
    /**
     * Each strConstN is assigned exactly once, in the static block, from slot N of strTable, as
     * Java requires for a static final field.
     */
    public static final String strConst0;
    public static final String strConst1;
    public static final String strConst2;
    public static final String strConst3;
    public static final String strConst4;
    public static final String strConst5;
    public static final String strConst6;
    public static final String strConst7;
    public static final String strConst8;
    public static final String strConst9;
    public static final String strConst10;
    public static final String strConst11;
    public static final String strConst12;
    public static final String strConst13;
    public static final String strConst14;
    public static final String strConst15;
    public static final String strConst16;
    public static final String strConst17;
    public static final String strConst18;
    public static final String strConst19;
    public static final String strConst20;
    public static final String strConst21;
    public static final String strConst22;
    public static final String strConst23;
    public static final String strConst24;
    public static final String strConst25;
    public static final String strConst26;

    static {
        // Must run before populateStrings, because that method sizes and indexes strTable through
        // indexTable; in the reverse order indexTable would still be null.
        populateIndices();
        populateStrings();
        // Slot k goes to strConst k because indexTable[k] is k. A slot whose decoder returned null
        // yields a null constant.
        strConst0 = strTable[indexTable[0]];
        strConst1 = strTable[indexTable[1]];
        strConst2 = strTable[indexTable[2]];
        strConst3 = strTable[indexTable[3]];
        strConst4 = strTable[indexTable[4]];
        strConst5 = strTable[indexTable[5]];
        strConst6 = strTable[indexTable[6]];
        strConst7 = strTable[indexTable[7]];
        strConst8 = strTable[indexTable[8]];
        strConst9 = strTable[indexTable[9]];
        strConst10 = strTable[indexTable[10]];
        strConst11 = strTable[indexTable[11]];
        strConst12 = strTable[indexTable[12]];
        strConst13 = strTable[indexTable[13]];
        strConst14 = strTable[indexTable[14]];
        strConst15 = strTable[indexTable[15]];
        strConst16 = strTable[indexTable[16]];
        strConst17 = strTable[indexTable[17]];
        strConst18 = strTable[indexTable[18]];
        strConst19 = strTable[indexTable[19]];
        strConst20 = strTable[indexTable[20]];
        strConst21 = strTable[indexTable[21]];
        strConst22 = strTable[indexTable[22]];
        strConst23 = strTable[indexTable[23]];
        strConst24 = strTable[indexTable[24]];
        strConst25 = strTable[indexTable[25]];
        strConst26 = strTable[indexTable[26]];
    }

    /**
     * XOR-дешифратор с ключом.
     *
     * @param encodedString строка, закодированная XOR.
     * @param key ключ шифрования.
     * @return раскодированная строка.
     */
    public static String decryptXor(String encodedString, String key) {
        // Base64-decodes the input, reads the bytes as UTF-8, then XORs each resulting char with a
        // key char taken in rotation.
        byte[] decodedBytes = java.util.Base64.getDecoder().decode(
                encodedString.getBytes(StandardCharsets.UTF_8));
        String decoded = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Starts at indexTable[0], which is 0. With a two-char key and three input chars, the key
        // positions used are 0, 1, 0, through keyPosition % keyChars.length.
        int keyPosition = indexTable[0];
        for (char decodedChar : decoded.toCharArray()) {
            // The XOR acts on UTF-16 chars rather than bytes, so a multi-byte UTF-8 sequence
            // advances the key cycle by one.
            char decryptedChar = (char) (decodedChar ^ keyChars[keyPosition % keyChars.length]);
            decryptedString.append(decryptedChar);
            keyPosition++;
        }
        return decryptedString.toString();
    }

    /**
     * DES-дешифратор. Ожидаем base64-текст и ключ, который хэшируется
     * (первые 8 байт хэша идут в DES).
     *
     * @param encodedString строка в base64.
     * @param key ключ.
     * @return раскодированная строка.
     */
    public static String decryptDes(String encodedString, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // Hashing the key gives fixed-length key material from a key string of any length.
            byte[] keyDigest = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(
                    java.util.Arrays.copyOf(keyDigest, indexTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // indexTable[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(indexTable[2], keySpec);
            // Decrypts the Base64-decoded bytes in one call. A wrong key or bad padding throws
            // here and lands in the catch.
            byte[] decryptedBytes = cipher.doFinal(java.util.Base64.getDecoder().decode(
                    encodedString.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure is printed and turned into a null return, so the static initializer
            // keeps running and the affected slot simply holds null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Дешифратор с шифром, заданным по имени; ключ — хэш от переданного ключа.
     *
     * @param encodedString строка в base64.
     * @param key ключ.
     * @return раскодированная строка.
     */
    public static String decryptCipher(String encodedString, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyDigest = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // Unlike decryptDes, the full digest becomes the key, so the key length equals the
            // digest length.
            SecretKeySpec keySpec = new SecretKeySpec(keyDigest, "");
            Cipher cipher = Cipher.getInstance("");
            // Same decrypt mode, 2, as in decryptDes.
            cipher.init(indexTable[2], keySpec);
            byte[] decryptedBytes = cipher.doFinal(java.util.Base64.getDecoder().decode(
                    encodedString.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Заполняем таблицу строк.
     */
    public static void populateStrings() {
        // indexTable[27] is 27, so the table has exactly the 27 slots assigned below.
        strTable = new String[indexTable[27]];
        // The decoder is fixed for each slot. All three take the same input shape, Base64 text
        // plus a key, but a slot decodes only through its matching routine.
        strTable[indexTable[0]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[1]] = StringDecoder.decryptDes("", "");
        strTable[indexTable[2]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[3]] = StringDecoder.decryptCipher("", "");
        strTable[indexTable[4]] = StringDecoder.decryptDes("", "");
        strTable[indexTable[5]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[6]] = StringDecoder.decryptCipher("", "");
        strTable[indexTable[7]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[8]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[9]] = StringDecoder.decryptCipher("", "");
        strTable[indexTable[10]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[11]] = StringDecoder.decryptDes("", "");
        strTable[indexTable[12]] = StringDecoder.decryptCipher("", "");
        strTable[indexTable[13]] = StringDecoder.decryptDes("", "");
        strTable[indexTable[14]] = StringDecoder.decryptCipher("", "");
        strTable[indexTable[15]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[16]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[17]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[18]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[19]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[20]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[21]] = StringDecoder.decryptDes("", "");
        strTable[indexTable[22]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[23]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[24]] = StringDecoder.decryptXor("", "");
        strTable[indexTable[25]] = StringDecoder.decryptCipher("", "");
        strTable[indexTable[26]] = StringDecoder.decryptDes("", "");
    }

    /**
     * Заполняем таблицу индексов.
     */
    public static void populateIndices() {
        indexTable = new int[28];
        indexTable[0] = 0;
        indexTable[1] = 1;
        indexTable[2] = 2;
        indexTable[3] = 3;
        indexTable[4] = 4;
        indexTable[5] = 5;
        indexTable[6] = 6;
        indexTable[7] = 7;
        indexTable[8] = 8;
        indexTable[9] = 9;
        indexTable[10] = 10;
        indexTable[11] = 11;
        indexTable[12] = 12;
        indexTable[13] = 13;
        indexTable[14] = 14;
        indexTable[15] = 15;
        indexTable[16] = 16;
        indexTable[17] = 17;
        indexTable[18] = 18;
        indexTable[19] = 19;
        indexTable[20] = 20;
        indexTable[21] = 21;
        indexTable[22] = 22;
        indexTable[23] = 23;
        indexTable[24] = 24;
        indexTable[25] = 25;
        indexTable[26] = 26;
        indexTable[27] = 27;
    }

    /**
     * Обёртка над «<».
     */
    public static boolean isLess(int i, int n) {
        // Returns i < n unchanged; nothing in this class calls it.
        return i < n;
    }
}
