/*
 * Builds a feed item whose auth part comes from a nested JSON object, reached through two keys
 * that the static initializer computes once when the class loads. Class loading runs initIndices3
 * before initKeys because the key array is sized and indexed through indices3. parseAuth then
 * walks two levels of the JSON with those keys and wraps the inner object as a channel item. It
 * attaches the actions read by an edit filter and stores the result through setAuth. Any failure
 * in that walk leaves the auth unset.
 */
package app.video.playlist;

import app.playlist.filter.edit.PlaylistEditFilter;
import app.feed.parse2.ChannelItem;
import app.feed.parse2.FeedItem;

import app.media.stream.BaseItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class PlayerAuth extends FeedItem {

    public static String[] keys;
    public static int[] indices3;
    static {
        // Order matters: initKeys reads indices3, so running it first would throw a
        // NullPointerException during class loading.
        initIndices3();initKeys();}

    public PlayerAuth(JSONObject object){
        super(object);
    }

    public static void initIndices3() {
        indices3 = new int[3];
        indices3[0] = 0;
        indices3[1] = 1;
        indices3[2] = 2;
    }

    public static void initKeys() {
        // indices3[2] is 2, so the array holds exactly the two keys filled below.
        keys = new String[indices3[2]];
        keys[indices3[0]] = decrypt("", "");
        keys[indices3[1]] = xorDecode("", "");
    }

    public static boolean isLess(int a, int b) {
        return a < b;
    }

    // Base64-decodes the input and XORs it with the repeating key.
    public static String xorDecode(String input, String key) {
        String decoded = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();

        int keyIndex = indices3[0];
        char[] keyChars = key.toCharArray();

        // Character i of the decoded text is XORed with key character i modulo the key length, so
        // a two-character key covers three characters as first, second, first.
        for (int i = indices3[0]; isLess(i,decoded.toCharArray().length); i++) {
            output.append((char) (decoded.toCharArray()[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }

    // Decrypts a Base64 payload with a key derived from the digest of the given key text.
    public static String decrypt(String cipherText, String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] digest = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(digest, "");
            Cipher cipher = Cipher.getInstance("");
            // indices3[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher is set up to
            // decrypt.
            cipher.init(indices3[2], secretKey);

            byte[] encryptedData = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, from an unknown algorithm to bad padding, is printed and turned into a
            // null result, which is then stored in keys.
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public void parseAuth(JSONObject object){
        try {
            // optJSONObject returns null for a missing key, so a missing outer object makes the
            // second call throw and the catch leaves the auth unset.
            JSONObject authObject = object.optJSONObject(keys[indices3[0]]).optJSONObject(keys[indices3[1]]);
            BaseItem item = new ChannelItem(authObject);
            PlaylistEditFilter editFilter = new PlaylistEditFilter();
            editFilter.readField(authObject);
            // The filter reads the same inner object the item was built from, and its delegate
            // becomes the item's actions before the item is stored.
            item.setActions(editFilter.takeDelegate());
            setAuth(item);
        }catch (Exception ignored){}
    }

    @Override
    public void parseActions(JSONObject object){
        super.parseActions(object);
    }

}
