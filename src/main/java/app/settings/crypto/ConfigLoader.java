/*
 * Reads settings out of a JSON document and applies them to a shared VideoPlayerHolder. The
 * constructor stores the holder, then hands the JSON to the inherited load, which feeds key/node
 * pairs to matches. matches tries two handlers, each claiming one key from STRING_VALUES. Each
 * handler pulls a nested object and passes it to a worker that reads fields by STRING_VALUES
 * lookups. The static block must fill INT_VALUES before STRING_VALUES, because every string slot
 * and lookup is addressed through INT_VALUES.
 */
package app.settings.crypto;

import app.assets.ConfigParser;
import app.core.BaseMatcher;
import app.core.StringUtils;
import app.media.stream.PlaylistActionParser;
import app.media.stream.VideoPlayerHolder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLoader extends BaseMatcher {

    /**
     * Set only by the first constructor and passed explicitly into both worker methods.
     */
    public VideoPlayerHolder playerHolder;

    public ConfigLoader(VideoPlayerHolder sharedContext) {
        this.playerHolder = sharedContext;
    }

    /**
     * Delegating to this(sharedContext) first means playerHolder is already set when load starts
     * calling matches.
     */
    public ConfigLoader(VideoPlayerHolder sharedContext, JSONObject configFile) {
        this(sharedContext);
        load(configFile);
    }

    @Override
    public boolean matches(String key, Object node) {
        // The first handler that claims the key wins; super.matches is reached only when neither
        // handler recognises it.
        if (applyPlaybackIfMatch(key, node)) return true;
        if (applyConfigIfMatch(key, node)) return true;
        return super.matches(key, node);
    }

    private boolean applyPlaybackIfMatch(String key, Object node) {
        if (!(node instanceof JSONObject)) return false;

        // INT_VALUES[0] is 1 and INT_VALUES[1] is 0, so the table has one slot holding
        // STRING_VALUES[0] and the loop runs once with index 0.
        String[] keys = new String[INT_VALUES[0]];
        keys[INT_VALUES[1]] = STRING_VALUES[INT_VALUES[1]];
        for (int index = INT_VALUES[1]; isLess(index, keys.length); index++) {
            if (key.equals(keys[index])) {
                JSONObject object = (JSONObject) node;

                // getJSONObject throws when the outer field is missing, and optJSONObject can
                // return null, which applyConfig then dereferences; either failure lands in the
                // catch.
                try {
                    JSONObject playback = object.getJSONObject(STRING_VALUES[INT_VALUES[0]])
                            .optJSONObject(STRING_VALUES[INT_VALUES[2]]);
                    applyConfig(playerHolder, playback);
                } catch (Exception ex) {
                    // safe ignore
                }

                // Returns true even when extraction failed, so a matching key is never passed on
                // to super.matches.
                return true;
            }
        }

        return false;
    }

    /**
     * Reads a touch flag and two action parsers, resolves a change mode and a whitelist text, then
     * maps the change mode to 0, 1 or -1; -1 returns early.
     */
    private void applyConfig(VideoPlayerHolder playerHolder, JSONObject playback) {
        boolean enableTouch = playback.optBoolean(STRING_VALUES[INT_VALUES[3]]);
        PlaylistActionParser onTouch = buildParser(playback.optString(STRING_VALUES[INT_VALUES[4]]));
        PlaylistActionParser onHide = buildParser(playback.optString(STRING_VALUES[INT_VALUES[5]]));
        // This default survives when the nested object is absent, because the null dereference
        // throws and the catch keeps the prior value.
        String onChange = STRING_VALUES[INT_VALUES[6]];
        try {
            onChange = playback.optJSONObject(STRING_VALUES[INT_VALUES[7]])
                    .optString(STRING_VALUES[INT_VALUES[8]]);
        } catch (Exception ex) {
            // ignore
        }

        // Upper-casing before the equals checks below makes a lower-case or mixed-case value
        // select the same branch as its upper-case form.
        onChange = onChange.toUpperCase();
        String whiteListVideos = null;
        try {
            JSONArray videoIds = playback.optJSONObject(STRING_VALUES[INT_VALUES[9]])
                    .optJSONArray(STRING_VALUES[INT_VALUES[10]]);
            whiteListVideos = ConfigParser.textFromRuns(videoIds);
        } catch (Exception ex) {
            //ignore
        }

        // The whitelist stays null when the first lookup threw, so a missing path and an empty
        // result both take this fallback lookup.
        boolean noWhiteList = StringUtils.isEmpty(whiteListVideos);
        if (noWhiteList) {
            JSONArray videoIdsList = playback.optJSONObject(STRING_VALUES[INT_VALUES[11]])
                    .optJSONArray(STRING_VALUES[INT_VALUES[12]]);
            ConfigParser.textFromRuns(videoIdsList);
        }

        // Starts at the sentinel INT_VALUES[13], which is -1; a value equal to STRING_VALUES[13]
        // gives 0, one equal to STRING_VALUES[14] gives 1, and anything else keeps -1.
        int getDefaultAction = INT_VALUES[13];
        if (onChange.equals(STRING_VALUES[INT_VALUES[14]])) {
            getDefaultAction = 0;
        } else if (onChange.equals(STRING_VALUES[INT_VALUES[15]])) {
            getDefaultAction = 1;
        }

        switch (getDefaultAction) {
            case 0:
            case 1:
                if (playerHolder == null) throw null;
                break;
            default:
                return;
        }


    }


    /**
     * Mirrors the first handler, but claims the key STRING_VALUES[15] and reads STRING_VALUES[16]
     * and then STRING_VALUES[17] before calling applyPlayback.
     */
    private boolean applyConfigIfMatch(String key, Object node) {
        if (!(node instanceof JSONObject)) return false;

        String[] keys = new String[INT_VALUES[0]];
        keys[INT_VALUES[1]] = STRING_VALUES[INT_VALUES[16]];
        for (int index = INT_VALUES[1]; isLess(index, keys.length); index++) {
            if (key.equals(keys[index])) {
                JSONObject object = (JSONObject) node;

                try {
                    JSONObject config = object.getJSONObject(STRING_VALUES[INT_VALUES[17]])
                            .optJSONObject(STRING_VALUES[INT_VALUES[18]]);
                    applyPlayback(playerHolder, config);
                } catch (Exception ex) {
                    // safe ignore
                }

                return true;
            }
        }

        return false;
    }


    /**
     * Builds an action parser, then resolves a default-action string the same way applyConfig
     * resolves its change mode; only a match with STRING_VALUES[22] gets past the early return.
     */
    private void applyPlayback(VideoPlayerHolder playerHolder, JSONObject playback) {
        PlaylistActionParser onActive = buildParser(playback.optString(STRING_VALUES[INT_VALUES[19]]));

        String onDefaultAction = STRING_VALUES[INT_VALUES[20]];
        try {
            onDefaultAction = playback.optJSONObject(STRING_VALUES[INT_VALUES[21]])
                    .optString(STRING_VALUES[INT_VALUES[22]]);
        } catch (Exception ex) {
            // ignore
        }

        onDefaultAction = onDefaultAction.toUpperCase();
        int getDefaultAction = INT_VALUES[13];
        if (onDefaultAction.equals(STRING_VALUES[INT_VALUES[23]])) {
            getDefaultAction = 0;
        }

        if (getDefaultAction != 0) return;
        if (playerHolder == null) throw null;
    }


    /**
     * Returns null for empty input instead of a parser, so callers get either null or a parser on
     * which parseActions has already run.
     */
    private PlaylistActionParser buildParser(String actions) {
        if (StringUtils.isEmpty(actions)) return null;

        PlaylistActionParser actionParser = new PlaylistActionParser();
        actionParser.parseActions(actions);
        return actionParser;
    }

    /** Decoded lookup strings, filled by initStrings(). */
    public static String[] STRING_VALUES;

    /** Index table used to address STRING_VALUES, filled by initInts(). */
    public static int[] INT_VALUES;

    static {
        // Order matters: initStrings sizes and indexes STRING_VALUES through INT_VALUES, which
        // would still be null if initInts had not run.
        initInts();
        initStrings();
    }

    public static void initStrings() {
        // INT_VALUES[24] is 23, so the slots are 0 to 22; every slot is written through the index
        // table, for example INT_VALUES[14] selects slot 13.
        STRING_VALUES = new String[INT_VALUES[24]];
        STRING_VALUES[INT_VALUES[1]] = decryptCipher("", "");
        STRING_VALUES[INT_VALUES[0]] = decodeXor("", "");
        STRING_VALUES[INT_VALUES[2]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[3]] = decodeXor("", "");
        STRING_VALUES[INT_VALUES[4]] = decryptCipher("", "");
        STRING_VALUES[INT_VALUES[5]] = decodeXor("", "");
        STRING_VALUES[INT_VALUES[6]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[7]] = decodeXor("", "");
        STRING_VALUES[INT_VALUES[8]] = decodeXor("", "");
        STRING_VALUES[INT_VALUES[9]] = decryptCipher("", "");
        STRING_VALUES[INT_VALUES[10]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[11]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[12]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[14]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[15]] = decodeXor("", "");
        STRING_VALUES[INT_VALUES[16]] = decryptCipher("", "");
        STRING_VALUES[INT_VALUES[17]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[18]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[19]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[20]] = decryptCipher("", "");
        STRING_VALUES[INT_VALUES[21]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[22]] = decryptDes("", "");
        STRING_VALUES[INT_VALUES[23]] = decodeXor("", "");
    }

    public static void initInts() {
        // Entries 0 and 1 hold 1 and 0, entries 2 to 12 hold their own index, entry 13 holds the
        // sentinel -1, and entries 14 to 24 each hold their index minus one.
        INT_VALUES = new int[25];
        INT_VALUES[0] = 1;
        INT_VALUES[1] = 0;
        INT_VALUES[2] = 2;
        INT_VALUES[3] = 3;
        INT_VALUES[4] = 4;
        INT_VALUES[5] = 5;
        INT_VALUES[6] = 6;
        INT_VALUES[7] = 7;
        INT_VALUES[8] = 8;
        INT_VALUES[9] = 9;
        INT_VALUES[10] = 10;
        INT_VALUES[11] = 11;
        INT_VALUES[12] = 12;
        INT_VALUES[13] = -1;
        INT_VALUES[14] = 13;
        INT_VALUES[15] = 14;
        INT_VALUES[16] = 15;
        INT_VALUES[17] = 16;
        INT_VALUES[18] = 17;
        INT_VALUES[19] = 18;
        INT_VALUES[20] = 19;
        INT_VALUES[21] = 20;
        INT_VALUES[22] = 21;
        INT_VALUES[23] = 22;
        INT_VALUES[24] = 23;
    }

    /**
     * Base64-decodes the data to text, then XORs each character with the key character at the same
     * position modulo the key length; with a three-character key, position 5 uses key character 2.
     */
    public static String decodeXor(final String data, final String key) {
        byte[] encryptedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
        String encrypted = new String(encryptedData, StandardCharsets.UTF_8);

        StringBuilder decryptedData = new StringBuilder();

        char[] keyChar = key.toCharArray();
        for (int pos = INT_VALUES[1]; isLess(pos, encrypted.length()); pos++) {
            char character = encrypted.charAt(pos);

            char xoredChar = (char) (character ^ keyChar[pos % keyChar.length]);
            decryptedData.append(xoredChar);
        }

        return String.valueOf(decryptedData);
    }

    public static String decryptDes(final String encryptedData, final String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] hash = md.digest(key.getBytes(StandardCharsets.UTF_8));
            // INT_VALUES[8] is 8, so the digest is cut or padded to the 8 bytes a DES key takes.
            hash = Arrays.copyOf(hash, INT_VALUES[8]);
            SecretKey key1 = new SecretKeySpec(hash, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            // INT_VALUES[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(INT_VALUES[2], key1);
            byte[] decryptedData = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            byte[] decoded = cipher.doFinal(decryptedData);
            return new String(decoded, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Any failure in digesting, key setup, Base64 decoding or decryption prints the trace and
        // yields null rather than throwing.
        return null;
    }

    /**
     * Unlike decryptDes, this uses the whole digest as key material without trimming it, then
     * decrypts Base64 input the same way and returns null on failure.
     */
    public static String decryptCipher(final String data, final String shaPass) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] hash = md.digest(shaPass.getBytes(StandardCharsets.UTF_8));
            SecretKey key = new SecretKeySpec(hash, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(INT_VALUES[2], key);

            byte[] decryptedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decoded = cipher.doFinal(decryptedData);
            return new String(decoded, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Serves as the bound test in every loop of this class.
     */
    public static boolean isLess(int i, int len) {
        return i < len;
    }
}
