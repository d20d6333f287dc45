package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The fallback ad manager (no up-to-date ad service): a load does not start and its listener is told it failed. */
@RunWith(RobolectricTestRunner.class)
public class LightweightAdImplTest {

    @Test
    public void aLoadFailsWithCodeOneOnTheMainThread() throws Exception {
        List<Integer> failures = new ArrayList<>();
        RemoteAdListener listener = new RemoteAdListener() {
            @Override public void onAdLoaded() {}
            @Override public void onAdFailedToLoad(int errorCode) { failures.add(errorCode); }
            @Override public void onAdOpened() {}
            @Override public void onAdClicked() {}
            @Override public void onAdImpression() {}
            @Override public void onAdClosed() {}
            @Override public void onAdLeftApplication() {}
            @Override public void onAdSizeChanged(AdResponseParcel error) {}
            @Override public IBinder asBinder() { return null; }
        };
        LightweightAdImpl adManager = new LightweightAdImpl();
        adManager.setAdCallback(listener);

        assertFalse(adManager.isAdRequestReady(null));
        assertEquals(0, failures.size());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failures.size());
        assertEquals(1, failures.get(0).intValue());
    }
}
