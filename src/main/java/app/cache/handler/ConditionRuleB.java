/*
 * Recognises a single key with a JSONObject value, builds a FeedItem2 from it and adds the wrapped
 * item to the rules collection, while other pairs fall through to BaseMatcher.matches. The key
 * name is decrypted once at class load, after initIndexes fills the table the decryption reads.
 * setRules can redirect later additions to another collection. matchRule is public, so callers can
 * test a pair without the base-class fallback.
 */
package app.cache.handler;

import app.feed.parse2.FeedItem2;
import app.cache.matcher.TypedWrapper;
import app.core.BaseMatcher;
import ui.source.Handle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ConditionRuleB extends BaseMatcher {

    public static int[] indexes = null;
    public static String[] ruleNames = null;

    static {
        initIndexes();
        initNames();
    }

    public Collection<Handle> rules;

    public ConditionRuleB(Collection<Handle> rules) {
        this.rules = rules;
    }

    // lookup table used in place of the constants 1, 0 and 2
    public static void initIndexes() {
        indexes = new int[3];
        indexes[0] = 1;
        indexes[1] = 0;
        indexes[2] = 2;
    }

    public static void initNames() {
        ruleNames = new String[indexes[0]];
        ruleNames[indexes[1]] = decryptBlowfish("", "");
    }

    /**
     * The digest of the password becomes the Blowfish key; the decryption mode is indexes[2], i.e.
     * 2 (Cipher.DECRYPT_MODE), and any exception yields null.
     */
    public static String decryptBlowfish(String text, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] key = password.getBytes(StandardCharsets.UTF_8);
            key = md.digest(key);

            SecretKeySpec sks = new SecretKeySpec(key, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(indexes[2], sks);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Items already added stay in the previous collection; only later matches use this one.
     */
    public void setRules(Collection<Handle> rules) {
        this.rules = rules;
    }

    @Override
    public boolean matches(String key, Object value) {
        if (isNonZero35(matchRule(key, value) ? 1 : 0)) return indexes[0] != 0;

        return super.matches(key, value);
    }

    public static boolean isNonZero35(int a) {
        return a != 0;
    }

    public boolean matchRule(String key, Object value) {
        if (isZero13(value instanceof JSONObject ? 1 : 0)) return indexes[1] != 0;

        int length = indexes[0];
        String[] compare = new String[length];
        compare[indexes[1]] = ruleNames[indexes[1]];
        for (int i = indexes[1]; isLess(i, length); i++) {
            if (isNonZero35(key.equals(compare[i]) ? 1 : 0)) {
                JSONObject wrapped = (JSONObject) value;
                // If building or adding the item throws, the exception is dropped and nothing is
                // added, yet true is still returned, so the key counts as handled and the base
                // matcher is skipped.
                try {
                    FeedItem2 resultItem = new FeedItem2(wrapped);
                    rules.add(new TypedWrapper<>(resultItem));
                } catch (Exception e) {
                }
                return indexes[0] != 0;
            }
        }

        return indexes[1] != 0; //false
    }

    public static boolean isZero13(int a) {
        return a == 0;
    }

    public static boolean isLess(int a, int b) {
        return a < b;
    }
}
