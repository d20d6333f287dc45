/*
 * Builds a batch with two events under a start node and one event without a parent, then reads the
 * payload twice.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The latency ticker: queued events are reported as their time after their parent, then dropped. */
@RunWith(RobolectricTestRunner.class)
public class EventBatchTest {

    @Test
    public void eventsAreTimedFromTheirParentAndClearedOnceReported() {
        EventBatch batch = new EventBatch("load", "banner");
        EventNode start = new EventNode(1000L, "start", null);
        batch.addEvents(start, 1250L, "a", "b");
        batch.addEvents(null, 1300L, "orphan");

        StringPair payload = batch.buildPayload();

        // Both events are 1250 - 1000 = 250 ms after the start node, hence "a.250,b.250"; the
        // orphan, having no parent, does not appear.
        assertEquals("a.250,b.250", payload.name);
        assertNull(payload.value);
        assertEquals("", batch.buildPayload().name);
    }
}
