/*
 * Builds a fixed table of strings when the class loads, with each entry produced by one of three
 * decoding helpers, and answers two lookups against that table. lookupString and resolveCode both
 * switch on the input's hashCode, confirm the match with equals against a stored entry, turn that
 * entry into a small case number, and return another stored entry for that case. Every array index
 * and case number is read through indexTable, so indexTable must be filled before stringTable, and
 * the static block keeps that order. Both arrays are public static state shared by all callers.
 */
package app.parse.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.core.StringUtils;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class StringTable {
    /**
     * Holds 53 entries, slots 0 to 52, set from indexTable[54]. Slots 0-22 are labels matched by
     * lookupString, 23-42 are its results, 43 and 44 are the prefix and its replacement, 45-50 are
     * codes matched by resolveCode, and 51-52 are its results.
     */
    public static String[] stringTable;
    /**
     * Slot 0 holds -1, the "no match" value, and slot k holds k-1 for k from 1 to 54. So
     * stringTable[indexTable[k]] reads string slot k-1, and indexTable[3] yields the plain number
     * 2.
     */
    public static int[] indexTable;

    static {
        // Must run first: initStringTable sizes and indexes stringTable through indexTable, so the
        // other order would read a null array.
        initIndexTable();  // 初始化索引表
        initStringTable();  // 初始化字符串表
    }

    /**
     * Returns null for blank input. Otherwise it finds which label slot (0-22) equals the input
     * and returns the result string for that slot. Example: input equal to slot 14 with hash
     * -2081759749 sets switchIdx to indexTable[15] = 14, and case 14 returns
     * stringTable[indexTable[37]], which is slot 36.
     */
    public static String lookupString(String lable) {
        if (isTrue(StringUtils.isBlank(lable) ? 1 : 0)) {
            return null;
        }
        // Starts at -1, so input that matches no label reaches the default branch.
        int switchIdx = indexTable[0];

        // The hash switch only narrows the input to one candidate label; the equals call inside
        // each case decides the match.
        switch (lable.hashCode()) {
            case -2081759749:
                // Distinct strings can share a hashCode, so switchIdx changes only on an exact
                // equals match. Otherwise it stays -1.
                if (lable.equals(stringTable[indexTable[15]])) {
                    switchIdx = indexTable[15];
                }
                break;
            case -1940027506:
                if (lable.equals(stringTable[indexTable[12]])) {
                    switchIdx = indexTable[12];
                }
                break;
            case -1770447822:
                if (lable.equals(stringTable[indexTable[6]])) {
                    switchIdx = indexTable[6];
                }
                break;
            case -1587969005:
                if (lable.equals(stringTable[indexTable[22]])) {
                    switchIdx = indexTable[22];
                }
                break;
            case -1459093772:
                if (lable.equals(stringTable[indexTable[13]])) {
                    switchIdx = indexTable[13];
                }
                break;
            case -1443097913:
                if (lable.equals(stringTable[indexTable[16]])) {
                    switchIdx = indexTable[16];
                }
                break;
            case -1309573111:
                if (lable.equals(stringTable[indexTable[19]])) {
                    switchIdx = indexTable[19];
                }
                break;
            case -1276974565:
                if (lable.equals(stringTable[indexTable[3]])) {
                    switchIdx = indexTable[3];
                }
                break;
            case -1248833958:
                if (lable.equals(stringTable[indexTable[17]])) {
                    switchIdx = indexTable[17];
                }
                break;
            case -552432668:
                if (lable.equals(stringTable[indexTable[20]])) {
                    switchIdx = indexTable[20];
                }
                break;
            case 229913784:
                if (lable.equals(stringTable[indexTable[4]])) {
                    switchIdx = indexTable[4];
                }
                break;
            case 323722182:
                if (lable.equals(stringTable[indexTable[11]])) {
                    switchIdx = indexTable[11];
                }
                break;
            case 726881167:
                if (lable.equals(stringTable[indexTable[5]])) {
                    switchIdx = indexTable[5];
                }
                break;
            case 781910042:
                if (lable.equals(stringTable[indexTable[2]])) {
                    switchIdx = indexTable[2];
                }
                break;
            case 1016578557:
                if (lable.equals(stringTable[indexTable[23]])) {
                    switchIdx = indexTable[23];
                }
                break;
            case 1310170324:
                if (lable.equals(stringTable[indexTable[18]])) {
                    switchIdx = indexTable[18];
                }
                break;
            case 1325367043:
                if (lable.equals(stringTable[indexTable[8]])) {
                    switchIdx = indexTable[8];
                }
                break;
            case 1470599510:
                if (lable.equals(stringTable[indexTable[7]])) {
                    switchIdx = indexTable[7];
                }
                break;
            case 1553500649:
                if (lable.equals(stringTable[indexTable[14]])) {
                    switchIdx = indexTable[14];
                }
                break;
            case 1753862638:
                if (lable.equals(stringTable[indexTable[1]])) {
                    switchIdx = indexTable[1];
                }
                break;
            case 1904444606:
                if (lable.equals(stringTable[indexTable[9]])) {
                    switchIdx = indexTable[9];
                }
                break;
            case 2108512415:
                if (lable.equals(stringTable[indexTable[21]])) {
                    switchIdx = indexTable[21];
                }
                break;
            case 2122546898:
                if (lable.equals(stringTable[indexTable[10]])) {
                    switchIdx = indexTable[10];
                }
                break;
            default:
                break;
        }

        // Maps the matched label slot to its result slot; in most cases the result is slot number
        // plus 23.
        switch (switchIdx) {
            case 0:
                return stringTable[indexTable[24]];
            case 1:
                return stringTable[indexTable[25]];
            case 2:
                return stringTable[indexTable[26]];
            case 3:
                return stringTable[indexTable[27]];
            case 4:
                return stringTable[indexTable[28]];
            case 5:
                return stringTable[indexTable[29]];
            case 6:
                return stringTable[indexTable[30]];
            case 7:
                return stringTable[indexTable[31]];
            case 8:
                return stringTable[indexTable[32]];
            case 9:
                return stringTable[indexTable[33]];
            case 10:
                return stringTable[indexTable[34]];
            case 11:
                return stringTable[indexTable[35]];
            case 12:
                return stringTable[indexTable[36]];
            case 13:
            // Label slots 13, 14 and 15 share one result, slot 36.
            case 14:
            case 15:
                return stringTable[indexTable[37]];
            case 16:
                return stringTable[indexTable[38]];
            case 17:
            // Label slots 17 and 18 share one result, slot 38.
            case 18:
                return stringTable[indexTable[39]];
            case 19:
                return stringTable[indexTable[40]];
            case 20:
                return stringTable[indexTable[41]];
            case 21:
                return stringTable[indexTable[42]];
            case 22:
                return stringTable[indexTable[43]];
            default:
                // Unknown label: map a known prefix to its replacement
                if (isTrue(lable.startsWith(stringTable[indexTable[44]]) ? 1 : 0)) {
                    // Builds the replacement (slot 44) followed by the label minus its first two
                    // characters, since indexTable[3] is 2. For a six-character label, characters
                    // 2 to 5 are kept.
                    return String.valueOf(new StringBuilder().append(stringTable[indexTable[45]]).append(lable.substring(indexTable[3])));
                }
                // Input that is neither a known label nor prefixed gives null, the same as blank
                // input.
                return null;
        }
    }

    /**
     * Returns null for blank input. Otherwise it checks the input against six code slots (45-50).
     * A match on slot 50 returns slot 52, a match on any of the other five returns slot 51, and no
     * match returns null.
     */
    public static String resolveCode(String code) {
        if (isTrue(StringUtils.isBlank(code) ? 1 : 0)) {
            return null;
        }
        // Starts at -1 so unmatched codes fall to the default branch and yield null.
        int switchIdx = indexTable[0];

        switch (code.hashCode()) {
            case -1587969005:
                // Code slot 45 maps to case 0 (indexTable[1]), slot 46 to case 1, and so on up to
                // slot 50 at case 5. Some hash constants here also appear in lookupString, but
                // each equals call compares against a different slot.
                if (code.equals(stringTable[indexTable[47]])) {
                    switchIdx = indexTable[2];
                }
                break;
            case -1309573111:
                if (code.equals(stringTable[indexTable[50]])) {
                    switchIdx = indexTable[5];
                }
                break;
            case -552432668:
                if (code.equals(stringTable[indexTable[48]])) {
                    switchIdx = indexTable[3];
                }
                break;
            case 1310170324:
                if (code.equals(stringTable[indexTable[49]])) {
                    switchIdx = indexTable[4];
                }
                break;
            case 1753862638:
                if (code.equals(stringTable[indexTable[51]])) {
                    switchIdx = indexTable[6];
                }
                break;
            case 2108512415:
                if (code.equals(stringTable[indexTable[46]])) {
                    switchIdx = indexTable[1];
                }
                break;
            default:
                break;
        }

        // Example: a code equal to slot 47 sets switchIdx to indexTable[3] = 2, and case 2 returns
        // stringTable[indexTable[52]], which is slot 51.
        switch (switchIdx) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return stringTable[indexTable[52]];
            case 5:
                return stringTable[indexTable[53]];
            default:
                return null;
        }
    }

    // Decrypts a Base64 string with a key made from the full digest of the given key text
    public static String desDecryptRaw(String encoded, String key) {
        try {
            // Uses the whole digest as key material, so the key length equals the digest length
            // and must be a length the chosen cipher accepts.
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            // indexTable[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(indexTable[3], keySpec);
            // The basic Base64 decoder throws IllegalArgumentException on characters outside its
            // alphabet; the catch below absorbs it.
            byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] plain = cipher.doFinal(decoded);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts a Base64 string with DES, keyed by the first 8 bytes of the key text's digest
    public static String desDecrypt(String encoded, String key) {
        try {
            var digest = MessageDigest.getInstance("");
            var keyText = key.getBytes(StandardCharsets.UTF_8);
            var keyBytes = digest.digest(keyText);
            // Truncates the digest to indexTable[9] = 8 bytes, the key size DES takes.
            // Arrays.copyOf would pad with zero bytes if the digest were shorter.
            keyBytes = Arrays.copyOf(keyBytes, indexTable[9]);
            var keySpec = new SecretKeySpec(keyBytes, "DES");
            // A bare "DES" transformation leaves mode and padding to the provider's defaults,
            // which are ECB with PKCS5 padding in the standard JDK provider.
            var cipher = Cipher.getInstance("DES");
            // indexTable[3] is 2, so the cipher opens in decrypt mode.
            cipher.init(indexTable[3], keySpec);
            var data = encoded.getBytes(StandardCharsets.UTF_8);
            var bytes = Base64.getDecoder().decode(data);
            bytes = cipher.doFinal(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text, then XORs each char with the repeating key
    public static String xorDecode(String encoded, String key) {
        // Has no try/catch, unlike the DES helpers. Malformed Base64 therefore throws out of the
        // static initializer, and class loading fails with ExceptionInInitializerError.
        var data = encoded.getBytes(StandardCharsets.UTF_8);
        data = Base64.getDecoder().decode(data);
        var text = new String(data, StandardCharsets.UTF_8);
        var builder = new StringBuilder();
        var keyChars = key.toCharArray();
        // keyIndex starts at 0 (indexTable[1]) and advances with i, so the key repeats cyclically.
        // With a three-character key, text position 4 uses keyChars[1].
        var keyIndex = indexTable[1];

        var chars = text.toCharArray();
        int length = chars.length;
        for (int i = indexTable[1]; isLessThan(i, length); ++i) {
            char current = chars[i];
            // Works on UTF-16 chars of the decoded text, not on raw bytes. XOR with the same key
            // char reverses an earlier XOR.
            char decoded = (char) (keyChars[keyIndex % keyChars.length] ^ current);
            builder.append(decoded);
            ++keyIndex;
        }
        return String.valueOf(builder);
    }

    /**
     * Plain less-than comparison used as the loop bound test.
     */
    public static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Turns an int into a boolean. Callers pass cond ? 1 : 0, so isTrue returns cond itself.
     */
    public static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Reallocates and refills the array on every call, so calling it again replaces any earlier
     * array.
     */
    public static void initIndexTable() {
        StringTable.indexTable = new int[55];
        // -1 marks "no match" in both lookups, because it matches none of their case labels.
        indexTable[0] = -1;
        indexTable[1] = 0;
        indexTable[2] = 1;
        indexTable[3] = 2;
        indexTable[4] = 3;
        indexTable[5] = 4;
        indexTable[6] = 5;
        indexTable[7] = 6;
        indexTable[8] = 7;
        indexTable[9] = 8;
        indexTable[10] = 9;
        indexTable[11] = 10;
        indexTable[12] = 11;
        indexTable[13] = 12;
        indexTable[14] = 13;
        indexTable[15] = 14;
        indexTable[16] = 15;
        indexTable[17] = 16;
        indexTable[18] = 17;
        indexTable[19] = 18;
        indexTable[20] = 19;
        indexTable[21] = 20;
        indexTable[22] = 21;
        indexTable[23] = 22;
        indexTable[24] = 23;
        indexTable[25] = 24;
        indexTable[26] = 25;
        indexTable[27] = 26;
        indexTable[28] = 27;
        indexTable[29] = 28;
        indexTable[30] = 29;
        indexTable[31] = 30;
        indexTable[32] = 31;
        indexTable[33] = 32;
        indexTable[34] = 33;
        indexTable[35] = 34;
        indexTable[36] = 35;
        indexTable[37] = 36;
        indexTable[38] = 37;
        indexTable[39] = 38;
        indexTable[40] = 39;
        indexTable[41] = 40;
        indexTable[42] = 41;
        indexTable[43] = 42;
        indexTable[44] = 43;
        indexTable[45] = 44;
        indexTable[46] = 45;
        indexTable[47] = 46;
        indexTable[48] = 47;
        indexTable[49] = 48;
        indexTable[50] = 49;
        indexTable[51] = 50;
        indexTable[52] = 51;
        indexTable[53] = 52;
        // The value 53 is used as the length of stringTable.
        indexTable[54] = 53;
    }

    /**
     * Fills each slot in index order, from 0 to 52, using the helper that matches how that entry
     * was encoded. Nothing reads stringTable until this finishes.
     */
    public static void initStringTable() {
        // Length is indexTable[54], which is 53.
        StringTable.stringTable = new String[indexTable[54]];  // 初始化字符串表
        // Slots 0 through 22 hold the labels that lookupString compares against.
        stringTable[indexTable[1]] = desDecryptRaw("", "");
        stringTable[indexTable[2]] = xorDecode("", "");
        stringTable[indexTable[3]] = xorDecode("", "");
        stringTable[indexTable[4]] = xorDecode("", "");
        stringTable[indexTable[5]] = desDecrypt("", "");
        stringTable[indexTable[6]] = desDecrypt("", "");
        stringTable[indexTable[7]] = desDecrypt("", "");
        stringTable[indexTable[8]] = xorDecode("", "");
        stringTable[indexTable[9]] = xorDecode("", "");
        stringTable[indexTable[10]] = desDecrypt("", "");
        stringTable[indexTable[11]] = xorDecode("", "");
        stringTable[indexTable[12]] = xorDecode("", "");
        stringTable[indexTable[13]] = xorDecode("", "");
        stringTable[indexTable[14]] = desDecryptRaw("", "");
        stringTable[indexTable[15]] = desDecryptRaw("", "");
        stringTable[indexTable[16]] = desDecrypt("", "");
        stringTable[indexTable[17]] = xorDecode("", "");
        stringTable[indexTable[18]] = xorDecode("", "");
        stringTable[indexTable[19]] = desDecryptRaw("", "");
        stringTable[indexTable[20]] = xorDecode("", "");
        stringTable[indexTable[21]] = desDecrypt("", "");
        stringTable[indexTable[22]] = desDecryptRaw("", "");
        stringTable[indexTable[23]] = desDecryptRaw("", "");
        // Slots 23 through 42 hold the strings lookupString returns for matched labels.
        stringTable[indexTable[24]] = desDecryptRaw("", "");
        stringTable[indexTable[25]] = desDecryptRaw("", "");
        stringTable[indexTable[26]] = desDecryptRaw("", "");
        stringTable[indexTable[27]] = xorDecode("", "");
        stringTable[indexTable[28]] = xorDecode("", "");
        stringTable[indexTable[29]] = desDecrypt("", "");
        stringTable[indexTable[30]] = xorDecode("", "");
        stringTable[indexTable[31]] = desDecrypt("", "");
        stringTable[indexTable[32]] = desDecryptRaw("", "");
        stringTable[indexTable[33]] = desDecrypt("", "");
        stringTable[indexTable[34]] = desDecrypt("", "");
        stringTable[indexTable[35]] = desDecrypt("", "");
        stringTable[indexTable[36]] = desDecrypt("", "");
        stringTable[indexTable[37]] = desDecryptRaw("", "");
        stringTable[indexTable[38]] = xorDecode("", "");
        stringTable[indexTable[39]] = xorDecode("", "");
        stringTable[indexTable[40]] = xorDecode("", "");
        stringTable[indexTable[41]] = xorDecode("", "");
        stringTable[indexTable[42]] = desDecryptRaw("", "");
        stringTable[indexTable[43]] = desDecryptRaw("", "");
        // Slot 43 is the prefix tested for labels that are not in the table.
        stringTable[indexTable[44]] = desDecrypt("", "");
        // Slot 44 is the text placed in front of a prefixed label's remainder.
        stringTable[indexTable[45]] = desDecryptRaw("", "");
        // Slots 45 through 50 hold the codes that resolveCode compares against.
        stringTable[indexTable[46]] = desDecrypt("", "");
        stringTable[indexTable[47]] = desDecrypt("", "");
        stringTable[indexTable[48]] = desDecryptRaw("", "");
        stringTable[indexTable[49]] = desDecryptRaw("", "");
        stringTable[indexTable[50]] = xorDecode("", "");
        stringTable[indexTable[51]] = xorDecode("", "");
        // Slots 51 and 52 hold the two strings resolveCode can return.
        stringTable[indexTable[52]] = desDecrypt("", "");
        stringTable[indexTable[53]] = desDecrypt("", "");
    }
}
