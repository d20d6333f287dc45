/*
 * Checks that TaskConfig.sendResult hands the ad's ResultParcel to each registered ResultListener2
 * on that listener's executor.
 */
package app.ads.internal;

import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paid-event emitter tells its listeners the paid value of its ad. */
@RunWith(RobolectricTestRunner.class)
public class TaskConfigTest {

    @Test
    public void sendResultPassesTheAdsPaidValueToTheListeners() {
        AtomicReference<ResultParcel> heard = new AtomicReference<>();
        AdRequest2 ad = new AdRequest2();
        ad.result = new ResultParcel(0, 1, "USD", 1500L);
        // The listener is heard::set on a direct executor, so the value is in place when
        // sendResult returns.
        TaskConfig emitter = new TaskConfig(Collections.singleton(new SetElement<ResultListener2>(heard::set, DirectExecutor.INSTANCE)), ad);

        emitter.sendResult();

        // The very instance arrives, not a copy or a rebuilt parcel.
        assertSame(ad.result, heard.get());
    }
}
