/*
 * Checks how paging stops and how request targets are built. A source with no next page gives null
 * from next() both before and after reading a page. A page without request data gives null info. A
 * cursor factory refuses a null context with a blank url. A keyword is URL-encoded onto its base
 * url.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.SourceException;
import app.params.ParamsLoader;
import app.session.CursorFactory;
import app.session.EntryCursor;
import json.JsonObject;

/** Paging and continuation rules of the page sources and the page loader. */
@RunWith(RobolectricTestRunner.class)
public class DefaultPagedSourceTest {

    @Test
    public void noNamedNextPageMeansNoNextPage() throws Exception {
        DefaultPagedSource source = new DefaultPagedSource("http://127.0.0.1:1/");
        assertNull(source.next());

        // The page has contents but no next-page data, so paging stays null.
        source.read("{\"contents\": {}}");
        assertNull(source.paging);
        assertNull(source.next());
    }

    @Test
    public void aPageWithoutRequestDataGivesNoPage() {
        assertNull(new ParamsLoader(new JsonObject("{\"contents\": {\"items\": []}}")).getInfo());
    }

    @Test
    public void navigationNeedsAContextOrAUrl() throws Exception {
        try {
            new CursorFactory(null, " ");
            fail("nothing to load");
        } catch (SourceException expected) {
        }
        assertEquals("http://127.0.0.1:1/album", new CursorFactory(new NavigationContext(), "http://127.0.0.1:1/album").getUrl());
    }

    @Test
    public void theKeywordFollowsTheUrlEncoded() {
        // The space becomes + and the & becomes %26, as form encoding gives.
        assertEquals("http://127.0.0.1:1/q=a+b%26c", new EntryCursor("a b&c", "http://127.0.0.1:1/q=").getUrl());
    }
}
