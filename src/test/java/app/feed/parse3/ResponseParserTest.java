package app.feed.parse3;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tabs of a browse answer, read by the fallback when an entry cannot be built as a channel item. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    // The key slots hold hidden strings; the test puts placeholder keys of its own in them.
    private final String[] saved = ResponseParser.stringTable.clone();

    @After
    public void restoreKeys() {
        ResponseParser.stringTable = saved;
    }

    @Test
    public void anUnselectedTabReadByTheFallbackIsKept() throws Exception {
        ResponseParser.stringTable = saved.clone();
        ResponseParser.stringTable[9] = "k10";
        ResponseParser.stringTable[10] = "k10";
        ResponseParser.stringTable[11] = "k11";
        ResponseParser.stringTable[12] = "k12";
        ResponseParser parser = new ResponseParser();

        parser.matches("k10", new JSONObject("{\"k11\": \"Songs\", \"k12\": false}"));

        assertEquals(1, parser.items.size());
        assertEquals("Songs", parser.items.iterator().next().getTitle());
    }
}
