package app.playlist.filter.edit;

import app.core.BaseMatcher;
import app.core.StringUtils;
import app.assets.ConfigParser;

import app.media.stream.ActionList;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "unused"})
public class PlaylistEditFilter extends BaseMatcher {

	// Index 0 holds 1 and index 1 holds 0, used as true/false and as indexes. Index 2 holds 2,
	// which is Cipher.DECRYPT_MODE and also an index. Index 3 holds the key count and index 4 the
	// 8-byte DES key length.
	public static int[] booleantrue;
	// Entry 0 is matched by handleBoolean, 1 by handlePlaylistArray and 2 by handleArrayEdit. An
	// entry left null by a failed decrypt never matches.
	public static String[] delegateKeys;
	static {
		// clinit must run first, because initKeys sizes its array and configures both ciphers from
		// booleantrue.
		PlaylistEditFilter.clinit();
		PlaylistEditFilter.initKeys();
	}

	public ActionList delegate = new ActionList();

	public static boolean isLess(final int left, final int right) {
		return left < right;
	}

	// Claims a JSONArray value under delegateKeys[1]. Only element 0 is read, and optString gives
	// an empty string when it is missing.
	private boolean handlePlaylistArray(final String k, final Object v) {
		if (isZero((v instanceof JSONArray) ? PlaylistEditFilter.booleantrue[0] : 0)) {
			return PlaylistEditFilter.booleantrue[1] != 0;
		}

		final int count = PlaylistEditFilter.booleantrue[0];
		final String[] keys = new String[count];
		keys[PlaylistEditFilter.booleantrue[1]] = PlaylistEditFilter.delegateKeys[PlaylistEditFilter.booleantrue[0]];
		for (int i = PlaylistEditFilter.booleantrue[1]; isLess(i, count); i++) {
			if (isNotZero((k.equals(keys[i])) ? PlaylistEditFilter.booleantrue[0] : 0)) {
				final var str = ((JSONArray) v).optString(PlaylistEditFilter.booleantrue[1]);
				if (isZero(StringUtils.isEmpty(str) ? PlaylistEditFilter.booleantrue[0] : 0)) {
					if (!StringUtils.isEmpty(str)) {
						if (str.contains("feedbackEndpoint")) {
							str.contains("feedbackToken");
						}
						// Malformed JSON, a missing playlistEditEndpoint or actions, or a
						// non-object action entry is swallowed here. The field still counts as
						// handled.
						try {
							final var jsonObject = new JSONObject(str);
							final var actions = jsonObject.getJSONObject("playlistEditEndpoint").getJSONArray("actions");
							var index = 0;
							final int length = actions.length();
							while (index < length) {
								if (actions.optJSONObject(index).optString("action").contains("REMOVE")) {
									break;
								}
								index++;
							}
						} catch (Exception ignore) {
						}
					}
				}

				return PlaylistEditFilter.booleantrue[0] != 0;
			}
		}

		return PlaylistEditFilter.booleantrue[1] != 0;
	}

	public static void clinit() {
		PlaylistEditFilter.booleantrue = new int[5];
		PlaylistEditFilter.booleantrue[0] = 1;
		PlaylistEditFilter.booleantrue[1] = 0;
		PlaylistEditFilter.booleantrue[2] = 2;
		PlaylistEditFilter.booleantrue[3] = 3;
		PlaylistEditFilter.booleantrue[4] = 8;
	}

	public static void initKeys() {
		PlaylistEditFilter.delegateKeys = new String[PlaylistEditFilter.booleantrue[3]];
		PlaylistEditFilter.delegateKeys[PlaylistEditFilter.booleantrue[1]] = PlaylistEditFilter.decryptDes("aCQEriLvfBHgk23GXLMxEg==", "DeUCZ");
		PlaylistEditFilter.delegateKeys[PlaylistEditFilter.booleantrue[0]] = PlaylistEditFilter.decryptBlowfish("4U5oTlEk1BXF1Y4I7LqD+RApz+yBY3BJ", "JjTVq");
		PlaylistEditFilter.delegateKeys[PlaylistEditFilter.booleantrue[2]] = PlaylistEditFilter.decryptDes("gIp7P2nQHuETfDPw9iqBC8tARtNp6MhZ", "UOwZb");
	}

