/*
 * Fills a playlist response from one JSON object: playlist info, current position, total count and
 * video handles. Three JSON key names are computed once by the static initializer. It must set up
 * indices before strings, since the string array is sized and indexed through it. The current
 * position comes from a first key, or from a second key with a default of zero if the first is
 * absent or not an int. The total is left unset when its key fails.
 */
package app.video.playlist;

import app.cache.link.RequestSigner;
import app.feed.parse2.ChannelVideo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class PlaylistResponse extends app.media.stream.PlaylistResponse {

    public static String[] strings;
    public static int[] indices;

    static {
        initIndices();
        initStrings();
    }

    // Decrypts a Base64 Blowfish payload with a key derived from the digest of the given key text.
    public static String decryptBlowfish(String cipherText, String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] digest = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(digest, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // indices[2] is 2, the value of Cipher.DECRYPT_MODE, so the Blowfish cipher is set up
            // to decrypt.
            cipher.init(indices[2], secretKey);

            byte[] encryptedData = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A failure is printed and yields null, so the matching slot in strings ends up null.
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key.
    public static String xorDecode(String input, String key) {
        String decoded = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();

        int keyIndex = indices[0];
        char[] keyChars = key.toCharArray();

        // The key repeats: character i is XORed with key character i modulo the key length.
        for (int i = indices[0]; isLess(i,decoded.toCharArray().length); i++) {
            output.append((char) (decoded.toCharArray()[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }

    public static void initIndices() {
        indices = new int[4];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
    }

    public static void initStrings() {
        // indices[3] is 3, one slot for each of the three key names filled below.
        strings = new String[indices[3]];
        strings[indices[0]] = decryptBlowfish("", "");
        strings[indices[1]] = xorDecode("", "");
        strings[indices[2]] = xorDecode("", "");
    }
    public PlaylistResponse(JSONObject object) {
        ChannelVideo playlistInfo = new ChannelVideo(object);
        setPlaylistInfo(playlistInfo);
        try {
            // getInt throws when the key is missing or not numeric, which switches to the fallback
            // key.
            int currentIndex = object.getInt(strings[indices[0]]);
            setCurrentIndex(currentIndex);
        }catch (Exception e){
            // optInt yields 0 when this key is missing too, so the current index is set on both
            // paths.
            int currentIndex = object.optInt(strings[indices[1]]);
            setCurrentIndex(currentIndex);
        }
        try {
            // A missing or non-numeric total leaves the parent's default untouched.
            int totalVideos = object.getInt(strings[indices[2]]);
            setTotalVideos(totalVideos);
        }catch (Exception ignored){}
        // The video list is the handles a RequestSigner builds over the whole response object.
        setVideos(new RequestSigner(object).getHandles());
    }
    public static boolean isLess(int a, int b) {
        return a < b;
    }
}
