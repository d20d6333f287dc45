/*
 * Builds a ParsedRecord from one JSON object and keeps it in holder. The constructor runs the base
 * parse through parserJsonObj, whose parserFake override sends two recognised keys elsewhere: one
 * goes to a RuleParser that writes into this same holder, and the other's SiteParser result is
 * appended to holder.nested. Other keys and non-object values go back to the base class. After
 * parsing, loadSource turns one params entry into holder.source. All key strings come from static
 * tables that are decrypted once when the class loads.
 */
package app.config.parse;

import app.core.StringUtils;
import app.json.BaseInfoParser;
import app.text.StringHelper;
import json.JsonObject;
import model.parsed.ParsedRecord;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConfigParser extends BaseInfoParser {

    /**
     * Key strings used by this class, addressed only through indexTable2: slot 0 is the params
     * key, 1 the marker, 2 the prefix, 3 the rule key and 4 the site key.
     */
    public static String[] lookupStrings2;
    /**
     * Fixed numbers: positions 0 to 2 hold 0, 1 and 2; position 3 holds -1 for no match; 4 and 5
     * hold 3 and 4; 6 holds the table size 5; 7 holds the 8-byte DES key length.
     */
    public static int[] indexTable2;
    /**
     * Shared with the RuleParser created in parserFake, so both parsers fill one record.
     */
    public ParsedRecord holder;

    /**
     * holder must exist before parserJsonObj because parserFake writes into it, and loadSource
     * runs last so it sees whatever the parse left in holder.params.
     */
    public ConfigParser(JsonObject e) {
        super(e);
        this.holder = new ParsedRecord();
        this.parserJsonObj(e);
        loadSource();
    }

    /**
     * Example: if the value is "XYrest" and the marker is "XY", the first two characters are cut,
     * giving "rest", and the prefix is then joined in front. The cut is always indexTable2[2],
     * which is 2, whatever the marker's length.
     */
    private void loadSource() {
        String sourcestr = holder.params.get(lookupStrings2[indexTable2[0]]);
        // A blank value returns early and leaves holder.source unchanged.
        if (isTrue(StringUtils.isBlank(sourcestr) ? 1 : 0)) {
            return;
        }
        final String prefix = lookupStrings2[indexTable2[2]];

         if (isTrue(sourcestr.startsWith(lookupStrings2[indexTable2[1]]) ? 1 : 0)) {
            sourcestr = sourcestr.substring(indexTable2[2]);
        }

        StringBuilder builder = new StringBuilder();
        holder.source = StringHelper.appendTwoValues(builder, prefix, sourcestr, builder);
    }

    @Override
    public Object getInfo() {
        return this.getHolder();
    }

    public ParsedRecord getHolder() {
        return this.holder;
    }

    static {
        // initLookupStrings reads indexTable2, so the index table must be filled first.
        initIndexTable();
        initLookupStrings();
    }
      
    /**
     * Hashes str2 as UTF-8 and uses the whole digest as the key. It then Base64-decodes str,
     * decrypts it in mode 2 (Cipher.DECRYPT_MODE) and reads the bytes as UTF-8. Any exception
     * prints a stack trace and returns null.
     */
    public static String decryptWithKey(String str, String str2) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher2 = Cipher.getInstance("");
            cipher2.init(indexTable2[2], key);
            return new String(cipher2.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decryptWithKey, except Arrays.copyOf cuts or zero-pads the digest to 8 bytes,
     * the size a DES key needs.
     */
    public static String decryptDes(String str, String str2) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)),
                    indexTable2[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexTable2[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean parserFake(String key, Object v) {
        int index;

        index = indexTable2[3];

        // The hash is a cheap first test, and equals confirms the key so a hash collision cannot
        // pick a case. Keys that match neither string keep index -1.
        int hashCode = key.hashCode();
        if (hashCode != -1842885914) {
            if (hashCode == 548297869 && isTrue(key.equals(lookupStrings2[indexTable2[5]]) ? 1 : 0)) {
                index = indexTable2[1];
            }
        } else if (isTrue(key.equals(lookupStrings2[indexTable2[4]]) ? 1 : 0)) {
            index = indexTable2[0];
        }

        switch (index) {
            case 0:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    // The instance is not kept; its constructor writes into holder.
                    new RuleParser(holder, (JsonObject) v);
                    // Always true, because indexTable2[1] is 1, which tells the base parser the
                    // key was handled.
                    return (indexTable2[1] != 0 ? 1 : 0) != 0;
                }
                break;
            case 1:
                if ((v instanceof JsonObject ? 1 : 0) != 0) {
                    this.holder.nested.add(new SiteParser((JsonObject) v).getResult());
                    return (indexTable2[1] != 0 ? 1 : 0) != 0;
                }
                break;
            default:
                break;
        }
        // Reached for unknown keys and for known keys whose value is not a JsonObject.
        return super.parserFake(key, v);
    }

    public static boolean isTrue(int i) {
        return i != 0;
    }

    public static void initIndexTable() {
        indexTable2 = new int[] { 0, 1, 2, -1, 3, 4, 5, 8 };
    }

    public static void initLookupStrings() {
        // Five slots, and every one is set below. A decrypt failure leaves null in its slot.
        lookupStrings2 = new String[indexTable2[6]];
        lookupStrings2[indexTable2[0]] = decryptDes("", "");
        lookupStrings2[indexTable2[1]] = decryptWithKey("", "");
        lookupStrings2[indexTable2[2]] = decryptWithKey("", "");
        lookupStrings2[indexTable2[4]] = decryptDes("", "");
        lookupStrings2[indexTable2[5]] = decryptWithKey("", "");
    }

}
