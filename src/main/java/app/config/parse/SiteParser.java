/*
 * Builds a ParsedNode from a site configuration JSON object. The constructor hands the object to
 * the inherited parserJsonObj. The parserFake override takes a key and its value, matches the key
 * against the static strings table and sends the value to a dedicated parser whose output is
 * written into the shared result. The static initializer fills the strings table by decrypting
 * each entry with one of the three decrypt helpers, after building indices, because the table size
 * and the helpers both read from indices. Unmatched keys, and matched keys whose value is not a
 * JsonObject, go to the base class.
 */
package app.config.parse;

import app.feed.model.ItemListParser;
import app.parser.info.MediaParser;
import app.kml.parser.ObjectListParser;
import app.json.HeaderParser;
import app.json.NavigationInfoParser;
import app.json.ParamsParserBase;
import app.parse.util.NodeTypeMapper;

import app.cookies.JsonUtils;
import app.core.StringUtils;

import json.JsonObject;

import model.NavigationContext;
import model.NavigationItem;
import model.ObjectHolder;
import model.parsed.ParsedNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SiteParser extends ParamsParserBase {

    /**
     * Filled in place by parserFake. Field initializers run after super(object) returns and before
     * parserJsonObj is called, so the node already exists when parsing begins.
     */
    public ParsedNode result = new ParsedNode();

    public SiteParser(JsonObject object) {
        super(object);

        parserJsonObj(object);
    }

    @Override
    public Object getInfo() {
        // Returns the same node as getResult, not a copy.
        return getResult();
    }

    public ParsedNode getResult() {
        return result;
    }

    @Override
    public boolean parserFake(String key, Object object) {
        // Starts at -1, which matches no case in the second switch and so ends in
        // super.parserFake.
        int index = indices[0];

        // map the key to its slot in the decrypted key table
        switch (key.hashCode()) {
            // The hash only preselects a slot; the equals check rejects other keys with the same
            // hash and leaves index at -1.
            case -1362620964:
                if (isTrue(key.equals(strings[indices[2]]) ? 1 : 0)) {
                    index = indices[2];
                }
                break;
            case -1235863607:
                if (isTrue(key.equals(strings[indices[7]]) ? 1 : 0)) {
                    index = indices[7];
                }
                break;
            case -1061557820:
                if (isTrue(key.equals(strings[indices[6]]) ? 1 : 0)) {
                    index = indices[6];
                }
                break;
            case -834216765:
                if (isTrue(key.equals(strings[indices[3]]) ? 1 : 0)) {
                    index = indices[3];
                }
                break;
            case 3347807:
                if (isTrue(key.equals(strings[indices[4]]) ? 1 : 0)) {
                    index = indices[4];
                }
                break;
            case 1260841375:
                if (isTrue(key.equals(strings[indices[5]]) ? 1 : 0)) {
                    index = indices[5];
                }
                break;
            case 1330532588:
                if (isTrue(key.equals(strings[indices[1]]) ? 1 : 0)) {
                    index = indices[1];
                }
                break;
            default:
                break;
        }

        // Since indices[k] is k - 1, a key equal to strings[indices[7]] gives index 6 and reaches
        // the navigation branch.
        switch (index) {
            case 1:
            case 2:
                if (isTrue(object instanceof JsonObject ? 1 : 0)) {
                    NavigationItem item = new HeaderParser((JsonObject) object)
                            .getTitleInfo();

                    // A missing item or a blank title is skipped but still reported as handled:
                    // indices[2] is 1, so the return is true.
                    if (!isNotSame(null, item) || isTrue(
                            StringUtils.isBlank(item.getTitle()) ? 1 : 0))
                        return indices[2] != 0;

                    // refs accumulates across keys 1 and 2 rather than being replaced.
                    result.refs.add(item);

                    return indices[2] != 0;
                }
                break;
            case 3:
                if (!isTrue(object instanceof JsonObject ? 1 : 0))
                    break;

                // Appends, so items from repeated keys pile up, unlike children, which is
                // overwritten.
                result.nodes
                        .addAll(new ItemListParser((JsonObject) object).getItems());

                return indices[2] != 0;

            case 4:
            case 5:
                if (!isTrue(object instanceof JsonObject ? 1 : 0))
                    break;
                // Replaces children outright; whichever of cases 4, 5 or 6 runs last decides its
                // value.
                result.children = new ObjectListParser((JsonObject) object).getItems();

                return indices[2] != 0;

            case 6:
                if (!isTrue(object instanceof JsonObject ? 1 : 0))
                    break;

                NavigationContext context = new NavigationInfoParser((JsonObject) object).getHolder();

                // Without a source nothing is stored, yet the key still counts as handled.
                if (isNotSame(null, context.source)) {
                    context.items = new MediaParser(context.source).getItems();

                    ArrayList<ObjectHolder> tmps = new ArrayList<>();

                    // children becomes a one-element list wrapping the whole context, while key
                    // receives the media items.
                    tmps.add(new NodeTypeMapper(context));

                    result.children = tmps;

                    result.key = context.items;
                }

                return indices[2] != 0;

            case 0:
                if (isTrue(object instanceof JsonObject ? 1 : 0)) {
                    JsonObject obj2;

                    try {
                        // Nested lookup through strings slots 7 and 8 to node 9; any exception
                        // along this chain switches to the flat key in slot 10.
                        obj2 = ((JsonObject) object).getObject(strings[indices[8]]);

                        obj2 = obj2.getObject(strings[indices[9]]);

                        result.value = JsonUtils.resolveValue(obj2.getNode(strings[indices[10]]));
                    } catch (Exception e) {
                        // fall back to the flat layout
                        result.value = JsonUtils.resolveValue(((JsonObject) object).getNode(strings[indices[11]]));
                    }

                    return indices[2] != 0;
                }
                break;

            default:
                break;
        }

        // Reached for unmatched keys and for matched keys whose value is not a JsonObject.
        return super.parserFake(key, object);
    }

    /**
     * Sized by indices[12], which is 11, so it holds slots 0 to 10, each filled once in
     * initStrings.
     */
    public static String[] strings;

    // indices[k] == k - 1 for k >= 1; indices[0] marks "no match"
    public static int[] indices;

    static {
        // Order matters: initStrings and every decrypt helper index into indices, which would
        // still be null if initStrings ran first.
        initIndices();
        initStrings();
    }
    
    /**
     * Hashes the secret with the named digest, keeps the first indices[9] = 8 bytes as the DES
     * key, Base64-decodes the input and decrypts it, since mode indices[3] is 2,
     * Cipher.DECRYPT_MODE. Any failure prints the stack trace and returns null; a null slot in
     * strings then never equals a key, so that key stays unmatched.
     */
    public static String decryptDes(String encryptedText, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance(
                    "");
            byte[] keyBytes = digest.digest(
                    secret.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, indices[9]);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");

            final String desCipher = "DES";
            Cipher cipher = Cipher.getInstance(desCipher);
            cipher.init(indices[3], key);

            Base64.Decoder decoder = Base64.getDecoder();
            byte[] encryptedBytes = cipher.doFinal(decoder.decode(
                    encryptedText.getBytes(StandardCharsets.UTF_8)));

            return new String(encryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Same Base64-then-decrypt pipeline, but the whole digest becomes the key with no truncation,
     * so the key length equals the digest length. Failures also yield null.
     */
    public static String decryptAes(String encryptedText, String secret) {
        try {
            byte[] keyBytes = secret.getBytes(StandardCharsets.UTF_8);
            MessageDigest digest = MessageDigest.getInstance(
                    "");
            byte[] digestKey = digest.digest(keyBytes);
            SecretKeySpec key = new SecretKeySpec(digestKey,
                    "");

            final String cipherSha = "";
            Cipher cipher = Cipher.getInstance(cipherSha);
            cipher.init(indices[3], key);

            Base64.Decoder decoder = Base64.getDecoder();
            byte[] encryptedBytes = cipher.doFinal(decoder.decode(
                    encryptedText.getBytes(StandardCharsets.UTF_8)));

            return new String(encryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Base64-decodes to text, then XORs each char with the secret char at position j mod the
     * secret length, with j starting at indices[1] = 0. For example, with a two-char secret the
     * third char uses secret char 0. Unlike the other helpers there is no catch, so bad Base64
     * throws IllegalArgumentException to the caller.
     */
    public static String decryptXor(String encryptedText, String secret) {
        final String newString = new String(Base64.getDecoder().decode(
                encryptedText.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        StringBuilder builder = new StringBuilder();

        int j = indices[1];

        for (char item1 : newString.toCharArray()) {
            builder.append((char) (item1 ^ secret.toCharArray()[j++
                    % secret.toCharArray().length]));
        }

        return String.valueOf(builder);
    }
    /**
     * Reference comparison only: equal but distinct objects count as not the same, and two nulls
     * count as the same.
     */
    public static boolean isNotSame(Object value1, Object value2) {
        return (value1 != value2);
    }

    /**
     * Any nonzero value is true; callers first turn their booleans into 1 or 0.
     */
    public static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Each slot is decrypted on its own; a helper returning null leaves only that slot null.
     */
    public static void initStrings() {
        strings = new String[indices[12]];
        strings[indices[1]] = decryptAes("", "");

        strings[indices[2]] = decryptXor("", "");

        strings[indices[3]] = decryptXor("", "");

        strings[indices[4]] = decryptDes("", "");

        strings[indices[5]] = decryptXor("", "");

        strings[indices[6]] = decryptXor("", "");

        strings[indices[7]] = decryptXor("", "");

        strings[indices[8]] = decryptAes("", "");

        strings[indices[9]] = decryptDes("", "");

        strings[indices[10]] = decryptAes("", "");

        strings[indices[11]] = decryptXor("", "");
    }

    /**
     * Strict comparison, so equal values give false.
     */
    public static boolean isLess(int value1, int value2) {
        return (value1 < value2);
    }

    /**
     * Must run before anything that reads indices, including initStrings and the decrypt helpers.
     */
    public static void initIndices() {
        indices = new int[]{-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    }
}
