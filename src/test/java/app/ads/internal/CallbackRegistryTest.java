package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {

    @Test
    public void aLoadThroughTheLightweightBuilderFailsWithCodeOne() throws Exception {
        CallbackRegistry registry = new CallbackRegistry();
        RecordingAdListener listener = new RecordingAdListener();
        registry.setAppEventListener(listener);

        registry.getAdInfo().notifyEvent(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 1"), listener.calls);
    }
}
