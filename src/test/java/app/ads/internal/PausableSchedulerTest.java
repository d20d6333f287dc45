/*
 * Drives a PausableScheduler with a ManualClock to check how a pause, a resume and a second pause
 * change the time left on a posted task.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PausableSchedulerTest {

    private final ManualClock clock = new ManualClock();

    @Test
    public void aSecondPauseKeepsTheTimeLeftAfterTheResume() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        PausableScheduler scheduler = new PausableScheduler(executor, clock);
        scheduler.postDelayed(60000, () -> { });
        clock.now += 10000L;
        scheduler.onResult(false);
        clock.now += 100000L;
        scheduler.onResult(true);
        clock.now += 20000L;
        scheduler.onResult(false);
        executor.shutdownNow();

        // 60000 minus the 10000 before the first pause and the 20000 after the resume gives 30000;
        // the 100000 spent paused is not counted.
        assertEquals(30000L, scheduler.remainingMillis);
    }
}
