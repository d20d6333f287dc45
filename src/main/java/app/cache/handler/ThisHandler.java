/*
 * Claims JSON data for a single request key and, when the data parses as a FeedItem, adds a
 * wrapped DummyNode instead of the item itself. Constants load before the one key name, because
 * desDecrypt reads constants[2] for its 8-byte DES key length.
 */
package app.cache.handler;

import app.core.BaseMatcher;
import app.feed.parse2.FeedItem;
import app.cache.matcher.TypedWrapper;
import ui.source.Handle;
import app.media.stream.DummyNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Adds a {@link DummyNode} entry when the request matches and the data parses as a feed item.
 */
public class ThisHandler extends BaseMatcher {
    public static int[] constants; public static String[] keyNames; public Collection<Handle> entries;
    static{initConstants();initKeyNames();}
    public static String desDecrypt(String data, String key) {try {SecretKeySpec secretKey=new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[2]),"DES");Cipher cipher=Cipher.getInstance("DES");cipher.init(Cipher.DECRYPT_MODE,secretKey);return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);}catch(Exception e){e.printStackTrace();return null;}}
    /**
     * constants[0] is 1, so keyNames and the candidate array each hold one entry; constants[1] is
     * 0.
     */
    public static void initConstants() {constants=new int[]{1,0,8,2};}
    /**
     * A decryption failure leaves the only key null, and then no request matches.
     */
    public static void initKeyNames() {keyNames=new String[constants[0]];keyNames[constants[1]]=desDecrypt("","");}
    public static boolean isZero(int i) {return i==0;}
    public static boolean fromBool(int i) {return i!=0;}
    public static boolean isLess(int a, int b) {return a<b;}
    public ThisHandler(Collection<Handle> entries_) {entries=entries_;}
    public void setEntries(Collection<Handle> entries) {this.entries = entries;}
    @Override public boolean matches(String request, Object data) {return fromBool(matchLink(request, data)?1:0) || super.matches(request, data);}
    /**
     * The FeedItem is built only as a check and then discarded. If its constructor throws, nothing
     * is added, but the request is still claimed and BaseMatcher.matches is not consulted.
     */
    private boolean matchLink(String request, Object data) {if(isZero(data instanceof JSONObject?1:0))return fromBool(constants[1]);String[] s=new String[constants[0]];s[constants[1]]=keyNames[constants[1]];for(int i=constants[1];isLess(i,s.length);i++){if(fromBool(request.equals(s[i])?1:0)){try{new FeedItem((JSONObject)data);entries.add(new TypedWrapper<>(new DummyNode()));}catch(Exception ignored){}return fromBool(constants[0]);}}return fromBool(constants[1]);}
}
