package ads.internal.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.DebugLogState;

/** Ad debug logging: the out-of-date broadcast turns it off and has it looked up again. */
@RunWith(RobolectricTestRunner.class)
public class AdDebugReceiverTest {

    @Test
    public void outOfDateBroadcastTurnsLoggingOffUntilTheLookupAnswers() throws Exception {
        synchronized (DebugLogState.lock) {
            DebugLogState.initialized = true;
            DebugLogState.enabled = true;
        }
        assertTrue(DebugLogState.isEnabled());

        new AdDebugReceiver(null).onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertFalse(DebugLogState.isEnabled());

        // The lookup runs on the loader executor; with no advertising-id service it fails, which
        // leaves logging off but up to date.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            synchronized (DebugLogState.lock) {
                if (DebugLogState.initialized) {
                    break;
                }
            }
            Thread.sleep(20);
        }
        synchronized (DebugLogState.lock) {
            assertTrue(DebugLogState.initialized);
            assertFalse(DebugLogState.enabled);
        }
    }
}
