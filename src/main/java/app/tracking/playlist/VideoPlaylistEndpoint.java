/*
 * Fills a playlist edit entity from a JSON object: title, description, privacy, a
 * contains-selected-videos flag, and parsed add and remove actions. Title and description each sit
 * in their own try block, so a missing branch for one leaves it unset without stopping the rest.
 * Every JSON key comes from the static strings table, which is filled at class load by three
 * decoders: XOR, a digest-keyed cipher, and DES. Each action object is serialized by buildPayload
 * and handed to a new PlaylistActionParser.
 */
package app.tracking.playlist;

import app.assets.ConfigParser;
import app.core.StringUtils;
import app.media.stream.PlaylistActionParser;
import app.media.stream.PlaylistEditData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * 该类代表着一个视频播放列表的实体，包括标题、描述、隐私设置等信息。
 */

public class VideoPlaylistEndpoint extends PlaylistEditData {

    /**
     * Slots hold 0 through 10; besides serving as subscripts, indices[2] is the cipher mode,
     * indices[8] the DES key length and indices[10] the strings array size.
     */
    public static int[] indices = null;
    public static String[] strings = null;

    /**
     * 构造函数：初始化视频播放列表实体
     * 该构造函数接收一个 JSONObject 对象，从中提取并设置播放列表的标题和描述
     * 还会设置播放列表的隐私权限、是否包含选中的视频等信息
     */
    public VideoPlaylistEndpoint(JSONObject object) {
        try {
            // The title is joined from a runs array inside a nested object; if that object is
            // missing, the chained call throws and the catch skips setTitle.
            String title = ConfigParser.textFromRuns(object.optJSONObject(strings[indices[0]])
                .optJSONArray(strings[indices[1]]));
            setTitle(title);
        } catch (Exception e) {
            // 忽略
        }
        try {
            // The description sits three objects deep; any missing level throws and is caught, so
            // desc stays unset.
            JSONObject titleObject = object.optJSONObject(strings[indices[2]])
                .optJSONObject(strings[indices[3]]);
            String desc =
                titleObject.optJSONObject(
                    strings[indices[4]]).optString(strings[indices[5]]);
            setDesc(desc);
        } catch (Exception e) {
            // 忽略
        }
        // optString returns an empty string for a missing key, so privacy and the selected-videos
        // flag get "" rather than null.
        setPrivacy(object.optString(strings[indices[6]]));
        setContainsSelectedVideos(object.optString(strings[indices[7]]));

        // A missing action object makes optJSONObject return null, and buildPayload then returns
        // null, so the setter receives null.
        PlaylistActionParser addPlaylist = buildPayload(
                object.optJSONObject(strings[indices[8]]));
        setAddToPlaylist(addPlaylist);

        PlaylistActionParser delPlaylist = buildPayload(
                object.optJSONObject(strings[indices[9]]));
        setRemoveFromPlaylist(delPlaylist);
    }

    public static void initStrings() {
        // indices[10] is 10, giving slots 0 through 9 for the keys assigned below.
        strings = new String[indices[10]];
        strings[indices[0]] = decodeXor("", "");
        strings[indices[1]] = decryptCipher("", "");
        strings[indices[2]] = decryptCipher("", "");
        strings[indices[3]] = decryptDes("", "");
        strings[indices[4]] = decryptCipher("", "");
        strings[indices[5]] = decryptDes("", "");
        strings[indices[6]] = decryptDes("", "");
        strings[indices[7]] = decryptCipher("", "");
        strings[indices[8]] = decodeXor("", "");
        strings[indices[9]] = decryptDes("", "");
    }

    public static boolean isLessThan(int a, int b) {
        return a < b;
    }

    public static boolean isSame(Object obj1, Object obj2) {
        // Compares references only; buildPayload uses it purely as a null test.
        return obj1 == obj2;
    }

    // 以密钥摘要作为密钥解密 Base64 数据
    public static String decryptCipher(String encryptedStr, String transKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] key = messageDigest.digest(
                    transKey.getBytes(StandardCharsets.UTF_8));
            SecretKey secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indices[2], secretKey);
            byte[] decryptedBytes = cipher.doFinal(
                    Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 取密钥摘要的前 8 字节作为 DES 密钥
    public static String decryptDes(String desStr, String transKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] key = messageDigest.digest(transKey.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf keeps the first indices[8] (8) bytes of the digest as the DES key, and
            // would pad with zeros if the digest were shorter.
            SecretKey secretKey = new SecretKeySpec(Arrays.copyOf(key, indices[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // indices[2] is 2, the value of Cipher.DECRYPT_MODE; a failure prints the stack trace
            // and the method returns null.
            cipher.init(indices[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(desStr.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Base64 解码后与密钥逐字符异或
    public static String decodeXor(String encryptedStr, String transKey) {
        final byte[] cryptedBytes = Base64.getDecoder().decode(
                encryptedStr.getBytes(StandardCharsets.UTF_8));
        final String cryptedStr = new String(cryptedBytes,
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] transKeyArr = transKey.toCharArray();
        int keyIndex = indices[0];
        for (char ch : cryptedStr.toCharArray()) {
            // keyIndex modulo the key length cycles the key; with a 2-character key, positions 0,
            // 1, 2 and 3 use key characters 0, 1, 0 and 1.
            result.append((char) (ch ^ transKeyArr[keyIndex % transKeyArr.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    public static boolean isTrue(int condition) {
        return condition != 0;
    }

    public static void initIndices() {
        indices = new int[11];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 4;
        indices[5] = 5;
        indices[6] = 6;
        indices[7] = 7;
        indices[8] = 8;
        indices[9] = 9;
        indices[10] = 10;
    }

    static {
        // Order matters: initStrings and every decoder read indices, so it must be built first.
        initIndices();
        initStrings();
    }

    public PlaylistActionParser buildPayload(JSONObject optJSONObject) {
        // The null check must run first, because optJSONObject.toString() below would throw on
        // null.
        if (isTrue(isSame(null, optJSONObject) ? 1 : 0)) {
            return null;
        }
        String payloadStr = optJSONObject.toString();
        if (isTrue((StringUtils.isEmpty(payloadStr) ? 1 : 0))) {
            return null;
        }
        PlaylistActionParser playlistActionParser = new PlaylistActionParser();
        // The parser receives the serialized JSON text, not the object, and is returned whatever
        // parseActions finds.
        playlistActionParser.parseActions(payloadStr);
        return playlistActionParser;
    }

}
