/*
 * Tests ErrorInfo built on an AppInstanceContext over a fresh engine's upload controller.
 * applyUpdate records ParamUpdate values per id, and toProto encodes the state into an
 * EventRecord. The engine singleton is cleared after each test.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.analytics.core.app.protocol.model.EventRecord;

/** An app's parameter state keeps times in whole seconds, the latest one per id, and encodes into an EventRecord. */
@RunWith(RobolectricTestRunner.class)
public class ErrorInfoTest {
    @After
    public void resetEngine() {
        AppComponent3.instance = null;
    }

    private static ErrorInfo newState() {
        AppComponent3 engine = AppComponent3.getInstance(RuntimeEnvironment.getApplication(), null, null, null);
        return new ErrorInfo(new AppInstanceContext(engine.uploadController), "app.id", null);
    }

    private static ParamUpdate update(int id, boolean reset, Long timestamp, Long value) {
        ParamUpdate update = new ParamUpdate(id, reset, false);
        update.timestamp = timestamp;
        update.paramValue = value;
        return update;
    }

    @Test
    public void updatesAreKeptInSecondsAndEncoded() {
        ErrorInfo state = newState();
        // The timestamp 1700000123456 ms is kept as 1700000123 s, and the value 5999 becomes 5, so
        // values are also truncated to whole seconds.
        ParamUpdate first = update(3, false, 1700000123456L, 5999L);
        first.boolValue = true;
        state.applyUpdate(first);
        // This older update for the same id adds the value 2 (from 2000) but leaves the kept
        // timestamp at the later 1700000123.
        state.applyUpdate(update(3, false, 1600000000000L, 2000L));

        EventRecord record = state.toProto(7);
        assertEquals(7, record.type);
        assertTrue(record.enabled);
        // One bit per updated id: id 3 gives 1 << 3 = 8.
        assertEquals(Arrays.asList(8L), record.delivery.valueBits);
        assertEquals(3, record.delivery.configs.get(0).count);
        assertEquals(1700000123L, record.delivery.configs.get(0).timestamp);
        // The values come out as 2 then 5, ascending, although 5 was applied first.
        assertEquals(Arrays.asList(2L, 5L), record.delivery.states.get(0).values);
    }

    @Test
    public void aResetUpdateLeavesOnlyItsValue() {
        ErrorInfo state = newState();
        state.applyUpdate(update(4, false, null, 1000L));
        // The reset flag discards the earlier 1 (from 1000), leaving only 9 (from 9000).
        state.applyUpdate(update(4, true, null, 9000L));
        assertEquals(Arrays.asList(9L), state.listValues.get(4));
    }
}
