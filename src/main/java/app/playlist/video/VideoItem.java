/*
 * Builds playlist details from one JSON item. The constructor reads each field through keys held
 * in the static strings table, and each read has its own try block, so a missing or malformed part
 * leaves only that field unset. Like count, description and length text each have a second key,
 * tried only when the first left the value empty. The static initializer fills indices before
 * strings, because initStrings sizes and addresses the table through indices; every key lookup
 * depends on that initialization having finished.
 */
package app.playlist.video;

import app.core.TextUtils2;

import app.assets.ConfigParser;
import app.feed.parse2.ChannelItem;
import app.feed.parse2.FeedItem;

import app.media.stream.PlaylistActionParser;
import app.media.stream.PlaylistDetails;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoItem extends PlaylistDetails {
    public static int[] indices;
    public static String[] strings;

    public VideoItem(JSONObject vidshort){
        JSONObject shortContent = vidshort;

        setPlaylistId(shortContent.optString(strings[0]));


        // FeedItem receives the whole item object, not a sub-object.
        FeedItem vi = new FeedItem(shortContent);
        setPlayVideo(vi);

        try {
            // optJSONObject returns null for a missing key, so the next call throws
            // NullPointerException; the empty catch then leaves the title unset instead of failing
            // the item.
            JSONObject shortVideoTitle = shortContent.optJSONObject(strings[1]);
            JSONArray shortVideoTitleArr = shortVideoTitle.optJSONArray(strings[2]);

            String titleRun = ConfigParser.textFromRuns(shortVideoTitleArr);
            setTitle(titleRun);

        }catch(Exception e){
        }

        try {
            JSONObject shortVideoCountObj = shortContent.optJSONObject(strings[3]);
            JSONArray countArray = shortVideoCountObj.optJSONArray(strings[4]);

            String videoCount = ConfigParser.textFromRuns(countArray);

            setVideoCnt(videoCount);
        }catch (Exception e){
        }
        try{
            JSONObject shortChannelObj = shortContent.optJSONObject(strings[5]);
            JSONArray runs = shortChannelObj.optJSONArray(strings[6]);

            ChannelItem ci = new ChannelItem();
            ci.fillFromList(runs);

            setChannelInfo(ci);
        }catch (Exception e){
        }
        try {
            JSONObject shortVideoViewObj = shortContent.optJSONObject(strings[7]);
            JSONArray videoViewArray = shortVideoViewObj.optJSONArray(strings[8]);
            String videoView = ConfigParser.textFromRuns(videoViewArray);
            setViewCountText(videoView);
        }catch (Exception e){
        }
        try {
            JSONObject shortViewObj = shortContent.optJSONObject(strings[9]);
            JSONArray viewArray = shortViewObj.optJSONArray(strings[10]);
            String shortViews = ConfigParser.textFromRuns(viewArray);
            setLikeCnt(shortViews);
        }catch (Exception e){
        }
        // The second like-count key is read only when the first attempt left the value empty as
        // judged by TextUtils2.isEmpty, so a value found first is never overwritten.
        if (TextUtils2.isEmpty(getLikeCnt())){
            try {
                JSONObject shortViewObj = shortContent.optJSONObject(strings[11]);
                JSONArray viewArray = shortViewObj.optJSONArray(strings[12]);
                String shortView = ConfigParser.textFromRuns(viewArray);
                setLikeCnt(shortView);
            }catch (Exception e){
            }
        }
        try {
            // Unlike the optional lookups above, getJSONArray throws when the key is missing or
            // not an array, which the catch turns into an unset description.
            JSONArray ta = shortContent.getJSONArray(strings[13]);
            setDesc(readRuns(ta));
        }catch (Exception e){
        }
        // The fallback description key is tried only when the first attempt produced empty text,
        // including when readRuns joined nothing.
        if (TextUtils2.isEmpty(getDesc())){
            try {
                JSONArray ta = shortContent.getJSONArray(strings[14]);
                setDesc(readRuns(ta));
            }catch (Exception e){
            }
        }
        try{
            // A missing key gives null here; readSaveOptions then throws on its first call, and
            // this catch absorbs it.
            JSONObject ma = shortContent.optJSONObject(strings[15]);

            readSaveOptions(ma);
        }catch (Exception e){
        }



        try {
            JSONObject shortDurationObj = shortContent.optJSONObject(strings[16]);
            JSONArray shortDurationArr = shortDurationObj.optJSONArray(strings[17]);
            String run = ConfigParser.textFromRuns(shortDurationArr);
            setTotalLengthText(run);
        }catch(Exception e){
        }

        // The fallback path goes three objects deep and reads a plain string instead of a runs
        // array.
        if (TextUtils2.isEmpty(getTotalLengthText())){
            try {
                JSONObject shortDurationObj = shortContent.optJSONObject(strings[18]);
                shortDurationObj = shortDurationObj.optJSONObject(strings[19]);
                JSONObject shortDurationViewModel = shortDurationObj.optJSONObject(strings[20]);
                String run = shortDurationViewModel.optString(strings[21]);
                setTotalLengthText(run);
            }catch(Exception e){
            }
        }



    }

    /**
     * Returns early when the options sub-object is absent. setSave is called first with a boolean
     * and then with a parser, and save and delete are parsed in separate try blocks so a failure
     * in one still lets the other be set.
     */
    private void readSaveOptions(JSONObject ma) {
        JSONObject so = ma.optJSONObject(strings[23]);

        if (refEquals(null,so))
            return;

        setSave(so.optBoolean(strings[24]));

        try {
            PlaylistActionParser save = new PlaylistActionParser();
            save.parseActions(so.optString(strings[25]));
            save.appendText(so.optString(strings[26]));

            setSave(save);
        } catch (Exception e) {
        }

        try {
            PlaylistActionParser delete = new PlaylistActionParser();
            delete.parseActions(so.optString(strings[27]));
            delete.appendText(so.optString(strings[28]));

            setDelete(delete);
        } catch (Exception e) {
        }
    }



    /**
     * Concatenates the runs text of each array element in order, starting at indices[0], which is
     * 0. An element that is not an object gives null from optJSONObject, and the resulting
     * exception is caught, so that element adds nothing; for three elements where the middle one
     * is a string, only the first and third contribute. An empty array returns an empty string.
     */
    private String readRuns(JSONArray arr) throws Exception {
        int l = arr.length();
        StringBuilder builder = new StringBuilder();

        for(int i = indices[0]; isLess(i, l); i++) {
            try{
                JSONObject obj = arr.optJSONObject(i);

                JSONArray tmp = obj.optJSONArray(strings[22]);

                String s = ConfigParser.textFromRuns(tmp);

                builder.append(s);
            }catch (Exception e){}
        }

        return String.valueOf(builder);
    }


    /**
     * Hashes the key, keeps the first indices[8] (8) bytes of the digest as a DES key, and
     * initializes the cipher with mode indices[2], which is 2, the value of Cipher.DECRYPT_MODE.
     * The data is Base64-decoded before decryption and the result is read as UTF-8; any exception
     * is printed and null is returned.
     */
    public static String decryptDesBase64(String data, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");

            byte[] digestOfPass = md.digest(key.getBytes(StandardCharsets.UTF_8));
            // 64 bit key
            byte[] keyBytes = Arrays.copyOf(digestOfPass, indices[8]);
            SecretKeySpec skey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indices[2], skey);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same flow as decryptDesBase64, except that the whole digest is used as key material without
     * truncating it.
     */
    public static String decryptDesPlain(String data, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");

            byte[] digestOfPass = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skey = new SecretKeySpec(digestOfPass, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indices[2], skey);
            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sizes the table with indices[29], which is 29, and fills slots 0 to 28 once each from one of
     * the three decoders. A decoder that returns null stores null in its slot.
     */
    public static void initStrings() {
        strings = new String[indices[29]];
        strings[indices[0]] = xorDecode("", "");
        strings[indices[1]] = decryptDesPlain("", "");
        strings[indices[2]] = decryptDesPlain("", "");
        strings[indices[3]] = decryptDesBase64("", "");
        strings[indices[4]] = xorDecode("", "");
        strings[indices[5]] = xorDecode("", "");
        strings[indices[6]] = decryptDesPlain("", "");
        strings[indices[7]] = decryptDesBase64("", "");
        strings[indices[8]] = decryptDesPlain("", "");
        strings[indices[9]] = decryptDesPlain("", "");
        strings[indices[10]] = decryptDesBase64("", "");
        strings[indices[11]] = xorDecode("", "");
        strings[indices[12]] = xorDecode("", "");
        strings[indices[13]] = decryptDesBase64("", "");
        strings[indices[14]] = xorDecode("", "");
        strings[indices[15]] = decryptDesPlain("", "");
        strings[indices[16]] = decryptDesPlain("", "");
        strings[indices[17]] = decryptDesBase64("", "");
        strings[indices[18]] = xorDecode("", "");
        strings[indices[19]] = decryptDesBase64("", "");
        strings[indices[20]] = decryptDesPlain("", "");
        strings[indices[21]] = decryptDesPlain("", "");
        strings[indices[22]] = decryptDesPlain("", "");
        strings[indices[23]] = decryptDesBase64("", "");
        strings[indices[24]] = xorDecode("", "");
        strings[indices[25]] = decryptDesPlain("", "");
        strings[indices[26]] = decryptDesBase64("", "");
        strings[indices[27]] = xorDecode("", "");
        strings[indices[28]] = decryptDesBase64("", "");
    }

    /**
     * Identity table: indices[k] equals k for k from 0 to 29, so every lookup through it resolves
     * to the same number.
     */
    public static void initIndices() {
        indices = new int[]{0 ,1 ,2 ,3 ,4 ,5 ,6 ,7 ,8 ,9 ,10 ,11 ,12 ,13 ,14 ,15 ,16 ,17 ,18 ,19 ,20 ,21 ,22 ,23 ,24 ,25 ,26 ,27 ,28 ,29};
    }

    // The index table must exist before the string table is decoded from it.
    static {
        initIndices();
        initStrings();
    }

    /**
     * Strict comparison, so the loop in readRuns stops at index l minus 1.
     */
    public static boolean isLess(int a, int b) {
        if (a < b)
            return true;

        return false;
    }

    public static boolean refEquals(Object a, Object b) {
        if (a == b)
            return true;

        return false;
    }

    public static boolean isNonZero(int a) {
        if (a != 0)
            return true;

        return false;
    }

    /**
     * Base64-decodes the data as UTF-8 text, then XORs each character with the key character at
     * its position modulo the key length. With a two-character key "ab", data characters c0, c1
     * and c2 become c0^'a', c1^'b' and c2^'a'.
     */
    public static String xorDecode(String data, String key) {
        String data2 = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyCharsLength = keyChars.length;
        int keyCharsIndex = indices[0]; // 0

        for (char c : data2.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyCharsIndex++ % keyCharsLength]));
        }
        return String.valueOf(sb);
    }
}
