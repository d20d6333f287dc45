package app.playlist.filter;

import app.core.BaseMatcher;
import app.core.StringUtils;

import app.media.stream.PlaylistActionParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

@SuppressWarnings({"unchecked", "unused"})
public class PlaylistFilter extends BaseMatcher {

	public static String[] delegateKeys;
	// Index 0 holds 1 and index 1 holds 0, used both as true/false and as array indexes. Index 2
	// holds 2, which is Cipher.DECRYPT_MODE, and index 3 holds 8, the DES key length in bytes.
	public static int[] booleantrue;
	static {
		// initConstants must run before initKeys, because the key array size, the DES key length
		// and the cipher mode are all read from booleantrue.
		PlaylistFilter.initConstants();
		PlaylistFilter.initKeys();
	}

	// This runs after super() returns and before the constructor body, so parse already sees a
	// non-null delegate.
	public PlaylistActionParser delegate = new PlaylistActionParser();

	public PlaylistFilter(final JSONObject json) {
		super();
		parse(json);
	}

	public static boolean isLess(final int left, final int right) {
		return left < right;
	}

	// Claims a field under delegateKeys[0]: a non-empty String value goes to appendText, an object
	// is read as a nested action. Every other field returns false.
	public boolean addMatch(final String k, final Object v) {
		// An object value is read as a nested action; it only sets the delegate when none is set yet.
		if (v instanceof JSONObject) {
			if (k.equals(PlaylistFilter.delegateKeys[PlaylistFilter.booleantrue[1]])) {
				PlaylistActionParser del = new PlaylistFilter((JSONObject) v).getDelegate();
				if (del != null && null == this.delegate) {
					this.delegate = del;
				}
				return true;
			}
			return false;
		}
		if (isNotZero((v instanceof String) ? PlaylistFilter.booleantrue[0] : 0)) {
			final String str = (String) v;
			if (isNotZero(StringUtils.isEmpty(str) ? PlaylistFilter.booleantrue[0] : 0)) {
				return PlaylistFilter.booleantrue[1] != 0;
			}

			final int count = PlaylistFilter.booleantrue[0];
			final String[] keys = new String[count];
			keys[PlaylistFilter.booleantrue[1]] = PlaylistFilter.delegateKeys[PlaylistFilter.booleantrue[1]];
			for (int i = PlaylistFilter.booleantrue[1]; isLess(i, count); i++) {
				if (isNotZero((k.equals(keys[i])) ? PlaylistFilter.booleantrue[0] : 0)) {
					delegate.appendText(str);
					return PlaylistFilter.booleantrue[0] != 0;
				}
			}

			return PlaylistFilter.booleantrue[1] != 0;
		}
		return PlaylistFilter.booleantrue[1] != 0;
	}

	// MD5 hash
	public static String decryptDes(final String data, final String key) {
		try {
			final MessageDigest md5 = MessageDigest.getInstance("MD5");
			final byte[] digest = md5.digest(key.getBytes(StandardCharsets.UTF_8));
			// MD5 yields 16 bytes, and DES keeps only the first 8.
			final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(digest, PlaylistFilter.booleantrue[3]), "DES");
			// No mode or padding is named, so the provider default applies.
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(PlaylistFilter.booleantrue[2], secretKey);
			final byte[] decryptedData = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
			return new String(decryptedData, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any failure returns null. A null key entry never equals a field name, so its matcher
		// never fires.
		return null;
	}

	public static void initConstants() {
		PlaylistFilter.booleantrue = new int[4];
		PlaylistFilter.booleantrue[0] = 1;
		PlaylistFilter.booleantrue[1] = 0;
		PlaylistFilter.booleantrue[2] = 2;
		PlaylistFilter.booleantrue[3] = 8;
	}

	public static boolean isNotZero(final int value) {
		return value != 0;
	}

	public static void initKeys() {
		PlaylistFilter.delegateKeys = new String[PlaylistFilter.booleantrue[2]];
		PlaylistFilter.delegateKeys[PlaylistFilter.booleantrue[1]] = PlaylistFilter.decryptDes("z7jJcrRj5rM=", "dPtYH");
		PlaylistFilter.delegateKeys[PlaylistFilter.booleantrue[0]] = PlaylistFilter.decryptDes("ulBHgE1OafhjgJ3WJFDBiA==", "TNnTc");
	}

	public boolean removeMatch(final String k, final Object v) {
		// An object value is read as a nested action and always replaces the current delegate.
		if (v instanceof JSONObject) {
			if (k.equals(PlaylistFilter.delegateKeys[PlaylistFilter.booleantrue[0]])) {
				PlaylistActionParser del = new PlaylistFilter((JSONObject) v).getDelegate();
				if (del != null) {
					this.delegate = del;
				}
				return true;
			}
			return false;
		}
		// Any non-String value is converted with toString, so v must be non-null.
		final var str = (v instanceof String) ? (String) v : v.toString();
		if (isNotZero(StringUtils.isEmpty(str) ? PlaylistFilter.booleantrue[0] : 0)) {
			return PlaylistFilter.booleantrue[1] != 0;
		}

		final int count = PlaylistFilter.booleantrue[0];
		final String[] keys = new String[count];
		keys[PlaylistFilter.booleantrue[1]] = PlaylistFilter.delegateKeys[PlaylistFilter.booleantrue[0]];
		for (int i = PlaylistFilter.booleantrue[1]; isLess(i, count); i++) {
			if (isNotZero((k.equals(keys[i])) ? PlaylistFilter.booleantrue[0] : 0)) {
				delegate.parseActions(str);
				return PlaylistFilter.booleantrue[0] != 0;
			}
		}

		return PlaylistFilter.booleantrue[1] != 0;
	}

	public PlaylistActionParser getDelegate() {
		return delegate;
	}

	@Override
	public boolean matches(final String k, final Object v) {
		// addMatch is tried before removeMatch. super.matches sees the field only when neither
		// claims it.
		if (isNotZero(addMatch(k, v) ? PlaylistFilter.booleantrue[0] : 0)) {
			return PlaylistFilter.booleantrue[0] != 0;
		}
		if (isNotZero(removeMatch(k, v) ? PlaylistFilter.booleantrue[0] : 0)) {
			return PlaylistFilter.booleantrue[0] != 0;
		}
		return super.matches(k, v);
	}
}
