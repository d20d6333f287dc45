/*
 * Parses a JSON object into a NodeKeyB held in data, which getInfo returns. The constructor
 * creates data and then calls the inherited load. matches handles two keys whose exact text equals
 * stringTable[0] or stringTable[1]: it reads a run array for the first and accepts the second
 * without reading it. The static initializer must fill indexTable before stringTable, because the
 * decoder and the table sizes read it.
 */
package app.comment.replies;

import app.assets.ConfigParser;

import app.signing.SignedRequest;
import app.media.stream.tree.NodeKeyB;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;

public class InfoParser extends BaseRequest<NodeKeyB> {
    // Lookup tables filled once by the static initializer
    public static int[] indexTable;
    public static String[] stringTable;
    public final NodeKeyB data;

    static {
        initIndexTable();
        initStringTable();
    }

    // Picks a branch from the key's hash and exact match, then consumes the value
    @Override
    public boolean matches(String key, Object value) {
        String str = key;
        // -1 selects neither branch, so unrecognized keys, and keys whose hash matches but whose
        // text does not, reach super.matches.
        int switchIndex = indexTable[0];
        switch (str.hashCode()) {
            case -218938846:
                if (isTrue(str.equals(stringTable[indexTable[1]]) ? 1 : 0)) {
                    switchIndex = indexTable[1];
                }
                break;
            case -87527532:
                if (isTrue(str.equals(stringTable[indexTable[2]]) ? 1 : 0)) {
                    switchIndex = indexTable[2];
                }
                break;
        }
        if (switchIndex != 0) {
            // Key stringTable[1] with an object value counts as handled without being read.
            if (switchIndex == 1 && isTrue(value instanceof JSONObject ? 1 : 0)) {
                return isTrue(indexTable[2]);
            }
        } else if (isTrue(value instanceof JSONObject ? 1 : 0)) {
            // Key stringTable[0]: the array under stringTable[2] is read; optJSONArray gives null
            // when that field is missing or is not an array.
            ConfigParser.textFromRuns(((JSONObject) value).optJSONArray(stringTable[indexTable[3]]));
            return isTrue(indexTable[2]);
        }
        return super.matches(key, value);
    }

    @Override
    public Object getInfo() {
        NodeKeyB data = getData();
        return data;
    }

    public NodeKeyB getData() {
        return this.data;
    }

    public InfoParser(JSONObject root) {
        NodeKeyB nodeKeyB = new NodeKeyB();
        // data is assigned before load, so it exists if load calls back into matches.
        this.data = nodeKeyB;
        load(root);
    }

    // Base64-decodes the input and XORs it with the repeating key
    public static String xorDecode(String encoded, String key) {
        String decodedString = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = 0;
        char[] decodedChars = decodedString.toCharArray();
        int decodedLength = decodedChars.length;
        int loopCounter = 0;
        // i and loopCounter advance together, so a 3-char key is reused from the start at
        // positions 3, 4 and 5; an empty key with non-empty input throws ArithmeticException.
        while (isLess(loopCounter, decodedLength)) {
            decodedBuilder.append((char) (decodedChars[loopCounter] ^ keyChars[i % keyChars.length]));
            loopCounter++;
            i++;
        }
        return String.valueOf(decodedBuilder);
    }

    public static boolean isTrue(int condition) {
        // True for any nonzero condition, since indexTable[1] is 0.
        return condition != indexTable[1];
    }

    public static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void initIndexTable() {
        // Each slot k >= 1 holds k-1; indexTable[4] = 3 sizes stringTable.
        indexTable = new int[]{-1, 0, 1, 2, 3};
    }

    public static void initStringTable() {
        stringTable = new String[indexTable[4]];
        stringTable[indexTable[1]] = xorDecode("", "");
        stringTable[indexTable[2]] = xorDecode("", "");
        stringTable[indexTable[3]] = xorDecode("", "");
    }

}
