/*
 * Follows a render_in_browser gmsg into the request bundle. RenderInBrowserListener records the
 * gmsg on a StateTimer, and SettingsSignalSource reads that timer. FutureCombiner then applies the
 * source to an empty Bundle. Direct executors complete every future before get returns.
 */
package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.ads.util.Clock;
import app.ads.util.DefaultClock;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsSignalSourceTest {

    @Test
    public void renderInBrowserGmsgReachesTheRequestSignals() throws Exception {
        StateTimer renderState = new ConfigFactory(() -> (Clock) DefaultClock.INSTANCE).get();
        // The value arrives as the string "true" and must reach the bundle as a boolean.
        new RenderInBrowserListener(renderState).onEvent(Collections.singletonMap("render_in_browser", "true"));
        Set sources = Collections.singleton(new SettingsSignalSource(GassExecutors.directExecutor, renderState));

        Bundle request = new FutureCombiner<Bundle>(GassExecutors.directExecutor, sources)
                .combineResults(new Bundle()).get();

        assertTrue(request.getBoolean("render_in_browser"));
        // disable_ml was never set, so getBoolean gives false.
        assertFalse(request.getBoolean("disable_ml"));
    }
}
