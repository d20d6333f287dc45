/*
 * Turns HttpCookie objects into gzip-compressed strings and back, one cookie at a time or as a
 * list. serializeCookie writes eleven fields in a fixed order to an ObjectOutputStream, and
 * deserializeCookie reads them back in that same order, so the two must change together. The list
 * form serializes an ArrayList of per-cookie strings and compresses that again; deserializeCookies
 * decodes it and then runs deserializeCookie on each entry.
 */
package app.cookies.store;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import app.core.GzipCodec;
import app.core.StringUtils;

public class CookieSerializer {
    public static boolean isNonZero(int i) {
        return i != 0;
    }

    public static boolean isNotEqual(Object i, Object i2) {
        return i != i2;
    }

    /**
     * String fields go through writeObject, so null values round-trip as null. maxAge, version and
     * the two flags use primitive writes, which readLong, readInt and readBoolean must mirror.
     */
    public static String serializeCookie(HttpCookie cookie) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(cookie.getName());
        oos.writeObject(cookie.getValue());
        oos.writeObject(cookie.getComment());
        oos.writeObject(cookie.getCommentURL());
        oos.writeObject(cookie.getDomain());
        oos.writeLong(cookie.getMaxAge());
        oos.writeObject(cookie.getPath());
        oos.writeObject(cookie.getPortlist());
        oos.writeInt(cookie.getVersion());
        oos.writeBoolean(cookie.getSecure());
        oos.writeBoolean(cookie.getDiscard());
        // flush pushes the stream's buffered block data into bos, so toByteArray below sees every
        // field.
        oos.flush();
        String serializedData = GzipCodec.gzipCompressToString(bos.toByteArray());
        oos.close();
        bos.close();
        return serializedData;
    }

    public static HttpCookie deserializeCookie(String serializedData) throws Exception {
        byte[] data = GzipCodec.gunzipLatin1(serializedData);
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ObjectInputStream ois = new ObjectInputStream(bis);
        // The name is read first and the value second, matching the write order; HttpCookie's
        // constructor throws on a null or illegal name, and the caller receives that exception.
        HttpCookie cookie = new HttpCookie((String) ois.readObject(), (String) ois.readObject());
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

    /**
     * Cookies that fail to serialize are skipped silently, so the compressed list can hold fewer
     * entries than the input.
     */
    public static String serializeCookies(List<HttpCookie> cookies) {
        if (isNotEqual(null, cookies) && !isNonZero(cookies.isEmpty() ? 1 : 0)) {
            ArrayList<String> list = new ArrayList<>();
            cookies.forEach(cookie -> {
                try {
                    list.add(serializeCookie(cookie));
                } catch (Exception e) {
                }
            });
            if (!isNonZero(list.isEmpty() ? 1 : 0)) {
                try {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    ObjectOutputStream oos = new ObjectOutputStream(bos);
                    oos.writeObject(list);
                    oos.flush();
                    String serializedData = GzipCodec.gzipCompressToString(bos.toByteArray());
                    oos.close();
                    bos.close();
                    return serializedData;
                } catch (Exception e) {
                }
            } else throw null;
        } else throw null;
        return null;
    }

    /**
     * Returns a list only when the data decompresses to a non-empty ArrayList. A single bad entry
     * aborts the whole decode and yields null, as does any stream or cast failure.
     */
    public static List<HttpCookie> deserializeCookies(String serializedData) {
        if (!isNonZero(StringUtils.isBlank(serializedData) ? 1 : 0)) {
            try {
                byte[] data = GzipCodec.gunzipLatin1(serializedData);
                ByteArrayInputStream bis = new ByteArrayInputStream(data);
                ObjectInputStream ois = new ObjectInputStream(bis);
                // The cast is unchecked: a non-list object raises ClassCastException, which is
                // caught below, while a list of non-strings fails only inside deserializeCookie.
                ArrayList<String> jCookies = (ArrayList<String>) ois.readObject();
                ois.close();
                bis.close();
                if (isNotEqual(null, jCookies) && !isNonZero(jCookies.isEmpty() ? 1 : 0)) {
                    ArrayList<HttpCookie> cookies = new ArrayList<>();
                    for (String jCookie : jCookies) {
                        cookies.add(deserializeCookie(jCookie));
                    }
                    return cookies;
                }
            } catch (Exception e) {
            }
        } else throw null;
        return null;
    }
}
