package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote-listener holder passes the ad's events on to the app's remote ad listener. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestHolderTest {

    static final class RecordingListener implements RemoteAdListener {
        final List<String> calls = new ArrayList<>();
        boolean failParcel;

        @Override public void onAdLoaded() { calls.add("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode) { calls.add("failed " + errorCode); }
        @Override public void onAdOpened() { calls.add("opened"); }
        @Override public void onAdClicked() { calls.add("clicked"); }
        @Override public void onAdImpression() { calls.add("impression"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onAdLeftApplication() { calls.add("left"); }

        @Override
        public void onAdSizeChanged(AdResponseParcel error) throws RemoteException {
            if (failParcel) {
                throw new RemoteException("gone");
            }
            calls.add("error " + error.message);
        }

        @Override public IBinder asBinder() { return null; }
    }

    @Test
    public void aFailedLoadReachesTheListenerAsParcelThenCode() {
        AdRequestHolder holder = new AdRequestHolder();
        RecordingListener listener = new RecordingListener();
        holder.serviceRef.set(listener);

        holder.onReady();
        holder.onResult(new AdResponseParcel(3, "No fill.", "domain", null, null));

        assertEquals(List.of("loaded", "error No fill.", "failed 3"), listener.calls);
    }

    @Test
    public void aRemoteFailureOnTheParcelStillSendsTheCode() {
        AdRequestHolder holder = new AdRequestHolder();
        RecordingListener listener = new RecordingListener();
        listener.failParcel = true;
        holder.serviceRef.set(listener);

        holder.onResult(new AdResponseParcel(2, "Network error.", "domain", null, null));

        assertEquals(List.of("failed 2"), listener.calls);
    }
}
