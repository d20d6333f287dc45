/*
 * Checks that running AdsFlagsInitializer against a fresh session store loads flag values from the
 * google_ads_flags preferences and marks the store initialized. The store in AdsGlobals and
 * FlagsHolder.current are static, so they are reset before and after each test to keep state from
 * carrying into the next test.
 */
package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsFlagsInitializerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetFlagStore() {
        SessionStore store = AdsGlobals.INSTANCE.sessionStore;
        store.prefs = null;
        store.initialized = false;
        store.context = null;
        FlagsHolder.current.set(null);
    }

    @Test
    public void initializingReadsFlagsFromTheAdsFlagPreferences() {
        SessionStore store = AdsGlobals.INSTANCE.sessionStore;
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("FlagKeys.debugFlag", true).commit();
        // Before initialization the store does not see the stored true and reports false for
        // debugFlag.
        assertFalse(store.get(FlagKeys.debugFlag));

        new AdsFlagsInitializer(context).get();

        assertTrue(store.initialized);
        assertFalse(store.initializing);
        // The stored context must be the one getApplicationContext returns.
        assertSame(context.getApplicationContext(), store.context);
        assertTrue(store.ready.block(0));
        // The holder published through FlagsHolder.current wraps this same store instance.
        assertSame(store, FlagsHolder.current.get().store);
        assertTrue(store.get(FlagKeys.debugFlag));
    }
}
