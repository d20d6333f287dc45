/*
 * Pulls JSON objects out of free text. The static initializer decodes the regex into
 * stringConstants[0] once. parse delegates to parseItems, which scans every match, trims it, tries
 * to read it as a JsonObject, and retries after PayloadDecoder.decode if that fails. Non-empty
 * objects are appended in match order, and blank, unparsable or empty fragments are dropped.
 */
package app.feed.parse;

import app.auth.ApiClient;
import app.core.StringUtils;
import json.JsonArray;
import json.JsonObject;
import codec.PayloadDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 从文本中按模式匹配片段，把能解析为 JSON 对象的片段收集为数组。
 */
public class PatternParser extends ApiClient {

    public static String[] stringConstants;

    static {
        String[] strings = new String[1];
        strings[0] = decryptBlowfish("", "ltuni");
        stringConstants = strings;
    }

    @Override
    public Object parse(String raw) {
        return parseItems(raw);
    }

    public JsonArray parseItems(String raw) {
        // Compiled on every call from the pattern string decoded once at class load.
        Pattern p = Pattern.compile(stringConstants[0]);
        Matcher m = p.matcher(raw);
        JsonArray items = new JsonArray();

        while (m.find()) {
            // group() is the whole match, so capture groups in the pattern don't narrow the
            // fragment.
            String part = m.group();
            if (StringUtils.isBlank(part)) {
                continue;
            }
            String s = part.trim();
            JsonObject entry = null;
            try {
                entry = new JsonObject(s);
            } catch (Exception ignored) {
            }
            // Decoding is tried only when direct parsing threw, so a fragment that already parses
            // is never decoded. If the decode or the second parse throws, the fragment is dropped.
            if (entry == null) {
                // 直接解析失败时，先解码再解析
                try {
                    String d = PayloadDecoder.decode(s);
                    entry = new JsonObject(d);
                } catch (Exception ignored) {
                }
            }
            // Empty objects are discarded, so a bare {} in the text adds nothing.
            if (entry != null && !entry.isEmpty()) {
                items.add(entry);
            }
        }
        return items;
    }

    /**
     * Digests the key and uses the digest as a Blowfish key. It decrypts the Base64-decoded input
     * and returns UTF-8 text, or prints the exception and returns null.
     */
    public static String decryptBlowfish(String encryptedBase64, String key) {
        try {
            final byte[] keyData = MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKey = new SecretKeySpec(keyData, "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] raw = cipher.doFinal(
                    Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8)));
            return new String(raw, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
