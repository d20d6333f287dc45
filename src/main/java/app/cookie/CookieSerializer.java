/*
 * Turns a list of HttpCookie objects into a compressed string and back. Each cookie's fields are
 * written in a fixed order to their own object stream and compressed by GzipCodec into one string.
 * encodeCookies then serializes the ArrayList of those strings and compresses that again.
 * decodeCookies undoes both layers, and deserializeCookie must read the fields in exactly the
 * order serializeCookie writes them. On the read side, openCookieStream allows only ArrayList and
 * String classes.
 */
package app.cookie;

import app.core.GzipCodec;
import app.core.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

public class CookieSerializer {

	// Serialize a single HttpCookie

	public static String serializeCookie(HttpCookie cookie) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		// This field order is the stored format; deserializeCookie reads the same sequence, so
		// adding or reordering a field means changing both methods.
		oos.writeObject(cookie.getName());
		oos.writeObject(cookie.getValue());
		oos.writeObject(cookie.getComment());
		oos.writeObject(cookie.getCommentURL());
		oos.writeObject(cookie.getDomain());
		// Max age, version and the two flags are written as primitives, and the reader must use
		// the matching readLong, readInt and readBoolean in the same places.
		oos.writeLong(cookie.getMaxAge());
		oos.writeObject(cookie.getPath());
		oos.writeObject(cookie.getPortlist());
		oos.writeInt(cookie.getVersion());
		oos.writeBoolean(cookie.getSecure());
		oos.writeBoolean(cookie.getDiscard());
		// Flushing pushes the stream's buffered block data into bos before toByteArray is taken;
		// without it the tail could be missing.
		oos.flush();

		String serializedCookie = GzipCodec.gzipCompressToString(bos.toByteArray());

		oos.close();
		bos.close();

		return serializedCookie;
	}
	
	//Serialize a list of cookies

	public static String encodeCookies(List<HttpCookie> cookies) {

		// Null or empty input is rejected by throwing NullPointerException rather than producing
		// an empty encoding.
		if (cookies == null || cookies.isEmpty()) {
			throw new NullPointerException();
		}

		ArrayList<String> strings = new ArrayList<String>();

		for (HttpCookie c : cookies) {
			try {
				// A cookie that fails to serialize is dropped silently, so the result can hold
				// fewer cookies than the input.
				strings.add(serializeCookie(c));
			} catch (Exception ignored) {}
		}

		// If every cookie failed, there is nothing to encode and the call throws.
		if (strings.isEmpty()) {
			throw new NullPointerException();
		}

		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			// An ArrayList of Strings matches openCookieStream, which resolves only those two
			// classes when the data is read back; any failure here ends in the null return below.
			oos.writeObject(strings);
			oos.flush();

			String serializedCookies = GzipCodec.gzipCompressToString(bos.toByteArray());

			oos.close();
			bos.close();

			return serializedCookies;

		} catch (Exception ignored) {}

		return null;
	}
	
	//Decode a list of cookies

	public static List<HttpCookie> decodeCookies(String encodedCookies) {

		// Input that StringUtils.isEmpty reports as empty is rejected by throwing before any
		// decompression.
		if (StringUtils.isEmpty(encodedCookies)) {
			throw new NullPointerException();
		}

		try {
			byte[] decompressed = GzipCodec.gunzipLatin1(encodedCookies);

			ByteArrayInputStream bis = new ByteArrayInputStream(decompressed);
			ObjectInputStream ois = openCookieStream(bis);

			@SuppressWarnings("unchecked")
			ArrayList<String> underivedRefs = (ArrayList<String>) ois.readObject();

			ois.close();
			bis.close();

			// A null or empty list gives null, not an empty list.
			if (underivedRefs == null || underivedRefs.isEmpty()) {
				return null;
			}

			ArrayList<HttpCookie> cookies = new ArrayList<HttpCookie>();
			for (String r : underivedRefs) {
				// One cookie that fails to decode makes the whole call return null through the
				// catch, unlike encodeCookies, which skips failing cookies.
				cookies.add(deserializeCookie(r));
			}

			return cookies;
		} catch (Exception ignored) {
			return null;
		}
	}
	
	//Deserialize a single HttpCookie

	public static HttpCookie deserializeCookie(String serializedCookie) throws Exception {
		// Name and value are read first because the HttpCookie constructor needs them, and that
		// constructor throws IllegalArgumentException for an invalid name.
		byte[] decompressed = GzipCodec.gunzipLatin1(serializedCookie);

		ByteArrayInputStream bis = new ByteArrayInputStream(decompressed);
		ObjectInputStream ois = openCookieStream(bis);
		String name = (String) ois.readObject();
		String value = (String) ois.readObject();

		HttpCookie cookie = new HttpCookie(name, value);
		cookie.setComment((String) ois.readObject());
		cookie.setCommentURL((String) ois.readObject());
		cookie.setDomain((String) ois.readObject());
		cookie.setMaxAge(ois.readLong());
		cookie.setPath((String) ois.readObject());
		cookie.setPortlist((String) ois.readObject());
		cookie.setVersion(ois.readInt());
		cookie.setSecure(ois.readBoolean());
		cookie.setDiscard(ois.readBoolean());

		ois.close();
		bis.close();

		return cookie;
	}

	// Cookie data holds only strings and lists of strings
	private static ObjectInputStream openCookieStream(ByteArrayInputStream bis) throws IOException {
		// The anonymous subclass checks each class descriptor before it is resolved; any class
		// name other than ArrayList or String, subclasses included, stops reading with
		// InvalidClassException.
		return new ObjectInputStream(bis) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				if (!ArrayList.class.getName().equals(name) && !String.class.getName().equals(name)) {
					throw new InvalidClassException(name, "Unexpected class in cookie data");
				}
				return super.resolveClass(desc);
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				// Dynamic proxy classes are always rejected.
				throw new InvalidClassException("Unexpected proxy class in cookie data");
			}
		};
	}
}
