/*
 * Turns one JSON item into a playlist header: the constructor sets id, thumbnail, title, two video
 * counts, auth data, link and click tracking in that order, taking every JSON key from
 * stringTable. Most fields have a primary nested path and one or more fallbacks, each tried only
 * while the field is still empty. Lookups sit in try blocks that swallow failures, so a partial
 * JSON still yields an object with whatever fields could be read. The static block fills
 * indexTable before stringTable because the string table's size and slots are read from it.
 */
package app.feed.parse2;

import app.core.TextUtils2;

import app.media.stream.PlaylistHeader;

import app.request.signed.ClickTrackingEndpoint;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelVideo extends PlaylistHeader
{

	public static String[] stringTable;
	public static int[] indexTable;

	static
	{
		initIndexTable();
		initStringTable();
	}

	public ChannelVideo(JSONObject json)
	{
		setId(json.optString(stringTable[0]));
		parseThumbnail(json);
		try {
			// The title is the first element of a nested array; when that path is missing, the
			// empty check below falls back to a flat string key.
			setTitle(json.optJSONObject(stringTable[1])
					.optJSONArray(stringTable[2])
					.optJSONObject(0)
					.optString(stringTable[3])
			);
		} catch (Exception ex) {}
		if (TextUtils2.isEmpty(getTitle())) setTitle(json.optString(stringTable[4]));
		try {
			// The video count tries two nested paths; the second runs only when the first left the
			// count empty.
			setVideoCnt(json.optJSONObject(stringTable[5])
					.optJSONArray(stringTable[6])
					.optJSONObject(0)
					.optString(stringTable[7])
			);
		} catch (Exception ex) {}
		if (TextUtils2.isEmpty(getVideoCnt())) {
			try {
				setVideoCnt(json.optJSONObject(stringTable[8])
						.optJSONArray(stringTable[9])
						.optJSONObject(0)
						.optString(stringTable[10])
				);
			} catch (Exception ex) {}
		}

		try {
			setVideoNumberCnt(json.optJSONObject(stringTable[11])
					.optJSONArray(stringTable[12])
					.optJSONObject(0)
					.optString(stringTable[13]));
		} catch (Exception ex) {
		}
		if (TextUtils2.isEmpty(getVideoNumberCnt())) {
			try {
				// getInt throws when the key is missing or not numeric, leaving the count empty;
				// otherwise the number is joined with the suffix in stringTable[15], so 12 becomes
				// "12" followed by that suffix.
				setVideoNumberCnt(json.getInt(stringTable[14]) + stringTable[15]);
			} catch (Exception ex) {}
		}

		parseAuth(json);
		parseLink(json);
		// The tracking endpoint reads from the same whole JSON object.
		setTrackingInfo(new ClickTrackingEndpoint(json));
	}

	public void parseThumbnail(JSONObject json) {
		try {
			// A missing object or array makes the chain throw, and the catch leaves the thumbnail
			// unset.
			JSONArray arr = json.optJSONObject(stringTable[32])
					.optJSONArray(stringTable[33]);
			int len = arr.length();
			for (int i = indexTable[0]; i < len; i++) {
				JSONObject obj = arr.optJSONObject(i);
				if (null == obj) continue;
				// Every entry overwrites the thumbnail, so the result is the entry where the loop
				// stops: with 5 entries len / 2 is 2, and the loop breaks after i = 3 when that
				// entry is non-empty; an empty entry skips the break test and the next entry is
				// tried.
				setThumbnail(obj.optString(stringTable[34]));
				if (TextUtils2.isEmpty(getThumbnail())) continue;
				// Values not starting with stringTable[35] get stringTable[36] put in front.
				if (!getThumbnail().startsWith(stringTable[35])) {
					setThumbnail(stringTable[36] + getThumbnail());
				}
				// stop once an entry past the middle of the list has been taken
				if (i > (len / indexTable[2])) break;
			}
		} catch (Exception ex) {}
	}

	public void parseAuth(JSONObject json) {
		ParsedItem auth = new ParsedItem();
		// The auth data comes from ParsedItem.parseExtras reading the whole item JSON.
		auth.parseExtras(json);
		setAuth(auth);
	}

	public void parseLink(JSONObject json) {
		try {
			// First link source is a flat string key; the same prefix rule as for thumbnails
			// applies.
			String url = json.optString(stringTable[16]);

			if (!TextUtils2.isEmpty(url)) {
				if (!url.startsWith(stringTable[17])) {
					url = stringTable[18] + url;
				}
				setLink(url);
			}

		}catch (Exception e) {
		}

		// A link containing stringTable[19] is discarded here so the fallbacks run; links from the
		// later sources are not tested for it.
		if (!TextUtils2.isEmpty(getLink()) && getLink().contains(stringTable[19]))
		{
			setLink(null);
		}

		// fall back to the other link sources while no link is set
		if (TextUtils2.isEmpty(getLink()))
		{
			try {
				String url = json.optJSONObject(stringTable[20])
						.optJSONObject(stringTable[21])
						.optJSONObject(stringTable[22]).optString(stringTable[23]);

				if (!TextUtils2.isEmpty(url)){
					if (!url.startsWith(stringTable[24])) {
						url = stringTable[25] + url;
					}
					setLink(url);
				}
			} catch (Exception ignored) {}
		}

		try {
			// The second fallback runs only when both earlier sources left no link.
			if (TextUtils2.isEmpty(getLink())) {
				String url = json.optJSONObject(stringTable[26])
						.optJSONObject(stringTable[27])
						.optJSONObject(stringTable[28])
						.optString(stringTable[29]);

				if (!TextUtils2.isEmpty(url)) {
					if (!url.startsWith(stringTable[30])) {
						url = stringTable[31] + url;
					}
					setLink(url);
				}
			}
		} catch (Exception ignored) {}
	}

	public static void initIndexTable() {
		// Each slot holds its own index; 37 sizes the string table (slots 0 to 36), 8 is the DES
		// key length, 2 the cipher mode and 0 the loop start.
		indexTable = new int[38];
		indexTable[0] = 0;
		indexTable[1] = 1;
		indexTable[2] = 2;
		indexTable[3] = 3;
		indexTable[4] = 4;
		indexTable[5] = 5;
		indexTable[6] = 6;
		indexTable[7] = 7;
		indexTable[8] = 8;
		indexTable[9] = 9;
		indexTable[10] = 10;
		indexTable[11] = 11;
		indexTable[12] = 12;
		indexTable[13] = 13;
		indexTable[14] = 14;
		indexTable[15] = 15;
		indexTable[16] = 16;
		indexTable[17] = 17;
		indexTable[18] = 18;
		indexTable[19] = 19;
		indexTable[20] = 20;
		indexTable[21] = 21;
		indexTable[22] = 22;
		indexTable[23] = 23;
		indexTable[24] = 24;
		indexTable[25] = 25;
		indexTable[26] = 26;
		indexTable[27] = 27;
		indexTable[28] = 28;
		indexTable[29] = 29;
		indexTable[30] = 30;
		indexTable[31] = 31;
		indexTable[32] = 32;
		indexTable[33] = 33;
		indexTable[34] = 34;
		indexTable[35] = 35;
		indexTable[36] = 36;
		indexTable[37] = 37;
	}

	public static void initStringTable() {
		stringTable = new String[indexTable[37]];
		stringTable[indexTable[0]] = decryptWithDigest("", "");
		stringTable[indexTable[1]] = decryptDesKeyed("", "");
		stringTable[indexTable[2]] = decryptDesKeyed("", "");
		stringTable[indexTable[3]] = decryptWithDigest("", "");
		stringTable[indexTable[4]] = decryptWithDigest("", "");
		stringTable[indexTable[5]] = decryptWithDigest("", "");
		stringTable[indexTable[6]] = decryptDesKeyed("", "");
		stringTable[indexTable[7]] = xorDecode("", "");
		stringTable[indexTable[8]] = xorDecode("", "");
		stringTable[indexTable[9]] = decryptWithDigest("", "");
		stringTable[indexTable[10]] = decryptWithDigest("", "");
		stringTable[indexTable[11]] = decryptDesKeyed("", "");
		stringTable[indexTable[12]] = xorDecode("", "");
		stringTable[indexTable[13]] = xorDecode("", "");
		stringTable[indexTable[14]] = xorDecode("", "");
		stringTable[indexTable[15]] = xorDecode("", "");
		stringTable[indexTable[16]] = decryptDesKeyed("", "");
		stringTable[indexTable[17]] = xorDecode("", "");
		stringTable[indexTable[18]] = decryptWithDigest("", "");
		stringTable[indexTable[19]] = xorDecode("", "");
		stringTable[indexTable[20]] = decryptDesKeyed("", "");
		stringTable[indexTable[21]] = decryptWithDigest("", "");
		stringTable[indexTable[22]] = decryptWithDigest("", "");
		stringTable[indexTable[23]] = xorDecode("", "");
		stringTable[indexTable[24]] = decryptDesKeyed("", "");
		stringTable[indexTable[25]] = decryptDesKeyed("", "");
		stringTable[indexTable[26]] = decryptDesKeyed("", "");
		stringTable[indexTable[27]] = decryptWithDigest("", "");
		stringTable[indexTable[28]] = xorDecode("", "");
		stringTable[indexTable[29]] = decryptWithDigest("", "");
		stringTable[indexTable[30]] = xorDecode("", "");
		stringTable[indexTable[31]] = xorDecode("", "");
		stringTable[indexTable[32]] = decryptDesKeyed("", "");
		stringTable[indexTable[33]] = decryptDesKeyed("", "");
		stringTable[indexTable[34]] = decryptDesKeyed("", "");
		stringTable[indexTable[35]] = decryptDesKeyed("", "");
		stringTable[indexTable[36]] = decryptDesKeyed("", "");
	}

	public static boolean isZero(int i) {
		return i == 0;
	}

	public static boolean isLess(int i, int i2) {
		return i < i2;
	}

	public static boolean isGreater(int i, int i2) {
		return i > i2;
	}

	public static boolean isNonZero(int i) {
		return i != 0;
	}

	public static boolean isSame(Object obj, Object obj2) {
		return obj == obj2;
	}

	public static String decryptDesKeyed(String str, String str2) {
		try {
			// The key is a digest of str2 cut to indexTable[8] = 8 bytes for DES; mode
			// indexTable[2] = 2 is Cipher.DECRYPT_MODE; the Base64-decoded input is decrypted and
			// read as UTF-8.
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), indexTable[8]), "DES");
			Cipher instance = Cipher.getInstance("DES");
			instance.init(indexTable[2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Failures return null, which leaves that stringTable slot null; any lookup using it
			// then reads nothing.
			e.printStackTrace();
			return null;
		}
	}

	public static String decryptWithDigest(String str, String str2) {
		try {
			// Same steps as decryptDesKeyed, but the whole digest is the key.
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
			Cipher instance = Cipher.getInstance("");
			instance.init(indexTable[2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String xorDecode(String str, String str2) {
		String str3 = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] charArray = str2.toCharArray();
		int i = indexTable[0];
		for(char c : str3.toCharArray())
		{
			// The key cycles: with a 4-char key, char i = 5 uses key char 5 % 4 = 1.
			sb.append((char) (c ^ charArray[i % charArray.length]));
			i++;
		}
		return String.valueOf(sb);
	}
}
