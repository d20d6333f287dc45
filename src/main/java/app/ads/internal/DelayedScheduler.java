/*
 * Keeps at most one pending ScheduleTask on a scheduled executor and moves it earlier when a
 * shorter delay is asked for. It records the absolute due time from the clock so that later
 * requests can be compared against it. Every method and guarded field is synchronized on the
 * instance. The dispatcher base class is given an empty source set.
 */
package app.ads.internal;

import app.ads.util.Clock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedScheduler extends Dispatcher<Deadline> {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    @GuardedBy("this")
    public ScheduledFuture<?> pendingTask;
    @GuardedBy("this")
    public long scheduledTime = -1L;
    @GuardedBy("this")
    public long earliestDelay = -1L;
    @GuardedBy("this")
    public boolean batching = false;

    public DelayedScheduler(ScheduledExecutorService executor, Clock clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    /**
     * Zero or a negative number of seconds is ignored.
     */
    public final synchronized void scheduleSeconds(int seconds) {
        if (seconds <= 0) return;
        long delayMs = TimeUnit.SECONDS.toMillis(seconds);
        if (batching) {
            // While batching, this only lowers an earliestDelay that is already positive; the
            // initial -1 is left as it is.
            if (earliestDelay > 0 && delayMs < earliestDelay) {
                earliestDelay = delayMs;
            }
        } else {
            // This reschedules when the old due time has passed or lies further off than the new
            // delay. For example, if the task is due in 10000 ms and seconds is 5, then 10000 >
            // 5000, so the task moves to 5000 ms. With seconds 20 the test 10000 > 20000 fails and
            // the task stays put.
            if (clock.elapsedRealtime() > scheduledTime
                    || scheduledTime - clock.elapsedRealtime() > delayMs) {
                scheduleMillis(delayMs);
            }
        }
    }

    public final synchronized void scheduleMillis(long delayMs) {
        // Any unfinished earlier task is cancelled with interruption, so only the new one fires.
        if (pendingTask != null && !pendingTask.isDone()) {
            pendingTask.cancel(true);
        }
        scheduledTime = clock.elapsedRealtime() + delayMs;
        pendingTask = executor.schedule(
                new ScheduleTask(this),
                delayMs, TimeUnit.MILLISECONDS
        );
    }

}
