/*
 * Parses a JSON object into a Catalog that this parser creates and owns, sending some keys to
 * nested parsers and passing every other key to BaseInfoParser. The constructor parses first, then
 * runs two navigation builders on the same Catalog, and last derives state.summary from
 * state.title. parserFake picks a branch by key hash and confirms it with equals against an entry
 * of strings. getInfo and getState both return that one Catalog.
 */
package app.feed.model;

import app.json.BaseInfoParser;
import app.parse.fake.ListParser;
import app.parse.util.NodeTypeMapper;
import app.text.StringHelper;
import json.JsonObject;
import model.catalog.Catalog;
import app.core.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BlockParser extends BaseInfoParser {

    // ================= 加密字符串 =================

    public static final String[] strings = {
            decodeXor("", ""), // 0
            decodeXor("", ""), // 1
            decryptWithDigest("", ""), // 2
            decodeXor("", ""), // 3
            decodeXor("", ""), // 4
    };

    // ================= 数值索引 =================

    public static final int[] indexes = {
            0,// 0
            -1,// 1
            1,// 2
            2,// 3
            3,// 4
            4,// 5
    };

    /**
     * The single Catalog shared by everything here: nested parsers and both builders receive it,
     * and getInfo hands out this same instance.
     */
    public final Catalog state = new Catalog();

    public BlockParser(JsonObject json) {
        super(json);
        // The state field initialiser runs only after super(json) returns, so parsing that writes
        // into state is started here, once state exists.
        parserJsonObj(json);

        // both builders work on state from their constructors
        new NavigationBuilder(state);
        new NavigationBuilder2(state);
        buildSummary();
    }

    private void buildSummary() {
        String target = state.title;
        // With a blank title, summary keeps its prior value.
        if (StringUtils.isBlank(target)) return;
        StringBuilder builder = new StringBuilder();
        state.summary = StringHelper.appendTwoValues(builder, strings[indexes[0]], target, builder);
    }

    /**
     * 专门解析具体字段key
     */
    @Override
    public boolean parserFake(String key, Object value) {
        // -1 matches no case of the second switch, so an unrecognised key goes straight to
        // super.parserFake.
        int caseId = indexes[1];

        // The hash only picks a candidate and equals confirms it, since different strings can
        // share a hashCode. Trace: a key with hash -392143256 is compared to strings[indexes[3]],
        // which is strings[2], and a match sets caseId to indexes[2], which is 1.
        switch (key.hashCode()) {
            case -392143256:
                if (key.equals(strings[indexes[3]])) {
                    caseId = indexes[2];
                }
                break;
            case -121967380:
                if (key.equals(strings[indexes[2]])) {
                    caseId = indexes[0];
                }
                break;
            case 553639801:
                if (key.equals(strings[indexes[4]])) {
                    caseId = indexes[3];
                }
                break;
            case -1974804577:
                if (key.equals(strings[indexes[5]])) {
                    caseId = indexes[4];
                }
                break;
        }

        // A matched key whose value is not a JsonObject breaks out and also ends in
        // super.parserFake.
        switch (caseId) {
            case 0:
                // the value is still handed on to the base parser
                if (value instanceof JsonObject) {
                    new ObjectParser(state, (JsonObject) value);
                }
                break;
            case 2:
                if (value instanceof JsonObject) {
                    ItemListParser parser = new ItemListParser((JsonObject) value);
                    // Replaces pageRefs rather than adding to it, so if the key repeats only the
                    // last list is kept.
                    state.pageRefs = parser.getItems();
                    return true;
                }
                break;
            case 1:
                if (value instanceof JsonObject) {
                    ListParser parser = new ListParser((JsonObject) value);
                    // Appends, so each occurrence of this key adds one more group.
                    state.groups.add(new NodeTypeMapper(parser.getConfig()));
                    return true;
                }
                break;
            case 3:
                if (value instanceof JsonObject) {
                    new NavigationParser(state, (JsonObject) value);
                    return true;
                }
                break;
        }
        return super.parserFake(key, value);
    }

    @Override
    public Object getInfo() {
        // Returns the same Catalog the parser filled, not a copy.
        return getState();
    }

    /*
     * ------------------  String Security ------------------
     */

    public static String decryptWithDigest(String input, String secretKey) {
        // Hashes secretKey and uses the whole digest as the cipher key, Base64-decodes input, then
        // decrypts and reads the bytes as UTF-8. Any exception is printed and turned into a null
        // result.
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            byte[] encrypted = Base64.getDecoder().decode(
                    input.getBytes(StandardCharsets.UTF_8)
            );
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decodeXor(String encryptedText, String key) {
        String base64Decoded = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();

        int keyIndex = 0;
        char[] keyChars = key.toCharArray();

        for (char c : base64Decoded.toCharArray()) {
            // The key repeats cyclically: with a two-char key, chars 0, 1, 2, 3 use key chars 0,
            // 1, 0, 1. For example, 'A' (0x41) XOR 'a' (0x61) gives a space (0x20). The key must
            // be non-empty whenever the decoded text is non-empty, since keyIndex % 0 throws
            // ArithmeticException.
            char decryptedChar = (char) (c ^ keyChars[keyIndex % keyChars.length]);
            result.append(decryptedChar);
            keyIndex++;
        }

        return result.toString();
    }

    /**
     * @return {@link #state}
     */
    public Catalog getState() {
        return state;
    }
}
