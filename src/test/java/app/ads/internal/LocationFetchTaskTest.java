/*
 * Checks that LocationFetchTask writes the request's own location into a "uule" bundle inside the
 * signal Bundle. sessionWith puts the location into a parcel with ad unit "unit" and zeros, nulls
 * and false elsewhere. run takes the task's signal future, waits for it and applies it to a fresh
 * Bundle.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;
import android.os.Bundle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The location signal: the device location is not fetched (flag off), the request's own location is written. */
@RunWith(RobolectricTestRunner.class)
public class LocationFetchTaskTest {

    private static AdSession2 sessionWith(Location location) {
        AdSession2 session = new AdSession2();
        session.request = new AdRequestParcel2(8, 0L, null, 0, null, false, 0, false, null, null, location,
                null, null, null, null, null, "unit", false, null, 0, null, null, 0);
        return session;
    }

    private static Bundle run(AdSession2 session) throws Exception {
        // A real scheduler thread is given to the task and shut down after each run, even on
        // failure.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            LocationFetchTask task = new LocationFetchTask(null, scheduler, null, null, session);
            Bundle bundle = new Bundle();
            task.get().get(5, TimeUnit.SECONDS).apply(bundle);
            return bundle;
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void theRequestsOwnLocationGoesIntoUule() throws Exception {
        Location location = new Location("app");
        location.setLatitude(37.5);
        location.setLongitude(-122.25);
        location.setAccuracy(5.0f);
        location.setTime(2000L);

        Bundle uule = run(sessionWith(location)).getBundle("uule");

        // Coordinates are scaled by 10^7, so 37.5 gives 375000000 and -122.25 gives -1222500000.
        // Accuracy 5.0 becomes a radius of 5000.0 and time 2000 becomes 2000000, both scaled by
        // 1000.
        assertEquals(375000000L, uule.getLong("lat"));
        assertEquals(-1222500000L, uule.getLong("long"));
        assertEquals(5000.0f, uule.getFloat("radius"), 0.0f);
        assertEquals(2000000L, uule.getLong("time"));
    }

    @Test
    public void withoutAnyLocationNothingIsWritten() throws Exception {
        assertNull(run(sessionWith(null)).getBundle("uule"));
    }
}
