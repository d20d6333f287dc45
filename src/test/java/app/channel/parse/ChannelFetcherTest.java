/*
 * Checks that ChannelFetcher's nextParser stops paging after loading a page that has items but no
 * continuation.
 */
package app.channel.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paging of a browse list: a page that names no next page ends it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFetcherTest {

    @Test
    public void aPageWithoutContinuationEndsThePaging() throws Exception {
        ChannelFetcher fetcher = new ChannelFetcher("http://127.0.0.1:1/browse", null);
        // The parser is set up as if an earlier page had named page2 as the next one.
        fetcher.nextParser.continuation = "page2";
        fetcher.nextParser.active = true;

        fetcher.nextParser.load(new JSONObject("{\"items\": [{\"a\": 1}]}"));

        assertFalse(fetcher.nextParser.isActive());
        // The old continuation is kept rather than cleared, and next() now returns an empty
        // collection.
        assertEquals("page2", fetcher.nextParser.getContinuation());
        Collection<?> next = (Collection<?>) fetcher.next();
        assertTrue(next.isEmpty());
    }
}
