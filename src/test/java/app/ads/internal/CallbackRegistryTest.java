package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {

    @Test
    public void aLoadThroughTheLightweightBuilderFailsWithCodeOne() throws Exception {
        CallbackRegistry registry = new CallbackRegistry();
        FailureRecorder listener = new FailureRecorder();
        registry.setAppEventListener(listener);

        registry.getAdInfo().notifyEvent(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, listener.failures);
        assertEquals(1, listener.lastCode);
    }

    private static final class FailureRecorder implements RemoteAdListener {
        int failures;
        int lastCode = -1;

        @Override public void onAdLoaded() {}
        @Override public void onAdFailedToLoad(int errorCode) {
            failures++;
            lastCode = errorCode;
        }
        @Override public void onAdOpened() {}
        @Override public void onAdClicked() {}
        @Override public void onAdImpression() {}
        @Override public void onAdClosed() {}
        @Override public void onAdLeftApplication() {}
        @Override public void onAdSizeChanged(AdResponseParcel error) {}
        @Override public IBinder asBinder() {
            return null;
        }
    }
}
