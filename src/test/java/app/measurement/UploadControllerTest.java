/*
 * Tests the path from AnalyticsTracker.logEventWithParam through the measurement engine to a local
 * UploadServer, checking that the uploaded bytes contain the event name and the parameter value.
 * The server starts on a free port, its URL goes into the measurement.upload.url property, and
 * Flag.changeCount is bumped so flags see it. resetEngine clears four singletons before and after
 * each test so the chain is built from scratch.
 */
package app.measurement;

import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.measurement2.Flag;
import app.measurement2.ServiceLauncher;
import app.new_.util.const_.AnalyticsTracker;
import measurementserver.UploadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** An event the app's screens log through AnalyticsTracker goes through the engine to the upload server. */
@RunWith(RobolectricTestRunner.class)
public class UploadControllerTest {
    private UploadServer server;

    @Before
    public void startServer() throws Exception {
        server = UploadServer.start(0);
        System.setProperty("measurement.upload.url", server.getUploadUrl());
        Flag.changeCount.incrementAndGet();
        resetEngine();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("measurement.upload.url");
        Flag.changeCount.incrementAndGet();
        resetEngine();
    }

    private static void resetEngine() {
        AnalyticsTracker.instance = null;
        FirebaseAnalytics.instance = null;
        ServiceLauncher.instance = null;
        AppComponent3.instance = null;
    }

    @Test
    public void anEventThePlayerLogsReachesTheUploadServer() throws Exception {
        // The event is logged from the test thread and the engine uploads it later, so the check
        // below polls.
        AnalyticsTracker.getInstance().logEventWithParam("event_play_tube", "exoplayer", "null");

        String body = "";
        long deadline = System.currentTimeMillis() + 20000;
        while (!body.contains("event_play_tube") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // The list is read while holding server.uploads' own lock.
            synchronized (server.uploads) {
                for (UploadServer.Upload upload : server.uploads) {
                    // ISO-8859-1 maps every byte to one char, so ASCII names inside binary bodies
                    // stay searchable. body keeps growing across polls and repeats earlier
                    // uploads, which does not affect contains.
                    body = body + new String(upload.body, StandardCharsets.ISO_8859_1);
                }
            }
        }
        // After 20 seconds the loop stops, and these assertions fail if nothing arrived.
        assertTrue(body.contains("event_play_tube"));
        assertTrue(body.contains("exoplayer"));
    }
}
