/*
 * Checks that a sink registered through ListenerRegistration receives events logged on an
 * AnalyticsWrapper. The wrapper is built on an engine from ServiceLauncher.create, and delivery is
 * asynchronous, so the test waits for the sink's lists to fill. One crash event and one app event
 * are logged, and only the app event may arrive, with code 3 and a bundle holding the event name
 * and its params.
 */
package app.platform.core.analytics.connector.internal;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.measurement.AppComponent3;
import app.measurement2.ServiceLauncher;
import app.platform.core.analytics.AnalyticsWrapper;
import app.platform.core.analytics.connector.EventSink;
import app.platform.core.messaging.MessageSink;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A listener registered through the connector is told of the app's events, not of crash events. */
@RunWith(RobolectricTestRunner.class)
public class LoggingEventListenerTest {
    /**
     * Records every call to send as a code and bundle pair; copy-on-write lists because the engine
     * calls back from another thread.
     */
    static final class Sink implements EventSink.Callback, MessageSink {
        final List<Integer> codes = new CopyOnWriteArrayList<>();
        final List<Bundle> messages = new CopyOnWriteArrayList<>();

        @Override
        public void send(int code, Bundle extras) {
            codes.add(code);
            messages.add(extras);
        }
    }

    /**
     * Runs before and after each test so the static engine instances are rebuilt fresh and none
     * stays behind for other tests.
     */
    @Before
    @After
    public void resetEngine() {
        ServiceLauncher.instance = null;
        AppComponent3.instance = null;
    }

    @Test
    public void appEventsAreForwardedAndCrashEventsAreNot() throws Exception {
        AnalyticsWrapper analytics = new AnalyticsWrapper(
                ServiceLauncher.create(RuntimeEnvironment.getApplication(), null, null, null, new Bundle()));
        Sink sink = new Sink();
        // The registration is not kept; creating it is what attaches the sink to the analytics
        // instance.
        new ListenerRegistration(analytics, sink);
        Bundle params = new Bundle();
        params.putString("song", "first");
        // The crash event goes first, so it would arrive ahead of the app event if it were
        // forwarded.
        analytics.logEvent("crash", "crash_seen", new Bundle());
        analytics.logEvent("app", "play_song", params);

        // Waits up to 20 seconds for a first message, then 200 ms more so that a late second
        // delivery would still be counted and fail the size check.
        long deadline = System.currentTimeMillis() + 20000;
        while (sink.messages.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        assertEquals(1, sink.messages.size());
        assertEquals(3, (int) sink.codes.get(0));
        assertEquals("play_song", sink.messages.get(0).getString("name"));
        assertEquals("first", sink.messages.get(0).getBundle("params").getString("song"));
    }
}
