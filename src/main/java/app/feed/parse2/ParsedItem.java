/*
 * Builds a feed item from a JSON object by filling a name, avatar URL, link, description, two
 * count strings and click-tracking info, each from one or more alternative nested paths. A later
 * path is tried only while the field is still empty. Every JSON key and URL prefix comes from
 * stringTable, which is reached through the identity indexTable. The static initializer builds
 * indexTable first and then stringTable. The constructor calls parseAvatar, and parseExtras feeds
 * its arrays into parseItems; both are public and can be called after construction to fill fields
 * that are still empty.
 */
package app.feed.parse2;

import app.assets.ConfigParser;
import app.core.StringUtils;
import app.media.stream.BaseItem;
import app.request.signed.ClickTrackingEndpoint;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParsedItem extends BaseItem {

	public ParsedItem() {
		super();
	}

	/**
	 * Each field is read inside its own try block. When a key is missing, optJSONObject returns
	 * null and the next chained call throws NullPointerException; the catch swallows it, so that
	 * one field stays unset and parsing moves on to the next field.
	 */
	public ParsedItem(JSONObject jo) {
		super();
		setId(jo.optString(stringTable[indexTable[0]]));

		try {
			setName(jo.optJSONObject(stringTable[indexTable[1]]).optString(stringTable[indexTable[2]]));
		} catch (Exception e) {
			// ignore
		}
		try {
			// These fallback name paths run in order, and each runs only while the name is still
			// empty, so the first path that yields a non-empty value wins.
			if (isNonZero(StringUtils.isEmpty(getName()) ? 1 : 0)) {
			setName(jo.optJSONObject(stringTable[indexTable[3]])
					.optJSONArray(stringTable[indexTable[4]]).optJSONObject(indexTable[0])
					.optString(stringTable[indexTable[5]]));
		}
		} catch (Exception e) {
			// ignore
		}
		try {
			if (isNonZero(StringUtils.isEmpty(getName()) ? 1 : 0)) {
				// The third fallback joins an array of text runs into one string through
				// ConfigParser.textFromRuns instead of reading a single string value.
				setName(ConfigParser.textFromRuns(jo.optJSONObject(stringTable[indexTable[6]])
						.optJSONArray(stringTable[indexTable[7]])));
			}
		} catch (Exception e) {
			// ignore
		}
		try {
			if (isNonZero(StringUtils.isEmpty(getName()) ? 1 : 0)) {
				setName(jo.optJSONObject(stringTable[indexTable[8]]).optJSONObject(stringTable[indexTable[9]])
						.optString(stringTable[indexTable[10]]));
			}
		} catch (Exception e) {
			// ignore
		}

		// The avatar is parsed between the name and the link; parseAvatar catches its own
		// exceptions, so a failure there never stops the link and count parsing below.
		parseAvatar(jo);

		try {
			String url = jo.optJSONObject(stringTable[indexTable[11]]).optJSONObject(stringTable[indexTable[12]])
					.optJSONObject(stringTable[indexTable[13]]).optString(stringTable[indexTable[14]]);
			// Prefix rule: a URL that does not start with entry 15 gets entry 16 prepended, and a
			// URL that already starts with it is kept unchanged.
			if (isZero(StringUtils.isEmpty(url) ? 1 : 0)) {
				setLink(isZero(url.startsWith(stringTable[indexTable[15]]) ? 1 : 0) ? stringTable[indexTable[16]] + url : url);
			}
		} catch (Exception e) {
			// ignore
		}
		try {
			// The second link path is read only when the first one produced nothing, and it
			// applies the same prefix rule with entries 21 and 22.
			if (isNonZero(StringUtils.isEmpty(getLink()) ? 1 : 0)) {
				String url = jo.optJSONObject(stringTable[indexTable[17]]).optJSONObject(stringTable[indexTable[18]])
						.optJSONObject(stringTable[indexTable[19]]).optString(stringTable[indexTable[20]]);
				if (isZero(StringUtils.isEmpty(url) ? 1 : 0)) {
					setLink(isZero(url.startsWith(stringTable[indexTable[21]]) ? 1 : 0) ? stringTable[indexTable[22]] + url : url);
				}
			}
		} catch (Exception e) {
			// ignore
		}

		try {
			setDesc(jo.optJSONObject(stringTable[indexTable[23]]).optString(stringTable[indexTable[24]]));
		} catch (Exception e) {
			// ignore
		}
		try {
			// Both counts come from element 0 of an array and are stored as the raw strings, with
			// no numeric parsing.
			setVideoCnt(jo.optJSONObject(stringTable[indexTable[25]]).optJSONArray(stringTable[indexTable[26]])
					.optJSONObject(indexTable[0]).optString(stringTable[indexTable[27]]));
		} catch (Exception e) {
			// ignore
		}
		try {
			setSubCnt(jo.optJSONObject(stringTable[indexTable[28]]).optJSONArray(stringTable[indexTable[29]])
					.optJSONObject(indexTable[0]).optString(stringTable[indexTable[30]]));
		} catch (Exception e) {
			// ignore
		}
		
		// Tracking info is built from the whole object only when none is present yet.
		if (isNull(getTrackingInfo())) {
			setTrackingInfo(new ClickTrackingEndpoint(jo));
		}
	}

	/**
	 * Picks the avatar from one of two arrays of image entries; the second array is used only when
	 * the first is missing or has no elements.
	 */
	public void parseAvatar(JSONObject jo) {
		JSONArray ja = null;
		try {
			ja = jo.optJSONObject(stringTable[indexTable[31]]).optJSONArray(stringTable[indexTable[32]]);
		} catch (Exception e) {
			// ignore
		}
		if (isNotSameRef(null, ja) && (!isZero(ja.length()))) {
			;
		} else
			try {
				ja = jo.optJSONObject(stringTable[indexTable[33]]).optJSONArray(stringTable[indexTable[34]]);
			} catch (Exception e) {
				// ignore
			}
		if (isNotSameRef(null, ja) && (!isZero(ja.length()))) {
			try {
				int len = ja.length();
				// Entries that are null or have an empty URL are skipped, and each valid entry
				// overwrites the avatar set by the one before it.
				for (int k = indexTable[0]; isLess(k, len); k++) {
					JSONObject inf = ja.optJSONObject(k);
					if (isSameRef(null, inf)) {
						continue;
					}
					String url = inf.optString(stringTable[indexTable[35]]);
					if (isNonZero(StringUtils.isEmpty(url) ? 1 : 0)) {
						continue;
					}
					// Here the prefix rule is the reverse of the constructor's: entry 37 is
					// prepended only when the URL does start with entry 36.
					if (isNonZero(url.startsWith(stringTable[indexTable[36]]) ? 1 : 0)) {
						url = stringTable[indexTable[37]] + url;
					}
					// The break fires only after a valid entry past the midpoint. With 10 entries,
					// len / 2 is 5, so the loop stops at the first valid entry with k of 6 or
					// more. If there is no valid entry past 5, the last valid entry wins.
					setAvatar(url);
					// stop once an avatar is set past the first half of the list
					if (!(isZero(StringUtils.isEmpty(getAvatar()) ? 1 : 0)))
						;
					else if (isGreater(k, len / indexTable[2])) {
						break;
					}
				}
			} catch (Exception e) {
				// ignore
			}
		}
	}

	/**
	 * Fills fields from up to three item arrays and two avatar arrays. Since parseItems only fills
	 * empty fields, values that were set earlier are kept.
	 */
	public void parseExtras(JSONObject jo) {
		try {
			JSONArray ja = jo.optJSONObject(stringTable[indexTable[38]]).optJSONArray(stringTable[indexTable[39]]);
			if (isNotSameRef(null, ja)) {
				parseItems(ja);
			}
		} catch (Exception e) {
			// ignore
		}
		// The second and third item arrays are tried only while StringUtils.isEmpty, applied to
		// the array of link and name, reports empty.
		if (isNonZero(
				StringUtils.isEmpty(new CharSequence[] {getLink(), getName() }   ) ? 1 : 0)) {
			try {
				JSONArray ja = jo.optJSONObject(stringTable[indexTable[40]]).optJSONArray(stringTable[indexTable[41]]);
			if (isNotSameRef(null, ja)) {
				parseItems(ja);
			}
		} catch (Exception e) {
			// ignore
		}
		}
		if (isNonZero(
				StringUtils.isEmpty(new CharSequence[] {getLink(), getName() }  ) ? 1 : 0)) {
			try {
				JSONArray ja = jo.optJSONObject(stringTable[indexTable[42]]).optJSONArray(stringTable[indexTable[43]]);
			if (isNotSameRef(null, ja)) {
				parseItems(ja);
			}
		} catch (Exception e) {
			// ignore
		}

		}
		// Stops at the first entry whose value is non-empty. If the array is missing, ja.length()
		// throws, the catch swallows it, and the avatar is left for the fallback below.
		try {
			JSONArray ja = jo.optJSONObject(stringTable[indexTable[44]]).optJSONArray(stringTable[indexTable[45]]);
			int len = ja.length();
			for (int k = indexTable[0]; isLess(k, len); k++) {
				JSONObject inf = ja.optJSONObject(k);
				if (isSameRef(null, inf)) {
					continue;
				}
				setAvatar(inf.optString(stringTable[indexTable[46]]));
				if (!(isZero(StringUtils.isEmpty(getAvatar()) ? 1 : 0)))
					;
				else
					break;
			}
		} catch (Exception e) {
			// ignore
		}
		// The fallback is a deeper path to a second array and runs only when no avatar was found
		// above.
		if (isNonZero(StringUtils.isEmpty(getAvatar()) ? 1 : 0)) {
			try {
				JSONArray ja = jo.optJSONObject(stringTable[indexTable[47]]).optJSONObject(stringTable[indexTable[48]])
						.optJSONObject(stringTable[indexTable[49]]).optJSONArray(stringTable[indexTable[50]]);
				int len = ja.length();
				for (int k = indexTable[0]; isLess(k, len); k++) {
					JSONObject inf = ja.optJSONObject(k);
					if (isSameRef(null, inf)) {
						continue;
					}
					setAvatar(inf.optString(stringTable[indexTable[51]]));
					if (!(isZero(StringUtils.isEmpty(getAvatar()) ? 1 : 0)))
						;
					else
						break;
				}
			} catch (Exception e) {
				// ignore
			}
		}
	}

	/**
	 * Walks the array in order and fills the name and the link from the first items that supply
	 * them; null elements are skipped.
	 */
	public void parseItems(JSONArray ja) {
		try {
			int len = ja.length();
			for (int p = indexTable[0]; isLess(p, len); p++) {
				JSONObject obj = ja.optJSONObject(p);
				if (isSameRef(null, obj)) {
					continue;
				}

				// The name is taken from each item while it is still empty, so the first item with
				// a non-empty value sets it.
				if (isNonZero(StringUtils.isEmpty(getName()) ? 1 : 0)) {
					setName(obj.optString(stringTable[indexTable[52]]));
				}
				
				JSONObject nex = obj.optJSONObject(stringTable[indexTable[53]]);				
				// The link is read only while it is empty and the item has a nested object under
				// entry 53. Once any item sets the link, later items leave it untouched.
				if (isNonZero(StringUtils.isEmpty(getLink()) ? 1 : 0)&& (isNotSameRef(null, nex))) {
					try {
						setLink(nex.optJSONObject(stringTable[indexTable[54]]).optString(stringTable[indexTable[55]]));
					} catch (Exception e) {
						// ignore
					}
					if (isNonZero(StringUtils.isEmpty(getLink()) ? 1 : 0)) {
						try {
							setLink(nex.optJSONObject(stringTable[indexTable[56]]).optJSONObject(stringTable[indexTable[57]])
									.optString(stringTable[indexTable[58]]));
						} catch (Exception e) {
							// ignore
						}
					}
					// Entry 59 is prepended to any non-empty link found here, with no startsWith
					// check like the constructor's, so a link gets the prefix even if it already
					// carries it.
					if (isZero(StringUtils.isEmpty(getLink()) ? 1 : 0)) {
						setLink(stringTable[indexTable[59]] + getLink());		
					}
				}
			}
		} catch (Exception e) {
			// ignore
		}
	}
	/**
	 * Identity table: slot i holds i. Every array index in this class, including the constant 0,
	 * the halving divisor 2 and the key length 8, is read from it.
	 */
	public static int[] indexTable;
	/**
	 * Holds the JSON keys and URL prefixes in slots 0 to 59. A slot is null if its decoding call
	 * failed and returned null.
	 */
	public static String[] stringTable;
	
	static {
		// Order matters: initStringTable sizes and indexes its array through indexTable, so it
		// would throw NullPointerException if it ran first.
		initIndexTable();
		initStringTable();
	}
	public static void initIndexTable() {
		// There are 61 slots, so that slot 60 can supply the stringTable size of 60.
		int[] buffer = new int[61];
		buffer[0] = 0;
		buffer[1] = 1;
		buffer[2] = 2;
		buffer[3] = 3;
		buffer[4] = 4;
		buffer[5] = 5;
		buffer[6] = 6;
		buffer[7] = 7;
		buffer[8] = 8;
		buffer[9] = 9;
		buffer[10] = 10;
		buffer[11] = 11;
		buffer[12] = 12;
		buffer[13] = 13;
		buffer[14] = 14;
		buffer[15] = 15;
		buffer[16] = 16;
		buffer[17] = 17;
		buffer[18] = 18;
		buffer[19] = 19;
		buffer[20] = 20;
		buffer[21] = 21;
		buffer[22] = 22;
		buffer[23] = 23;
		buffer[24] = 24;
		buffer[25] = 25;
		buffer[26] = 26;
		buffer[27] = 27;
		buffer[28] = 28;
		buffer[29] = 29;
		buffer[30] = 30;
		buffer[31] = 31;
		buffer[32] = 32;
		buffer[33] = 33;
		buffer[34] = 34;
		buffer[35] = 35;
		buffer[36] = 36;
		buffer[37] = 37;
		buffer[38] = 38;
		buffer[39] = 39;
		buffer[40] = 40;
		buffer[41] = 41;
		buffer[42] = 42;
		buffer[43] = 43;
		buffer[44] = 44;
		buffer[45] = 45;
		buffer[46] = 46;
		buffer[47] = 47;
		buffer[48] = 48;
		buffer[49] = 49;
		buffer[50] = 50;
		buffer[51] = 51;
		buffer[52] = 52;
		buffer[53] = 53;
		buffer[54] = 54;
		buffer[55] = 55;
		buffer[56] = 56;
		buffer[57] = 57;
		buffer[58] = 58;
		buffer[59] = 59;
		buffer[60] = 60;
		indexTable = buffer;
	}
	// JSON keys and URL prefixes used while parsing, decoded once at class load
	public static void initStringTable() {
		// The array has 60 slots, indices 0 to 59, matching every index the parsing code uses.
		String[] buffer = new String[indexTable[60]];
		buffer[indexTable[0]] = decryptAes(   "", "");
		buffer[indexTable[1]] = decryptAes(   "", "");
		buffer[indexTable[2]] = decryptDes(  "", "");
		buffer[indexTable[3]] = decryptDes(  "", "");
		buffer[indexTable[4]] = decodeXor(   "", "");
		buffer[indexTable[5]] = decryptAes(   "", "");
		buffer[indexTable[6]] = decryptAes(   "", "");
		buffer[indexTable[7]] = decodeXor(   "", "");
		buffer[indexTable[8]] = decryptDes(  "", "");
		buffer[indexTable[9]] = decryptDes(  "", "");
		buffer[indexTable[10]] = decryptAes(  "", "");
		buffer[indexTable[11]] = decryptAes(  "", "");
		buffer[indexTable[12]] = decryptDes( "", "");
		buffer[indexTable[13]] = decryptAes(  "", "");
		buffer[indexTable[14]] = decodeXor(  "", "");
		buffer[indexTable[15]] = decryptDes( "", "");
		buffer[indexTable[16]] = decodeXor(  "", "");
		buffer[indexTable[17]] = decryptAes(  "", "");
		buffer[indexTable[18]] = decryptAes(  "", "");
		buffer[indexTable[19]] = decodeXor(  "", "");
		buffer[indexTable[20]] = decryptDes( "", "");
		buffer[indexTable[21]] = decryptDes( "", "");
		buffer[indexTable[22]] = decryptAes(  "", "");
		buffer[indexTable[23]] = decryptDes( "", "");
		buffer[indexTable[24]] = decryptDes( "", "");
		buffer[indexTable[25]] = decryptAes(  "", "");
		buffer[indexTable[26]] = decryptDes( "", "");
		buffer[indexTable[27]] = decryptAes(  "", "");
		buffer[indexTable[28]] = decryptDes( "", "");
		buffer[indexTable[29]] = decryptAes(  "", "");
		buffer[indexTable[30]] = decryptAes(  "", "");
		buffer[indexTable[31]] = decryptAes(  "", "");
		buffer[indexTable[32]] = decryptAes(  "", "");
		buffer[indexTable[33]] = decryptDes( "", "");
		buffer[indexTable[34]] = decryptDes( "", "");
		buffer[indexTable[35]] = decodeXor(  "", "");
		buffer[indexTable[36]] = decryptDes( "", "");
		buffer[indexTable[37]] = decodeXor(  "", "");
		buffer[indexTable[38]] = decryptDes( "", "");
		buffer[indexTable[39]] = decryptDes( "", "");
		buffer[indexTable[40]] = decryptDes( "", "");
		buffer[indexTable[41]] = decodeXor(  "", "");
		buffer[indexTable[42]] = decodeXor(  "", "");
		buffer[indexTable[43]] = decryptAes(  "", "");
		buffer[indexTable[44]] = decodeXor(  "", "");
		buffer[indexTable[45]] = decryptDes( "", "");
		buffer[indexTable[46]] = decodeXor(  "", "");
		buffer[indexTable[47]] = decryptAes(  "", "");
		buffer[indexTable[48]] = decryptAes(  "", "");
		buffer[indexTable[49]] = decodeXor(  "", "");
		buffer[indexTable[50]] = decryptDes( "", "");
		buffer[indexTable[51]] = decryptDes( "", "");
		buffer[indexTable[52]] = decryptAes(  "", "");
		buffer[indexTable[53]] = decryptAes(  "", "");
		buffer[indexTable[54]] = decryptAes(  "", "");
		buffer[indexTable[55]] = decodeXor(  "", "");
		buffer[indexTable[56]] = decryptAes(  "", "");
		buffer[indexTable[57]] = decryptDes( "", "");
		buffer[indexTable[58]] = decodeXor(  "", "");
		buffer[indexTable[59]] = decryptDes( "", "");
		stringTable = buffer;
	}
	/**
	 * These are small predicates used in place of direct comparisons. Callers convert a boolean to
	 * 1 or 0 first, so isNonZero(isEmpty(x) ? 1 : 0) reads as "x is empty" and isZero(...) reads
	 * as "x is not empty".
	 */
	public static boolean isZero(int check) {
		return (check == 0);
	}
	public static boolean isNonZero(int check) {
		return (check != 0);
	}
	public static boolean isGreater(int a, int b) {
		return (a > b);
	}
	public static boolean isLess(int a, int b) {
		return (a < b);
	}
	/**
	 * Called as isNotSameRef(null, x), it serves as a plain non-null check on x.
	 */
	public static boolean isNotSameRef(Object a, Object b) {
		return (a != b);
	}
	public static boolean isSameRef(Object a, Object b) {
		return (a == b);
	}
	public static boolean isNull(Object a) {
		return (a == null);
	}
	/**
	 * Hashes the key with MessageDigest and uses the digest as the secret key, then Base64-decodes
	 * the data and decrypts it in mode 2 (Cipher.DECRYPT_MODE) into UTF-8 text. Any exception is
	 * printed and turned into a null return.
	 */
	public static String decryptAes(String data, String key) {
		try {
			SecretKey secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher c = Cipher.getInstance("");
			c.init(2, secretKey);

			byte[] decodedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));

			return new String(c.doFinal(decodedData), StandardCharsets.UTF_8);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Base64-decodes the data into UTF-8 text and XORs each char with the key char at index i
	 * modulo the key length. For example, 5 data chars with a 2-char key use key indices 0, 1, 0,
	 * 1, 0. Nothing is caught here, so a failure propagates out of the static initializer.
	 */
	public static String decodeXor(String data, String key) {
		String decodedData = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder res = new StringBuilder();
		char keyChar[] = key.toCharArray();
		int z = indexTable[0];
		char dataChars[] = decodedData.toCharArray();
		int n = dataChars.length;

		for (int i = indexTable[0]; isLess(i, n); i++) {
			res.append((char) (dataChars[i] ^ keyChar[z % (keyChar.length)]));
			z++;
		}

		return String.valueOf(res);
	}
	/**
	 * Works like decryptAes, except the digest is cut to its first 8 bytes (indexTable[8]) to form
	 * the DES key; errors likewise print a stack trace and return null.
	 */
	public static String decryptDes(String data, String key) {
		try {
			SecretKey sr = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
							indexTable[8]),
					"DES");
			Cipher c = Cipher.getInstance("DES");

			c.init(2, sr);

			byte[] decodedData = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));

			return new String(c.doFinal(decodedData), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
