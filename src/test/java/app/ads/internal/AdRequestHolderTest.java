/*
 * Tests how AdRequestHolder forwards a ready signal and a failure parcel to the listener stored in
 * its serviceRef, using RecordingAdListener's call log to check the order of calls.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote-listener holder passes the ad's events on to the app's remote ad listener. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestHolderTest {

    @Test
    public void aFailedLoadReachesTheListenerAsParcelThenCode() {
        AdRequestHolder holder = new AdRequestHolder();
        RecordingAdListener listener = new RecordingAdListener();
        // Setting serviceRef directly is the only link between holder and listener in this test.
        holder.serviceRef.set(listener);

        holder.onReady();
        // A failure parcel with code 3 yields two calls: the message through the parcel callback
        // first, then the bare code, giving "error No fill." before "failed 3".
        holder.onResult(new AdResponseParcel(3, "No fill.", "domain", null, null));

        assertEquals(List.of("loaded", "error No fill.", "failed 3"), listener.calls);
    }

    @Test
    public void aRemoteFailureOnTheParcelStillSendsTheCode() {
        AdRequestHolder holder = new AdRequestHolder();
        RecordingAdListener listener = new RecordingAdListener();
        // With failParcel set, the parcel call is not logged, and the list holds only "failed 2",
        // so the holder must still send the code after that call.
        listener.failParcel = true;
        holder.serviceRef.set(listener);

        holder.onResult(new AdResponseParcel(2, "Network error.", "domain", null, null));

        assertEquals(List.of("failed 2"), listener.calls);
    }
}
