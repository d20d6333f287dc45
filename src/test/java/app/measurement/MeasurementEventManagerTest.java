/*
 * Tests MeasurementEventManager against the engine's own database, with uploads pointed at a
 * closed local port so stored events stay in raw_events. A refused event name leads to a single
 * stored _err event that names it. A SendEventTask run on the executor for another app id stores
 * its event under that id. A consent setting from a lower-priority source does not replace one
 * from a higher-priority source. Each test polls with a ten-second deadline because the engine
 * works on its executor thread.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Parcel;

import app.measurement2.Flag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * What the engine does with an event the app logs under a name it refuses, with one sent for a named
 * app id, and with consent settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementEventManagerTest {
    private AppComponent3 component;

    @Before
    public void startEngine() throws Exception {
        // Uploads fail (nothing listens on the port), so what the engine stored stays in its database.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Flag values are re-read only after changeCount is bumped, which is why the increment
        // follows the property change.
        System.setProperty("measurement.upload.url", "http://127.0.0.1:" + port + "/a");
        Flag.changeCount.incrementAndGet();
        AppComponent3.instance = null;
        component = new AppComponent3(RuntimeEnvironment.getApplication(), null, null, null);
    }

    @After
    public void forgetEngine() {
        System.clearProperty("measurement.upload.url");
        Flag.changeCount.incrementAndGet();
        AppComponent3.instance = null;
    }

    @Test
    public void aReservedNameIsNotStoredAndAnErrorEventNamesIt() throws Exception {
        Bundle params = new Bundle();
        params.putString("song", "x");
        // The event is timestamped with the engine's own clock.
        component.getEventManager().logEventInternal(null, "firebase_play", params, false, true, component.clock.currentTimeMillis());

        long deadline = System.currentTimeMillis() + 10000;
        // countStoredEvents turns nonzero once the worker writes any row. The loop gives up after
        // ten seconds, and the assertions then fail.
        while (component.uploadController.countStoredEvents() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        List<EventInfo> stored = new ArrayList<>();
        try (Cursor cursor = component.uploadController.database.getReadableDatabase()
                .query("raw_events", new String[]{"data"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(0);
                Parcel parcel = Parcel.obtain();
                // Each data blob is a marshalled Parcel holding an EventInfo, and the position
                // must go back to 0 before createFromParcel can read from the start.
                parcel.unmarshall(data, 0, data.length);
                parcel.setDataPosition(0);
                stored.add(EventInfo.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
        }
        // Only the error event is stored, and firebase_play itself never reaches the table.
        assertEquals(1, stored.size());
        EventInfo error = stored.get(0);
        assertEquals("_err", error.name);
        assertEquals("auto", error.origin);
        // Code 13 is the validator's reserved-name code, and _ev names the refused event.
        assertEquals(13L, error.params.bundle.getLong("_err"));
        assertEquals("firebase_play", error.params.bundle.getString("_ev"));
    }

    @Test
    public void anEventSentForANamedAppIdIsStoredUnderThatApp() throws Exception {
        // A record for another app with most fields zero, null or false, since only the app id
        // matters to the assertion.
        UserPropertyRecord other = new UserPropertyRecord("com.example.other", null, "1.0", 1L, null, 0L, 0L,
                null, true, false, null, 0L, 0L, 0, true, false, false, null, null, 0L, null, null, null);
        EventInfo event = new EventInfo("song_shared", new BundleWrapper(new Bundle()), "app", 1L);
        ServiceClient client = component.getServiceClient();
        // connect, the appRecord swap and the task run together on the executor in that order, so
        // the other app's record is in place when the event is sent.
        component.getExecutor().execute(() -> {
            client.connect();
            component.uploadController.appRecord = other;
            // The last argument names the app id the event is sent for.
            new SendEventTask(client, false, false, event, client.createState(true), "com.example.other").run();
        });

        long deadline = System.currentTimeMillis() + 10000;
        while (component.uploadController.countStoredEvents() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("com.example.other", DatabaseUtils.stringForQuery(component.uploadController.database.getReadableDatabase(),
                "select app_id from raw_events where name = 'song_shared'", null));
    }

    @Test
    public void aLowerPriorityConsentDoesNotOverrideAHigherOne() throws Exception {
        MeasurementEventManager manager = component.getEventManager();
        long deadline = System.currentTimeMillis() + 10000;
        // The consent calls wait until the manager reports initialized, and they give up after ten
        // seconds.
        while (!manager.initialized && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        long now = component.clock.currentTimeMillis();
        manager.setConsentSettings(new ConsentSettings(false, false), 10, now);
        // Source 30 has lower priority than 10, so this grant must not replace the earlier denial.
        manager.setConsentSettings(new ConsentSettings(true, true), 30, now);
        assertFalse(manager.consentSettings.isAnalyticsStorageGranted());
    }
}
