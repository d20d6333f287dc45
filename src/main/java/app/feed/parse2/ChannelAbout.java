/*
 * Builds a channel's "about" details from a JSON object: the constructor reads three text fields,
 * each a JSON object holding an array of text runs that ConfigParser.textFromRuns joins, and hands
 * them to the inherited setters. The JSON key names come from stringTable, which the static block
 * fills by running the three decoding helpers. indexTable must be filled first, because the string
 * table's size, its slots and the helpers' key length and cipher mode are all read from it.
 */
package app.feed.parse2;

import app.assets.ConfigParser;

import app.media.stream.ChannelMetadata;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ChannelAbout extends ChannelMetadata
{

	public static String[] stringTable;
	public static int[] indexTable;

	static
	{
		initIndexTable();
		initStringTable();
	}

	public ChannelAbout(JSONObject json)
	{
		try{
			// Each field has its own try, so when an object is absent optJSONObject returns null,
			// the chained call throws, and only that one setter is skipped while the other fields
			// still load.
			setDescription(ConfigParser.textFromRuns(json
					.optJSONObject(stringTable[0])
					.optJSONArray(stringTable[1])
			));
		} catch (Exception ignored) {}

		try {
			setViewCountText(ConfigParser.textFromRuns(json
					.optJSONObject(stringTable[2])
					.optJSONArray(stringTable[3])
			));
		} catch (Exception ignored) {}

		try {
			setJoinedDateText(ConfigParser.textFromRuns(json
					.optJSONObject(stringTable[4])
					.optJSONArray(stringTable[5])
			));
		} catch (Exception ignored) {}
	}

	public static void initIndexTable() {
		indexTable = new int[8];
		indexTable[0] = 0;
		indexTable[1] = 1;
		indexTable[2] = 2;
		indexTable[3] = 3;
		indexTable[4] = 4;
		indexTable[5] = 5;
		indexTable[6] = 6;
		indexTable[7] = 8;
	}

	public static void initStringTable() {
		// The size is indexTable[6], which is 6, giving slots 0 to 5 for the six keys the
		// constructor reads.
		stringTable = new String[indexTable[6]];
		stringTable[indexTable[0]] = decryptWithDigest("", "");
		stringTable[indexTable[1]] = decryptWithDigest("", "");
		stringTable[indexTable[2]] = decryptDesKeyed("", "");
		stringTable[indexTable[3]] = xorDecode("", "");
		stringTable[indexTable[4]] = decryptWithDigest("", "");
		stringTable[indexTable[5]] = decryptDesKeyed("", "");
	}

	public static boolean isLess(int i, int i2) {
		return i < i2;
	}

	public static String decryptDesKeyed(String str, String str2) {
		try {
			// The key is a digest of str2 cut to indexTable[7] = 8 bytes, the length a DES key
			// takes; indexTable[2] is 2, the value of Cipher.DECRYPT_MODE; str is Base64 text
			// whose decoded bytes are decrypted and read as UTF-8.
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), indexTable[7]), "DES");
			Cipher instance = Cipher.getInstance("DES");
			instance.init(indexTable[2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Any failure prints the trace and returns null, so the matching stringTable slot
			// holds null instead of stopping class initialisation.
			e.printStackTrace();
			return null;
		}
	}

	public static String decryptWithDigest(String str, String str2) {
		try {
			// Same steps as decryptDesKeyed, but the whole digest is used as the key with no
			// truncation.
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
		for (char c : str3.toCharArray()) {
			// The key repeats over the text: with a 3-char key, the fifth char (i = 4) is XORed
			// with key char 4 % 3 = 1.
			sb.append((char) (c ^ charArray[i % charArray.length]));
			i++;
		}
		return String.valueOf(sb);
	}
}
