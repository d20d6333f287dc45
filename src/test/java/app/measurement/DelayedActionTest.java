/*
 * Tests that LifecycleCallbacks, given an activity pause, leads the engine to store an _ab event
 * only when no resume follows. Setup points uploads at a closed local port so stored events stay
 * in raw_events, and it builds a fresh AppComponent3. storedBackgroundEvent waits for a task
 * queued on the engine's executor. It then advances the main looper's clock and polls the database
 * until a deadline.
 */
package app.measurement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;

import app.measurement2.Flag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The app goes to the background when an activity pauses and none resumes within two seconds. */
@RunWith(RobolectricTestRunner.class)
public class DelayedActionTest {
    private AppComponent3 component;
    private LifecycleCallbacks callbacks;
    private Activity activity;

    @Before
    public void startEngine() throws Exception {
        // Uploads fail (nothing listens on the port), so what the engine stored stays in its database.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("measurement.upload.url", "http://127.0.0.1:" + port + "/a");
        // Flags keep their values until changeCount moves, so the new upload URL is seen only
        // after this increment.
        Flag.changeCount.incrementAndGet();
        // Clearing the singleton makes sure the constructor below builds a new engine rather than
        // reusing one from an earlier test.
        AppComponent3.instance = null;
        component = new AppComponent3(RuntimeEnvironment.getApplication(), null, null, null);
        callbacks = new LifecycleCallbacks(component.getEventManager());
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    @After
    public void forgetEngine() {
        System.clearProperty("measurement.upload.url");
        // The count is bumped again after the property is cleared, so later tests read the default
        // URL.
        Flag.changeCount.incrementAndGet();
        AppComponent3.instance = null;
    }

    private boolean storedBackgroundEvent(long waitMillis) throws Exception {
        // The worker has handled the pause (and resume) before the main thread's clock moves on.
        CountDownLatch handled = new CountDownLatch(1);
        component.getExecutor().execute(handled::countDown);
        // The await result is ignored, so after ten seconds the polling goes ahead anyway.
        handled.await(10, TimeUnit.SECONDS);
        long deadline = System.currentTimeMillis() + waitMillis;
        do {
            Thread.sleep(50);
            // Each pass moves the main looper three seconds ahead, past the two-second delay, so a
            // pending background action gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Only rows named _ab count, so other events the engine stores cannot satisfy the
            // check.
            try (Cursor cursor = component.uploadController.database.getReadableDatabase()
                    .query("raw_events", new String[]{"name"}, "name = ?", new String[]{"_ab"}, null, null, null)) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } while (System.currentTimeMillis() < deadline);
        return false;
    }

    @Test
    public void aPauseWithoutResumeLogsAppBackground() throws Exception {
        callbacks.onActivityPaused(activity);

        assertTrue(storedBackgroundEvent(10000));
    }

    @Test
    public void aResumeBeforeTheDelayCancelsIt() throws Exception {
        callbacks.onActivityPaused(activity);
        callbacks.onActivityResumed(activity);

        // Two seconds is enough here because every poll already advances the looper past the
        // delay, and a cancelled action leaves no row.
        assertFalse(storedBackgroundEvent(2000));
    }
}
