/*
 * Recognises JSON entries by key against five names built once at class load, turns a match into a
 * wrapped item and adds it to the shared rules collection. matches tries matchRule first, which
 * accepts four of the names and builds a ChannelItem. If that fails it tries matchAction, which
 * accepts the fifth name and builds a ParsedItem. Both attach actions that a PlaylistEditFilter
 * reads from the same JSON, and pairs that neither accepts go to BaseMatcher.matches.
 */
package app.cache.handler;

import app.playlist.filter.edit.PlaylistEditFilter;
import app.feed.parse2.ParsedItem;
import app.feed.parse2.ChannelItem;
import app.cache.matcher.TypedWrapper;
import app.core.BaseMatcher;
import ui.source.Handle;
import app.media.stream.BaseItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ActionRule extends BaseMatcher {

    public static int[] indexes = null;
    public static String[] names = null;

    static {
        initIndexes();
        initNames();
    }

    /**
     * Held by reference, so each match appends one TypedWrapper to the caller's own collection.
     */
    public Collection<Handle> rules;

    public ActionRule(Collection<Handle> rules) {
        this.rules = rules;
    }

    // lookup table used in place of the constants 1, 0, 4, 2, 3 and 5
    public static void initIndexes() {
        indexes = new int[6];
        indexes[0] = 1;
        indexes[1] = 0;
        indexes[2] = 4;
        indexes[3] = 2;
        indexes[4] = 3;
        indexes[5] = 5;
    }

    public static void initNames() {
        // indexes[5] is 5; the five assignments fill slots 0 to 3, which matchRule reads, and slot
        // 4, which matchAction reads.
        names = new String[indexes[5]];
        names[indexes[1]] = decodeXor("", "");
        names[indexes[0]] = decodeXor("", "");
        names[indexes[3]] = decrypt("", "");
        names[indexes[4]] = decrypt("", "");
        names[indexes[2]] = decodeXor("", "");
    }

    /**
     * Uses the digest of the password as the key, Base64-decodes text and decrypts it in mode
     * indexes[3], which is 2 (Cipher.DECRYPT_MODE); any exception is printed and gives null.
     */
    public static String decrypt(String text, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] key = password.getBytes(StandardCharsets.UTF_8);
            key = md.digest(key);

            SecretKeySpec sks = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indexes[3], sks);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * XORs each Base64-decoded char with the key char at the same position modulo the key length,
     * so the key repeats: with a 3-char key, char 3 uses key char 0 (3 % 3).
     */
    public static String decodeXor(String messageBase64, String key) {
        String decoded = new String(Base64.getDecoder().decode(messageBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = indexes[1];
        for (char ch : decoded.toCharArray()) {
            result.append((char) (ch ^ keyChars[i % keyChars.length]));
            i++;
        }
        return String.valueOf(result);
    }

    @Override
    public boolean matches(String key, Object value) {
        // Order matters: a key that matchRule accepts never reaches matchAction; indexes[0] != 0
        // is simply true.
        if (isNonZero36(matchRule(key, value) ? 1 : 0)) return indexes[0] != 0;

        if (isNonZero36(matchAction(key, value) ? 1 : 0)) return indexes[0] != 0;

        return super.matches(key, value);
    }

    public static boolean isNonZero36(int a) {
        return a != 0;
    }

    private boolean matchRule(String key, Object value) {
        if (isZero14(value instanceof JSONObject ? 1 : 0)) return indexes[1] != 0;

        // length is 4, so names[4] is left to matchAction.
        int length = indexes[2];
        String[] compare = new String[length];
        compare[indexes[1]] = names[indexes[1]];
        compare[indexes[0]] = names[indexes[0]];
        compare[indexes[3]] = names[indexes[3]];
        compare[indexes[4]] = names[indexes[4]];
        for (int i = indexes[1]; isLess(i, length); i++) {
            // A null key with a JSONObject value throws here, and a null name never matches any
            // key.
            if (isNonZero36(key.equals(compare[i]) ? 1 : 0)) {
                JSONObject wrapped = (JSONObject) value;
                BaseItem resultItem = new ChannelItem(wrapped);
                PlaylistEditFilter item = new PlaylistEditFilter();
                item.readField(wrapped);
                resultItem.setActions(item.takeDelegate());
                rules.add(new TypedWrapper<>(resultItem));
                return indexes[0] != 0;
            }
        }


        return indexes[1] != 0; //false
    }

    public static boolean isZero14(int a) {
        return a == 0;
    }

    /**
     * Same steps as matchRule, but length is indexes[0] (1), so only names[4] is compared and the
     * item built is a ParsedItem.
     */
    private boolean matchAction(String key, Object value) {
        if (isZero14(value instanceof JSONObject ? 1 : 0)) return indexes[1] != 0;

        int length = indexes[0];
        String[] compare = new String[length];
        compare[indexes[1]] = names[indexes[2]];
        for (int i = indexes[1]; isLess(i, length); i++) {
            if (isNonZero36(key.equals(compare[i]) ? 1 : 0)) {
                JSONObject wrapped = (JSONObject) value;
                BaseItem resultItem = new ParsedItem(wrapped);
                PlaylistEditFilter filter = new PlaylistEditFilter();
                filter.readField(wrapped);
                resultItem.setActions(filter.takeDelegate());
                rules.add(new TypedWrapper<>(resultItem));

                return indexes[0] != 0;
            }
        }

        return indexes[1] != 0; //false
    }

    public static boolean isLess(int a, int b) {
        return a < b;
    }
}
