/*
 * Tests that AdIdProvider.fetchAdInfo reports the advertising id and the limit-ad-tracking flag as
 * the platform client gives them. Robolectric replaces the client class with LimitedAdIdClient,
 * which answers with a fixed id and tracking limited. The client's package is listed as
 * instrumented so the shadow can apply. AppComponent3.instance is cleared after the test so a
 * later test builds its own engine.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The advertising info the engine reads keeps the device's limit-ad-tracking setting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdIdProviderTest.LimitedAdIdClient.class, instrumentedPackages = "app.ads.google.play.client.identifier")
public class AdIdProviderTest {

    /** A device whose user turned limit ad tracking on. */
    @Implements(app.ads.google.play.client.identifier.AdIdProvider.class)
    public static class LimitedAdIdClient {
        @Implementation
        public String getAdId() {
            // Both shadow methods return the same id, so the id check holds whichever one the
            // provider calls.
            return "ad-id";
        }

        @Implementation
        public app.ads.google.play.client.identifier.AdIdProvider.IdInfo fetchInfo() {
            return new app.ads.google.play.client.identifier.AdIdProvider.IdInfo("ad-id", true);
        }
    }

    @After
    public void forgetEngine() {
        AppComponent3.instance = null;
    }

    @Test
    public void limitAdTrackingOnTheDeviceIsReported() {
        AppComponent3 component = new AppComponent3(RuntimeEnvironment.getApplication(), null, null, null);
        AdIdProvider provider = new AdIdProvider(component.uploadController);
        provider.initialize();

        Pair<String, Boolean> info = provider.fetchAdInfo("app");

        assertEquals("ad-id", info.first);
        // TRUE matches the second IdInfo argument in the shadow, the limit-ad-tracking setting.
        assertEquals(Boolean.TRUE, info.second);
    }
}
