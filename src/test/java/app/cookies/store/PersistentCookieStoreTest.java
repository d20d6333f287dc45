/*
 * Tests cookie persistence across store instances. A cookie added through one
 * PersistentCookieStore is returned by a fresh store for another path on the same host. Both
 * removeAll and removing the last cookie leave nothing for a fresh store to read. A separate case
 * checks that InMemoryCookieStore withholds a cookie whose max age is zero.
 */
package app.cookies.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.easy.music.seaplayer.MyApp;

/** Cookies saved by one store are read back by the next one, keyed by host. */
@RunWith(RobolectricTestRunner.class)
public class PersistentCookieStoreTest {

    @Before
    public void setUp() {
        // MyApp.appContext is set from Robolectric's application before each test, so every store
        // built in a test has a context.
        MyApp.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void cookiesSurviveANewStore() throws Exception {
        HttpCookie cookie = new HttpCookie("SID", "v1");
        cookie.setPath("/");
        cookie.setMaxAge(3600);
        // The cookie is added for /login but read below for /other. With path "/" it matches both,
        // so the read tests keying by host rather than the request path.
        new PersistentCookieStore().add(new URI("http://127.0.0.1/login"), cookie);

        // A second instance is used so the result reflects what the first one saved, not the first
        // instance's memory.
        List<HttpCookie> read = new PersistentCookieStore().get(new URI("http://127.0.0.1/other"));
        assertEquals(1, read.size());
        assertEquals("SID", read.get(0).getName());
        assertEquals("v1", read.get(0).getValue());
        assertEquals("/", read.get(0).getPath());
    }

    @Test
    public void removeAllClearsTheSavedCookiesToo() throws Exception {
        HttpCookie cookie = new HttpCookie("SID", "v1");
        cookie.setMaxAge(3600);
        PersistentCookieStore store = new PersistentCookieStore();
        store.add(new URI("http://127.0.0.1/"), cookie);
        // removeAll on this store must also clear the saved copy, because the assertion reads
        // through a new store.
        store.removeAll();

        assertTrue(new PersistentCookieStore().get(new URI("http://127.0.0.1/")).isEmpty());
    }

    @Test
    public void removingTheLastCookieRemovesItsSavedEntry() throws Exception {
        HttpCookie cookie = new HttpCookie("SID", "v1");
        cookie.setMaxAge(3600);
        PersistentCookieStore store = new PersistentCookieStore();
        store.add(new URI("http://127.0.0.1/"), cookie);
        store.remove(new URI("http://127.0.0.1/"), cookie);

        assertTrue(new PersistentCookieStore().get(new URI("http://127.0.0.1/")).isEmpty());
    }

    @Test
    public void expiredCookiesAreNotGiven() throws Exception {
        HttpCookie cookie = new HttpCookie("old", "x");
        // A max age of 0 means the cookie is already expired, so get must leave it out even though
        // add took it.
        cookie.setMaxAge(0);
        InMemoryCookieStore store = new InMemoryCookieStore();
        store.add(new URI("http://127.0.0.1/"), cookie);

        assertTrue(store.get(new URI("http://127.0.0.1/")).isEmpty());
    }
}
