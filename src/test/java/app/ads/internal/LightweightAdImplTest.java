package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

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
        RecordingAdListener listener = new RecordingAdListener();
        LightweightAdImpl adManager = new LightweightAdImpl();
        adManager.setAdCallback(listener);

        assertFalse(adManager.isAdRequestReady(null));
        assertEquals(List.of(), listener.calls);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 1"), listener.calls);
    }
}
