/*
 * Claims JSON data for two request keys and adds a wrapped playlist header built as a
 * ChannelVideo, unless its link contains either of two excluded values. The static block fills
 * constants before keyNames because the decoding helpers index that table, and matches tries
 * matchLink before BaseMatcher.matches.
 */
package app.cache.handler;

import app.core.BaseMatcher;
import app.feed.parse2.ChannelVideo;
import app.cache.matcher.TypedWrapper;
import ui.source.Handle;
import app.media.stream.PlaylistHeader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Adds {@link PlaylistHeader} entries for matching requests whose link contains none of the excluded parts.
 */
public class ReturnHandler extends BaseMatcher {
    /**
     * Here constants[4] is 4 (the keyNames size), constants[2] is 2 (the number of request keys)
     * and constants[5] is 8 (the DES key bytes). constants[1] and constants[0] give false and
     * true.
     */
    public static int[] constants;
    public static String[] keyNames;
    public Collection<Handle> entries;
    public void setEntries(Collection<Handle> entries) {this.entries = entries;}

    public static boolean fromBool(int i) {return i!=0;}
    public static boolean isLess(int a, int b) {return a<b;}
    public static boolean isZero(int i) {return i==0;}

    /**
     * matchLink declines non-JSON data and compares the request with keyNames[0] and keyNames[1].
     * On a hit, a link containing keyNames[2] or keyNames[3] declines so the superclass may claim
     * it; otherwise the header is added. The leading !isZero(x?1:0) is just x. A parse or add
     * exception is swallowed and the request still counts as claimed.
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
        constants=new int[]{1,0,2,3,4,8};
    }
    public static void initKeyNames() {
        // Slots 0 and 1 are the request keys, and slots 2 and 3 are the excluded link parts.
        keyNames=new String[constants[4]];
        keyNames[constants[1]]=
        desDecrypt("","");
        keyNames[constants[0]]=
        decryptWithDigestKey("","");
        keyNames[constants[2]]=
        xorDecode("","");
        keyNames[constants[3]]=
        decryptWithDigestKey("","");
    }
    /**
     * Truncates the key digest to 8 bytes for DES and returns null after printing the trace if
     * anything fails.
     */
    public static String desDecrypt(String data, String key) {try {SecretKeySpec secretKey=new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[5]),"DES");Cipher cipher=Cipher.getInstance("DES");cipher.init(Cipher.DECRYPT_MODE,secretKey);return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);}catch(Exception e){e.printStackTrace();return null;}}
    /**
     * Repeats the key cyclically over the Base64-decoded text, XORing character by character.
     */
    public static String xorDecode(String data, String key) {String n=new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);StringBuilder o=new StringBuilder();char[] q=key.toCharArray();int b=constants[1];for(char m:n.toCharArray()){o.append((char)(m^q[b%q.length]));b++;}return o.toString();}
    public static String decryptWithDigestKey(String data, String key){SecretKeySpec secretKey=null;try{secretKey=new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),"");Cipher cipher=Cipher.getInstance("");cipher.init(Cipher.DECRYPT_MODE, secretKey);byte[]decryptedBytes=cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));return new String(decryptedBytes,StandardCharsets.UTF_8);}catch(Exception e){e.printStackTrace();return null;}}

    public ReturnHandler(Collection<Handle> entries_) {
        entries=entries_;
    }
    // Claims the request if it equals one of the first two key names; the entry is only added when its link contains neither excluded part.
    private boolean matchLink(String request, Object data) {if(isZero(data instanceof JSONObject?1:0))return fromBool(constants[1]);String[]s=new String[constants[2]];s[constants[1]]=keyNames[constants[1]];s[constants[0]]=keyNames[constants[0]];for(int i=constants[1];isLess(i,s.length);i++){if(fromBool(request.equals(s[i])?1:0)){try{PlaylistHeader n=new ChannelVideo((JSONObject)data);if(!isZero(n.getLink().contains(keyNames[constants[2]])?1:0)||fromBool(n.getLink().contains(keyNames[constants[3]])?1:0))return fromBool(constants[1]);entries.add(new TypedWrapper<>(n));}catch (Exception ignored) {}return fromBool(constants[0]);}}return fromBool(constants[1]);}
}
