package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenSignalTest {

    @Test
    public void writesTheVersionAndTheTypeOfTheAppOpenAd() {
        Bundle bundle = new Bundle();
        new AppOpenSignal(new AppOpenResponse(2), new VersionInfo2(0, 203404000, true)).apply(bundle);
        assertEquals("2", bundle.getString("app_open_version"));
        assertEquals("l", bundle.getString("avo"));
    }

    @Test
    public void withoutVersionOrKnownTypeWritesNothing() {
        Bundle bundle = new Bundle();
        new AppOpenSignal(new AppOpenResponse(3), null).apply(bundle);
        assertFalse(bundle.containsKey("app_open_version"));
        assertFalse(bundle.containsKey("avo"));
    }
}