	// Blowfish key is the MD5 digest of the passphrase
	public static String decryptBlowfish(final String data, final String key) {
		try {
			final var md5 = MessageDigest.getInstance("MD5");
			final var digest = md5.digest(key.getBytes(StandardCharsets.UTF_8));
			// The whole 16-byte MD5 digest becomes the key, since Blowfish accepts variable key
			// lengths, unlike DES below, which keeps 8 bytes.
			final SecretKeySpec secretKey = new SecretKeySpec(digest, "Blowfish");
			final Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(PlaylistEditFilter.booleantrue[2], secretKey);
			final var decryptedData = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
			return new String(decryptedData, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any failure returns null.
		return null;
	}

	public static boolean isZero(final int value) {
		return value == 0;
	}

	// MD5 hash
	public static String decryptDes(final String data, final String key) {
		try {
			final var md5 = MessageDigest.getInstance("MD5");
			final var digest = md5.digest(key.getBytes(StandardCharsets.UTF_8));
			final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(digest, PlaylistEditFilter.booleantrue[4]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(PlaylistEditFilter.booleantrue[2], secretKey);
			final var decryptedData = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
			return new String(decryptedData, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean isNotZero(final int value) {
		return value != 0;
	}

	// Returns a copy of the collected actions and starts a fresh list
	public ActionList takeDelegate() {
		// The finally block runs on both paths, so afterwards the field always holds a new list.
		// When copying fails, the caller receives the old instance, which this filter no longer
		// references.
		try {
			return this.delegate.copy();
		} catch (CloneNotSupportedException e) {
			return delegate;
		} finally {
			this.delegate = new ActionList();
		}
	}

	// Matches JSONArray values under delegateKeys[2] and reads their text through ArrayTextReader.
	private boolean handleArrayEdit(final String k, final Object v) {
		if (isZero((v instanceof JSONArray) ? PlaylistEditFilter.booleantrue[0] : 0)) {
			return PlaylistEditFilter.booleantrue[1] != 0;
		}

		final int count = PlaylistEditFilter.booleantrue[0];
		final String[] keys = new String[count];
		keys[PlaylistEditFilter.booleantrue[1]] = PlaylistEditFilter.delegateKeys[PlaylistEditFilter.booleantrue[2]];
		for (int i = PlaylistEditFilter.booleantrue[1]; isLess(i, count); i++) {
			if (isNotZero((k.equals(keys[i])) ? PlaylistEditFilter.booleantrue[0] : 0)) {
				final String value = ConfigParser.textFromRuns((JSONArray) v);
				if (isZero(StringUtils.isEmpty(value) ? PlaylistEditFilter.booleantrue[0] : 0)) {
					if (!StringUtils.isEmpty(value)) {
						if (value.contains("feedbackEndpoint")) {
							value.contains("feedbackToken");
						}
						try {
							final var jsonObject = new JSONObject(value);
							final var actions = jsonObject.getJSONObject("playlistEditEndpoint").getJSONArray("actions");
							var index = 0;
							final int length = actions.length();
							while (index < length) {
								if (actions.optJSONObject(index).optString("action").contains("REMOVE")) {
									break;
								}
								index++;
							}
						} catch (Exception ignore) {
						}
					}
				}

				return PlaylistEditFilter.booleantrue[0] != 0;
			}
		}

		return PlaylistEditFilter.booleantrue[1] != 0;
	}

	// Boolean values under delegateKeys[0] are claimed without reading the value, so
	// super.matches never sees them.
	private boolean handleBoolean(final String k, final Object v) {
		if (isZero((v instanceof Boolean) ? PlaylistEditFilter.booleantrue[0] : 0)) {
			return PlaylistEditFilter.booleantrue[1] != 0;
		}

		final int count = PlaylistEditFilter.booleantrue[0];
		final String[] keys = new String[count];
		keys[PlaylistEditFilter.booleantrue[1]] = PlaylistEditFilter.delegateKeys[PlaylistEditFilter.booleantrue[1]];
		for (int i = PlaylistEditFilter.booleantrue[1]; isLess(i, count); i++) {
			if (isNotZero((k.equals(keys[i])) ? PlaylistEditFilter.booleantrue[0] : 0)) {
				return PlaylistEditFilter.booleantrue[0] != 0;
			}
		}

		return PlaylistEditFilter.booleantrue[1] != 0;
	}

	@Override
	public boolean matches(final String k, final Object v) {
		// Handlers are tried in this order, and the first to return true ends the search.
		// Unclaimed fields go to super.matches.
		if (isNotZero(this.handlePlaylistArray(k, v) ? PlaylistEditFilter.booleantrue[0] : 0)) {
			return PlaylistEditFilter.booleantrue[0] != 0;
		}
		if (isNotZero(this.handleBoolean(k, v) ? PlaylistEditFilter.booleantrue[0] : 0)) {
			return PlaylistEditFilter.booleantrue[0] != 0;
		}
		if (isNotZero(this.handleArrayEdit(k, v) ? PlaylistEditFilter.booleantrue[0] : 0)) {
			return PlaylistEditFilter.booleantrue[0] != 0;
		}
		return super.matches(k, v);
	}
}
