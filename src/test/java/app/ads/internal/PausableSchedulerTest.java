package app.ads.internal;

import static org.junit.Assert.assertEquals;

import app.ads.util.Clock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PausableSchedulerTest {

    private long now = 1000L;

    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return now;
        }

        @Override
        public long nanoTime() {
            return now * 1000000L;
        }

        @Override
        public long elapsedRealtime() {
            return now;
        }
    };

    @Test
    public void aSecondPauseKeepsTheTimeLeftAfterTheResume() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        PausableScheduler scheduler = new PausableScheduler(executor, clock);
        scheduler.postDelayed(60000, () -> { });
        now += 10000L;
        scheduler.onResult(false);
        now += 100000L;
        scheduler.onResult(true);
        now += 20000L;
        scheduler.onResult(false);
        executor.shutdownNow();

        assertEquals(30000L, scheduler.remainingMillis);
    }
}
