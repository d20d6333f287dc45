/*
 * Checks that the ad settings store writes its values into the application's shared preferences
 * file for the store name, so that a second store opened on that name reads them back. It also
 * checks that native content settings keep one JSON entry per template within a slot. Each test
 * opens its stores through open, which blocks until the preferences have loaded.
 */
package ads.internal.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad settings store (AdSharedPreferenceManager over the app's "admob__<name>" preferences). */
@RunWith(RobolectricTestRunner.class)
public class AdSettingsStoreTest {

    /**
     * Builds a store over the named preferences and waits for them to load, so reads in a test see
     * what earlier stores on the same name wrote.
     */
    private static AdSharedPreferenceManager open(String name) {
        AdSharedPreferenceManager store = new AdSharedPreferenceManager();
        store.initialize(RuntimeEnvironment.getApplication(), name, false);
        store.waitForPreferences();
        return store;
    }

    @Test
    public void aValueSetIsKeptInThePreferencesAndReadByTheNextStore() {
        AdSettingsStore store = open("test");
        // The privacy status lands under the preferences key version_code; the -1 default below
        // makes a missing write fail the check rather than pass it.
        store.setPrivacyStatus(2);

        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("admob__test", Context.MODE_PRIVATE).getInt("version_code", -1));
        // A separate store object on the same name reading 2 shows the value outlives the store
        // that wrote it.
        AdSettingsStore next = open("test");
        assertEquals(2, next.getPrivacyStatus());
    }

    @Test
    public void contentSettingsKeepOneEntryPerTemplateAndAMediaViewEntryStays() throws Exception {
        AdSettingsStore store = open("content");
        store.setContentSettings("slot", "t1", false);
        store.setContentSettings("slot", "t2", false);
        // Same template again: replaced in place, not appended.
        store.setContentSettings("slot", "t1", true);
        // After t1, t2 and t1 again there are two entries, with t1 still first and now marked as
        // using a media view; kept records its timestamp_ms for the next check.
        JSONArray entries = store.getNativeSettings().getJSONArray("slot");
        assertEquals(2, entries.length());
        assertEquals("t1", entries.getJSONObject(0).getString("template_id"));
        assertTrue(entries.getJSONObject(0).getBoolean("uses_media_view"));
        long kept = entries.getJSONObject(0).getLong("timestamp_ms");

        // An entry that already uses a media view is not overwritten by another media-view one.
        Thread.sleep(5);
        // The 5 ms sleep above means a rewrite here would carry a later timestamp_ms, so an equal
        // timestamp shows the entry was left alone.
        store.setContentSettings("slot", "t1", true);
        assertEquals(kept, store.getNativeSettings().getJSONArray("slot").getJSONObject(0).getLong("timestamp_ms"));
        // The t2 entry is untouched by the t1 updates and keeps uses_media_view false.
        assertFalse(store.getNativeSettings().getJSONArray("slot").getJSONObject(1).getBoolean("uses_media_view"));
    }
}
