/*
 * Claims JSON data for a set of request keys and adds either a wrapped feed item or a wrapped
 * channel entry to a caller-supplied collection. The static block must run initConstants before
 * initKeyNames, because initKeyNames and the decoding helpers it calls index the constants table.
 * matches asks matchLink first and falls back to BaseMatcher.matches only when matchLink declines.
 */
package app.cache.handler;

import app.core.BaseMatcher;
import app.feed.parse2.ChannelVideo;
import app.feed.parse2.FeedItem;
import app.cache.matcher.TypedWrapper;
import ui.source.Handle;
import ui.source.Handle;
import app.media.stream.VideoItem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Adds {@link VideoItem} entries, or channel entries, depending on the normalized link of the data.
 */
public class PackageHandler extends BaseMatcher {
    /**
     * Index table used in place of literals: constants[1] is 0 and constants[0] is 1, so
     * fromBool(constants[1]) yields false and fromBool(constants[0]) yields true.
     */
    public static int[] constants;
    public static String[] keyNames;
    public Collection<Handle> entries;
    public void setEntries(Collection<Handle> entries) {this.entries = entries;}

    public static boolean fromBool(int i) {return i!=0;}
    public static boolean isLess(int a, int b) {return a<b;}
    public static boolean isZero(int i) {return i==0;}

    /**
     * matchLink declines non-JSON data, then compares the request with keyNames[0] to keyNames[7].
     * On a hit it parses a FeedItem and normalizes its link. A link equal to keyNames[8] adds that
     * FeedItem, and one equal to keyNames[9] adds a ChannelVideo parsed from the same JSON. Any
     * other link declines, so the superclass gets its turn. Exceptions from parsing or adding are
     * swallowed, yet the request still counts as claimed.
     */
    @Override
    public boolean matches(String request, Object data) {
        return fromBool(matchLink(request, data)?1:0) || super.matches(request, data);
    }

    static {
        initConstants();
        initKeyNames();
    }
    public static void initConstants() {
        constants=new int[]{1,0,8,2,3,4,5,6,7,9,10};
    }
    public static void initKeyNames() {
        // Ten slots (constants[10] is 10): indexes 0 to 7 hold the request keys, and 8 and 9 hold
        // the two link values that matchLink tests.
        keyNames=new String[constants[10]];
        keyNames[constants[1]]=desDecrypt("","");
        keyNames[constants[0]]=decryptWithDigestKey("","");
        keyNames[constants[3]]=decryptWithDigestKey("","");
        keyNames[constants[4]]=decryptWithDigestKey("","");
        keyNames[constants[5]]=desDecrypt("","");
        keyNames[constants[6]]=decryptWithDigestKey("","");
        keyNames[constants[7]]=xorDecode("","");
        keyNames[constants[8]]=xorDecode("","");
        keyNames[constants[2]]=xorDecode("","");
        keyNames[constants[9]]=decryptWithDigestKey("","");
    }
    /**
     * Keeps the first 8 bytes (constants[2]) of the key's digest, the length a DES key needs, then
     * decrypts the Base64-decoded data and reads it as UTF-8. On any exception it prints the trace
     * and returns null.
     */
    public static String desDecrypt(String data, String key) {try {SecretKeySpec secretKey=new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[2]),"DES");Cipher cipher=Cipher.getInstance("DES");cipher.init(Cipher.DECRYPT_MODE,secretKey);return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);}catch(Exception e){e.printStackTrace();return null;}}
    /**
     * XORs each decoded character with the key character at position b modulo the key length, so a
     * 3-character key is applied as characters 0, 1, 2, 0, 1 and so on.
     */
    public static String xorDecode(String data, String key) {String n=new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);StringBuilder o=new StringBuilder();char[] q=key.toCharArray();int b=constants[1];for(char m:n.toCharArray()){o.append((char)(m^q[b%q.length]));b++;}return o.toString();}
    /**
     * Same flow as desDecrypt, but the cipher is keyed with the whole digest. Failures also print
     * and return null, and a null slot never equals a request.
     */
    public static String decryptWithDigestKey(String data, String key){SecretKeySpec secretKey=null;try{secretKey=new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),"");Cipher cipher=Cipher.getInstance("");cipher.init(Cipher.DECRYPT_MODE, secretKey);byte[]decryptedBytes=cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));return new String(decryptedBytes,StandardCharsets.UTF_8);}catch(Exception e){e.printStackTrace();return null;}}

    public PackageHandler(Collection<Handle> entries_) {
        entries=entries_;
    }
    // Claims the request if it equals one of the first eight key names; the normalized link decides which kind of entry is added.
    public boolean matchLink(String request, Object data) {if(isZero(data instanceof JSONObject?1:0))return fromBool(constants[1]);String[]s=new String[constants[2]];s[constants[1]]=keyNames[constants[1]];s[constants[0]]=keyNames[constants[0]];s[constants[3]]=keyNames[constants[3]];s[constants[4]]=keyNames[constants[4]];s[constants[5]]=keyNames[constants[5]];s[constants[6]]=keyNames[constants[6]];s[constants[7]]=keyNames[constants[7]];s[constants[8]]=keyNames[constants[8]];for(int i=constants[1];isLess(i,s.length);i++){if(fromBool(request.equals(s[i])?1:0)){try{VideoItem n=new FeedItem((JSONObject)data);if(fromBool(Analytics.normalizeLink(n.getLink()).equals(keyNames[constants[2]])?1:0)){entries.add(new TypedWrapper<>(n));}else if(fromBool(Analytics.normalizeLink(n.getLink()).equals(keyNames[constants[9]])?1:0)){entries.add(new TypedWrapper<>(new ChannelVideo((JSONObject)data)));}else{return fromBool(constants[1]);}}catch (Exception ignored) {}return fromBool(constants[0]);}}return fromBool(constants[1]);}
}
