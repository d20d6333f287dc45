/*
 * Each test swaps shared global state before it runs. The session store's prefs point at a
 * google_ads_flags preferences file, and the signals executor's settings store is replaced by a
 * fresh AdSharedPreferenceManager; tearDown restores both. The initializer runs its work on the
 * calling thread through Runnable::run and schedules on a real single-thread scheduler, so the
 * tests wait on initResult with a time bound. The flags written before maybeInitialize choose the
 * path.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import ads.internal.settings.AdSettingsStore;
import ads.internal.settings.AdSharedPreferenceManager;
import ads.signals.SignalsModule;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MobileAds initialization: waits for the app settings JSON, else times out; skipped when ads are off. */
@RunWith(RobolectricTestRunner.class)
public class MobileAdsInitializerTest {
    /**
     * This is the key under which adapterStatuses reports the library's own initialization status.
     */
    private static final String MOBILE_ADS = "com.google.android.gms.ads.MobileAds";

    private SharedPreferences flags;
    private AdSettingsStore savedStore;
    private AdSharedPreferenceManager store;
    private ScheduledExecutorService scheduler;
    private ConfigPair timer;
    private MobileAdsInitializer initializer;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        flags = context.getSharedPreferences("google_ads_flags", 0);
        // This field is global, so tearDown must clear it, or later tests would read these flags.
        AdsGlobals.INSTANCE.sessionStore.prefs = flags;
        // The original store is saved so tearDown can put it back on the shared executor.
        savedStore = SignalsModule.instance.executor.settingsStore;
        store = new AdSharedPreferenceManager();
        SignalsModule.instance.executor.settingsStore = store;
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // ConfigPair collects events; the timeout test reads the action of the first one.
        timer = new ConfigPair(null);
        initializer = new MobileAdsInitializer(Runnable::run, context, new WeakReference<>(context), Runnable::run,
                null, scheduler, timer, VersionInfo2.defaultInstance());
    }

    @After
    public void tearDown() {
        // shutdownNow drops any task still queued, so nothing scheduled here can run into the next
        // test.
        scheduler.shutdownNow();
        SignalsModule.instance.executor.settingsStore = savedStore;
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
    }

    @Test
    public void initializationCompletesWhenTheAppSettingsArrive() throws Exception {
        flags.edit().putBoolean("ConfigKeys.adsEnabledFlag", true).commit();

        initializer.maybeInitialize();
        // Without app settings the result stays pending; storing the JSON afterwards completes it
        // with TRUE.
        assertFalse(initializer.initResult.isDone());
        store.setAppSettingsJson("{}");

        assertEquals(Boolean.TRUE, initializer.initResult.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void withoutAppSettingsInitializationTimesOut() throws Exception {
        // A zero timeout flag lets the test reach the timeout path without ever providing app
        // settings.
        flags.edit().putBoolean("ConfigKeys.adsEnabledFlag", true).putLong("ConfigKeys.timeoutFlag", 0L).commit();

        initializer.maybeInitialize();

        assertEquals(Boolean.FALSE, initializer.initResult.get(5, TimeUnit.SECONDS));
        AdapterStatus status = initializer.adapterStatuses.get(MOBILE_ADS);
        assertFalse(status.state);
        assertEquals("Timeout.", status.description);
        assertEquals("timeout", timer.events.get(0).get("action"));
    }

    @Test
    public void withAdsOffInitializationIsSkippedAndReportedReady() throws Exception {
        // No flags are written here, so ads are off: the result is FALSE, yet the MobileAds status
        // reads as ready and the timer records nothing.
        initializer.maybeInitialize();

        assertEquals(Boolean.FALSE, initializer.initResult.get(1, TimeUnit.SECONDS));
        assertTrue(initializer.adapterStatuses.get(MOBILE_ADS).state);
        assertTrue(timer.events.isEmpty());
    }
}
