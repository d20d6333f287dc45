/*
 * Resolves matched JSON entries into a map from channel items to the handles collected for them.
 * matches tries three routes in order. A key matching the first string table entry builds an item
 * from the whole object. A key matching the third entry builds one from a nested object. Anything
 * else goes to the shared RequestSigner. The first two routes each use a fresh RequestSigner on
 * the same object to gather that item's handles. A static block fills an int table and then a
 * string table decoded through it. getResultMap adds the shared signer's handles under a null key
 * before returning the map.
 */
package app.cache.link;

import app.core.BaseMatcher;
import app.core.StringUtils;

import app.feed.parse2.ChannelItem;

import app.media.stream.BaseItem;
import app.media.stream.BaseItem2;

import ui.source.Handle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class LinkResolver extends BaseMatcher {
	
	public static int[] INT_VALUES=null;
	public static String[] STR_VALUES=null;
	static {
		// INT_VALUES must be filled first, because initStrValues sizes and indexes STR_VALUES
		// through it and the decode methods read it too.
		initIntValues();
		initStrValues();
	}
	
	public static boolean isTrue(int i) {
		return 0!=i;
	}
	public static boolean isZero(int i) {
		return i==0;
	}
	public static boolean isLess(int i, int limit) {
		return i<limit;
	}
	public static boolean isNotSame(Object a, Object b) {
		return a!=b;
	}
	
	/**
	 * Keeps insertion order, and initResultMap overrides put so a key seen twice gets its handles
	 * merged; a null key collects handles not bound to any item.
	 */
	public Map<BaseItem2, Collection<Handle>> resultMap;
	/**
	 * Shared across calls, it collects handles from the fallback route in matches and is rebuilt
	 * by reset.
	 */
	public RequestSigner signer = new RequestSigner();
	
	public LinkResolver() {
		initResultMap();
	}
	
	public LinkResolver(JSONObject jo) {
		this();
		this.readField(jo);
	}
	
	public LinkResolver(JSONArray ja) {
		this();
		this.readArray(ja);
	}
	
	public static void initIntValues() {
		// Index 1 holds 0 and index 0 holds 1, so INT_VALUES[1] serves as the start index and
		// false, and INT_VALUES[0] as the count and true; index 2 is the cipher mode and index 6
		// the DES key length in bytes.
		INT_VALUES=new int[7];
		INT_VALUES[0]=1;
		INT_VALUES[1]=0;
		INT_VALUES[2]=2;
		INT_VALUES[3]=3;
		INT_VALUES[4]=4;
		INT_VALUES[5]=5;
		INT_VALUES[6]=8;
	}
	
	public static void initStrValues() {
		// INT_VALUES[5] is 5, giving slots 0 to 4.
		STR_VALUES=new String[INT_VALUES[5]];
		STR_VALUES[INT_VALUES[1]]=desDecrypt("", "");
		STR_VALUES[INT_VALUES[0]]=decrypt("", "");
		STR_VALUES[INT_VALUES[2]]=decrypt("", "");
		STR_VALUES[INT_VALUES[3]]=xorDecode("", "");
		STR_VALUES[INT_VALUES[4]]=xorDecode("", "");
	}
	
	// Base64-decodes the text and XORs it with the repeated key
	public static String xorDecode(String encoded, String key) {
		String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		// k starts at 0 and the key repeats, so with a 3-char key the fifth decoded char (k=4) is
		// XORed with key char 1.
		int k = INT_VALUES[1];
		for (char c : decoded.toCharArray()) {
			sb.append((char) (c ^ keyChars[k % keyChars.length]));
			k++;
		}
		return String.valueOf(sb);
	}
	
	public static String desDecrypt(String encoded, String key) {
		try {
			// The digest is cut to its first 8 bytes (INT_VALUES[6]) because DES takes an 8-byte
			// key.
			SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), INT_VALUES[6]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			// 2 is Cipher.DECRYPT_MODE.
			cipher.init(INT_VALUES[2], spec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static String decrypt(String encoded, String key) {
		try {
			// Unlike desDecrypt, the whole digest is used as the key without truncation.
			SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(INT_VALUES[2], spec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public void reset() {
		// signer.reset replaces the signer's handle collection, so collections already stored in
		// the old map are left untouched.
		signer.reset();
		initResultMap();
	}
	
	public Map<BaseItem2, Collection<Handle>> getResultMap() {
		Collection<Handle> handles = signer.getHandles();
		// handles not bound to any item are stored under a null key
		if (isNotSame(null, handles) && isZero(handles.isEmpty() ? 1 : 0)) {
			// put merges, so if the null key already holds a collection, as matchSecondary can
			// leave, the signer's handles are appended to it.
			resultMap.put(null, signer.getHandles());
		}
		return resultMap;
	}
	
	@Override
	public boolean matches(String string, Object obj) {
		// The first route that matches wins, and INT_VALUES[0]!=0 evaluates to true.
		if (isTrue(matchPrimary(string, obj) ? 1 : 0)) {
			return INT_VALUES[0]!=0;
		}
		if (isTrue(matchSecondary(string, obj) ? 1 : 0)) {
			return INT_VALUES[0]!=0;
		}
		if (isTrue(matchTertiary(string, obj) ? 1 : 0)) {
			return INT_VALUES[0]!=0;
		}
		return super.matches(string, obj);
	}
	
	private boolean matchPrimary(String string, Object obj) {
		if (isZero(obj instanceof JSONObject ? 1 : 0)) return INT_VALUES[1]!=0;
		// The loop runs once (0 to 1), so only STR_VALUES[0] is compared.
		for (int i=INT_VALUES[1], count=INT_VALUES[0];
				isLess(i,count);
				i++) {
			if (isTrue(string.equals(STR_VALUES[i]) ? 1 : 0)) {
				JSONObject outer = (JSONObject) obj;
				BaseItem channelItem = new ChannelItem(outer);
				// A non-empty link that contains STR_VALUES[1] is cleared before the item is
				// stored.
				if (isZero(StringUtils.isEmpty(channelItem.getLink()) ? 1 : 0)
					&& isTrue(channelItem.getLink().contains(STR_VALUES[INT_VALUES[0]]) ? 1 : 0)
				) {
					channelItem.setLink(null);
				}
				// A separate RequestSigner reads the same object, so these handles stay apart from
				// the shared signer's.
				Collection<Handle> handles = new RequestSigner(outer).getHandles();
				resultMap.put(channelItem, handles);
				return INT_VALUES[0]!=0;
			}
		}
		return INT_VALUES[1]!=0;
	}
	
	private boolean matchSecondary(String string, Object obj) {
		if (isZero(obj instanceof JSONObject ? 1 : 0)) return INT_VALUES[1]!=0;
		// The key table has one element, holding STR_VALUES[2].
		String[] keys = new String[INT_VALUES[0]];
		keys[INT_VALUES[1]] = STR_VALUES[INT_VALUES[2]];
		for (int i=INT_VALUES[1], count=keys.length;
				isLess(i,count);
				i++) {
			if (isTrue(string.equals(keys[i]) ? 1 : 0)) {
				JSONObject jo = (JSONObject) obj;
				ChannelItem channelItem = null;
				try {
					// optJSONObject returns null for a missing key, so if the first nested object
					// is absent the chained call throws. The exception is swallowed and the
					// handles are stored under a null key.
					channelItem = new ChannelItem(jo.optJSONObject(STR_VALUES[INT_VALUES[3]]).optJSONObject(STR_VALUES[INT_VALUES[4]]));
				} catch (Exception e) {}
				Collection<Handle> handles = new RequestSigner(jo).getHandles();
				resultMap.put(channelItem, handles);
				return INT_VALUES[0]!=0;
			}
		}
		return INT_VALUES[1]!=0;
	}
	
	private boolean matchTertiary(String string, Object obj) {
		return signer.matches(string, obj);
	}
	
	public void initResultMap() {
		// a repeated key merges its handles into the existing collection
		resultMap = new LinkedHashMap<BaseItem2, Collection<Handle>>() {
	        // When merging, it returns the given collection rather than the previous one.
	        // Otherwise LinkedHashMap's normal put applies, which keeps first-insertion order.
	        public Collection<Handle> putOrMerge(BaseItem2 key, Collection<Handle> value) {
	            if (isTrue(containsKey(key) ? 1 : 0)) {
	                this.get(key).addAll(value);
	                return value;
	            }
	            return super.put(key, value);
	        }
	        @Override
	        public Collection<Handle> put(BaseItem2 key, Collection<Handle> value) {
	            return putOrMerge(key, value);
	        }
	    };
	}
	
}
