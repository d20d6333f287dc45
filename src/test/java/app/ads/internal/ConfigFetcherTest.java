package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.location.Location;

import app.ads.util.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON location signal of the signals set: fetched and written as "uule" only when enabled. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetcherTest {

    private static JSONObject run(boolean enabled) throws Exception {
        Location location = new Location("app");
        location.setLatitude(37.5);
        location.setLongitude(-122.25);
        location.setAccuracy(5.0f);
        location.setTime(2000L);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            ConfigFetcher fetcher = new ConfigFetcher(appInfo -> Preconditions.immediateFuture(location), scheduler, enabled, null);
            JSONObject json = new JSONObject();
            fetcher.get().get(5, TimeUnit.SECONDS).apply(json);
            return json;
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void anEnabledFetchWritesTheClientsLocation() throws Exception {
        JSONObject uule = run(true).getJSONObject("uule");

        assertEquals(375000000L, uule.getLong("lat"));
        assertEquals(-1222500000L, uule.getLong("long"));
        assertEquals(5000.0, uule.getDouble("radius"), 0.0);
        assertEquals(2000000L, uule.getLong("time"));
    }

    @Test
    public void aDisabledFetchWritesNothing() throws Exception {
        assertFalse(run(false).has("uule"));
    }
}
