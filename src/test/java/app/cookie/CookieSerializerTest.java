/*
 * Tests both directions of CookieSerializer's text format. One HttpCookie encoded and then decoded
 * comes back with its name, value, domain, path, max age and secure flag. A gzipped
 * Java-serialized list holding a Date instead of cookies decodes to null. Robolectric supplies the
 * Android runtime.
 */
package app.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.GzipCodec;

/** The cookie text format: a round trip keeps every field; data holding other classes is refused. */
@RunWith(RobolectricTestRunner.class)
public class CookieSerializerTest {

    @Test
    public void encodeThenDecodeKeepsTheFields() {
        HttpCookie cookie = new HttpCookie("a", "1");
        cookie.setDomain("127.0.0.1");
        cookie.setPath("/p");
        cookie.setMaxAge(60);
        cookie.setSecure(true);
        cookie.setVersion(0);

        // The round trip goes through the string form, and the one-element list checks the list
        // framing as well as the fields.
        List<HttpCookie> back = CookieSerializer.decodeCookies(CookieSerializer.encodeCookies(Arrays.asList(cookie)));

        assertEquals(1, back.size());
        HttpCookie c = back.get(0);
        assertEquals("a", c.getName());
        assertEquals("1", c.getValue());
        assertEquals("127.0.0.1", c.getDomain());
        assertEquals("/p", c.getPath());
        assertEquals(60, c.getMaxAge());
        assertEquals(true, c.getSecure());
    }

    @Test
    public void dataWithAnotherClassIsRefused() throws Exception {
        ArrayList<Object> list = new ArrayList<>();
        // A Date is serializable but is not a cookie, so decodeCookies is expected to refuse the
        // whole list.
        list.add(new java.util.Date());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(list);
        oos.close();

        // The serialized list is gzip-compressed into a string before decoding, and the test
        // expects null for the refused class rather than an exception.
        assertNull(CookieSerializer.decodeCookies(GzipCodec.gzipCompressToString(bos.toByteArray())));
    }
}
