/*
 * Holds the parts gathered for one resource: a tag that LinkResolver passes to its link decoder,
 * an attribute map, single info objects set through setters, and three collections filled by add
 * methods. The collections start empty in the constructor, and the getters hand them out directly,
 * so callers share them and can change them. Each instance gets a shortId derived from a random
 * UUID, using two replacement strings decrypted at class load. isValid reports whether the final
 * text pair carries any content.
 */
package app.link.model;

import java.util.Collection;
import java.util.Map;

public class ResourceRecord {
    public Map<String, String> attributes;
    public app.media.stream.VideoSummary finallyInfo;
    public app.media.stream.ValueHolder throwInfo;
    public String tag;
    public Collection<app.media.stream.StreamInfo> throwsList;
    public Collection<app.media.stream.SettingEntry> tryList;
    public app.media.stream.TextPair finalInfo;
    public String shortId;
    public Collection<app.json.crypto.config.ConfigSource> linkedRecords;

    public ResourceRecord() {
        // The UUID string (36 characters) has every occurrence of stringConstants[0] replaced by
        // stringConstants[1] and is lowercased. It is then cut from intConstants[0] = 0 up to
        // intConstants[2] = 16, giving 16 characters. A null constant from a failed decryption
        // makes replace throw NullPointerException. A replaced string shorter than 16 characters
        // makes substring throw StringIndexOutOfBoundsException.
        this.shortId = java.util.UUID.randomUUID().toString().replace(stringConstants[0], stringConstants[1]).toLowerCase().substring(intConstants[0], intConstants[2]);
        // The three collections start empty, so the add methods and getters never meet null.
        // attributes, tag and the info fields stay null until they are set.
        this.throwsList = new java.util.ArrayList<>();
        this.tryList = new java.util.ArrayList<>();
        this.linkedRecords = new java.util.ArrayList<>();
    }
    public void addLinkedRecord(app.json.crypto.config.ConfigSource _manifest) {
        // Unlike addThrows and addTry, this adds a null argument as is.
        this.linkedRecords.add(_manifest);
    }
    public void setFinalInfo(app.media.stream.TextPair _finalInfo) {
        this.finalInfo = _finalInfo;
    }
    // Valid when the pair is set and at least one of its two parts is non-empty
    public boolean isValid() {
        if (finalInfo == null || (app.core.StringUtils.isEmpty(finalInfo.key) && app.core.StringUtils.isEmpty(finalInfo.value))) {
            // intConstants[0] is 0, so (0 & 1) != 0 is false: a missing pair, or one with both
            // parts empty, is invalid.
            return (intConstants[0] & 1) != 0;
        }
        // intConstants[1] is 1, so (1 & 1) != 0 is true.
        return (intConstants[1] & 1) != 0;
    }
    public void setFinallyInfo(app.media.stream.VideoSummary _finallyInfo) {
        this.finallyInfo = _finallyInfo;
    }
    public void setThrowInfo(app.media.stream.ValueHolder _throwInfo) {
        this.throwInfo = _throwInfo;
    }
    public void addThrows(app.media.stream.StreamInfo _throws) {
        if (null != _throws) {
            this.throwsList.add(_throws);
        }
    }
    public void addTry(app.media.stream.SettingEntry _try) {
        if (null != _try) {
            this.tryList.add(_try);
        }
    }
    public void setTag(String _tag) {
        this.tag = _tag;
    }
    public void setAttributes(Map<String, String> _attributes) {
        this.attributes = _attributes;
    }
    public Collection<app.media.stream.SettingEntry> getTryList() {
        // Returns the live list, not a copy, so changes made through it affect this record.
        return this.tryList;
    }
    public app.media.stream.ValueHolder getThrowInfo() {
        return this.throwInfo;
    }
    public Map<String, String> getAttributes() {
        return this.attributes;
    }
    public app.media.stream.VideoSummary getFinallyInfo() {
        return this.finallyInfo;
    }
    public app.media.stream.TextPair getFinalInfo() {
        return this.finalInfo;
    }
    public String getTag() {
        return this.tag;
    }
    public String getShortId() {
        return this.shortId;
    }
    public Collection<app.json.crypto.config.ConfigSource> getLinkedRecords() {
        return this.linkedRecords;
    }
    public Collection<app.media.stream.StreamInfo> getThrowsList() {
        return this.throwsList;
    }

    public static String[] stringConstants = null;
    public static int[] intConstants = null;
    static {
        // The integers must be set before initStrings, which sizes its array from intConstants[3]
        // = 2 and passes that same value to cipher.init.
        initIntConstants();
        initStrings();
    }
    public static void initIntConstants() {
        intConstants = new int[4];

        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 16;
        intConstants[3] = 2;

    }
    public static void initStrings() {
        stringConstants = new String[intConstants[3]];
        stringConstants[0] = decryptBlowfish("PE382JRUzW0=", "LypAR");
        stringConstants[1] = decryptBlowfish("aOGGAoUV2gE=", "aWGMT");
    }
    // Key is the full MD5 digest of secretKey
    public static String decryptBlowfish(String encryptedText, String secretKey) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] digestBytes = digest.digest(secretKey.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            java.security.Key key = new javax.crypto.spec.SecretKeySpec(digestBytes, "Blowfish");

            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("Blowfish");
            // intConstants[3] is 2, which equals Cipher.DECRYPT_MODE.
            cipher.init(intConstants[3], key);

            byte[] decoded = java.util.Base64.getDecoder().decode(encryptedText.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);

            return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);

        } catch (Exception e) {
            // Any exception is printed and null is returned, so bad input yields a null constant
            // rather than a failed class load.
            e.printStackTrace();
        }

        return null;
    }

}
