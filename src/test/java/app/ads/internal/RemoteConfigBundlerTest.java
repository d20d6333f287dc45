/*
 * Stores a JSON flag that maps bundle keys (bk) to stored preference keys (sk) with a type, runs
 * RemoteConfigBundler on the direct executor, and checks which stored values reach the request
 * Bundle.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flag-mapped shared preferences signal: the flag names which stored values go into the request. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigBundlerTest {

    @After
    public void tearDown() {
        // Clears the global preferences so later tests do not see this test's flag file.
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
    }

    @Test
    public void mappedPreferencesAreWrittenUnderTheirBundleKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_level", "gold").commit();
        context.getSharedPreferences("ui", 0).edit().putBoolean("night_mode", true).putInt("night_mode_int", 3).commit();
        AdsGlobals.INSTANCE.sessionStore.prefs = context.getSharedPreferences("google_ads_flags", 0);
        // An sk without a slash reads the default preferences, and "ui/night_mode" reads key
        // night_mode from the file named ui. Type 0 is paired with a string value and type 2 with
        // a boolean. An int read as type 0 and a path with two slashes are both expected to be
        // skipped.
        AdsGlobals.INSTANCE.sessionStore.prefs.edit().putString(FlagKeys.signalBundleJson.flagName,
                "[{\"bk\":\"level\",\"sk\":\"user_level\",\"type\":0},"
                        + "{\"bk\":\"night\",\"sk\":\"ui/night_mode\",\"type\":2},"
                        + "{\"bk\":\"wrong_type\",\"sk\":\"ui/night_mode_int\",\"type\":0},"
                        + "{\"bk\":\"too_deep\",\"sk\":\"a/b/c\",\"type\":0}]").commit();
        Bundle request = new Bundle();

        // The outer future's value is a future of the BundleWriter that fills the request.
        new RemoteConfigBundler(GassExecutors.directExecutor, context).get().get().apply(request);

        assertEquals("gold", request.getString("level"));
        assertTrue(request.getBoolean("night"));
        assertFalse(request.containsKey("wrong_type"));
        assertFalse(request.containsKey("too_deep"));
    }
}
