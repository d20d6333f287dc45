/*
 * Reads flags through the global SessionStore, whose preferences FlagKeys.initialize opens on the
 * "google_ads_flags" shared preferences file. Each flag's key is its preference key. A store with
 * no preferences open returns the flag's default.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An ads flag reads the value stored under its key once the flag preferences are open, else its default. */
@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    @Test
    public void aStoredValueOverridesTheDefaultAndAMissingOneKeepsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears any preferences an earlier test left on the global store before initialize opens
        // them again.
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        // Written after initialize, yet the next read sees it, so get looks the value up at call
        // time and not at open.
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putInt("FlagKeys.DESTROY_DELAY_FLAG", 250).commit();

        assertEquals(250, AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.DESTROY_DELAY_FLAG).intValue());
        // Nothing is stored under this key, so its default of 1000 is returned.
        assertEquals(1000L, AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.ACTIVITY_TRACKER_FLAG).longValue());
    }

    @Test
    public void beforeThePreferencesAreOpenTheDefaultIsRead() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("FlagKeys.DETACH_FLAG", true).commit();

        // A new SessionStore has no preferences open, so the stored true is ignored and the
        // default false is returned.
        assertEquals(Boolean.FALSE, new SessionStore().get(FlagKeys.DETACH_FLAG));
    }
}
