/*
 * Drives ExecutorRunnable2 on a ScheduledTask under the shared SignalsModule user-present
 * preference. With the user away, the task ends with status 5 and its body never runs; otherwise
 * the body runs on a background executor and the status stays 0.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.signals.SignalsModule;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorRunnable2Test {

    /**
     * userPresent lives on a static singleton, so it is set back to true after each test to keep
     * the away state from reaching other tests.
     */
    @After
    public void tearDown() {
        SignalsModule.instance.preferences.userPresent = true;
    }

    @Test
    public void whileTheUserIsAwayTheTaskFinishesWithStatus5AndDoesNotRun() {
        SignalsModule.instance.preferences.userPresent = false;
        AtomicInteger runs = new AtomicInteger();
        ScheduledTask task = new ScheduledTask(null, runs::incrementAndGet);
        new ExecutorRunnable2(task).run();
        assertEquals(5, task.status);
        assertEquals(0, runs.get());
    }

    @Test
    public void otherwiseItRunsOnTheBackgroundExecutorWhenNoSchedulerTakesIt() throws InterruptedException {
        // The body runs on another thread, so the test waits up to five seconds on a latch instead
        // of checking straight after run.
        CountDownLatch ran = new CountDownLatch(1);
        ScheduledTask task = new ScheduledTask(null, ran::countDown);
        new ExecutorRunnable2(task).run();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals(0, task.status);
    }
}
