/*
 * Runs FlagsUpdater against a fetcher stub that counts its calls and answers at once with a fixed
 * JSON object. On a first run it must fetch once, write the JSON to the flags file and stamp
 * js_last_update. When the meta preferences already hold a recent stamp, it must fetch nothing and
 * write no file.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.ads.util.Preconditions;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagsUpdaterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this count starts at zero in each.
     */
    private final AtomicInteger fetches = new AtomicInteger();

    private FlagsState stateFetching(JSONObject result, File file) {
        FlagsFetcher fetcher = new FlagsFetcher() {
            @Override
            public ListenableFuture<JSONObject> fetch(JSONObject flags) {
                fetches.incrementAndGet();
                return Preconditions.immediateFuture(result);
            }
        };
        FlagsState state = new FlagsState(context, fetcher, file);
        // The state is built with the fetcher, and the fetcher then points back to it, so the
        // updater can reach the state through state.fetcher.
        fetcher.state = state;
        return state;
    }

    @Test
    public void firstRunFetchesWritesTheFlagsFileAndStampsTheUpdate() throws Exception {
        File file = new File(context.getFilesDir(), "flags.json");
        FlagsState state = stateFetching(new JSONObject().put("a", 1), file);

        new FlagsUpdater(state.fetcher).run();

        assertEquals(1, fetches.get());
        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertEquals(1, new JSONObject(written).getInt("a"));
        assertTrue(state.preferences.getLong("js_last_update", 0L) > 0L);
    }

    @Test
    public void runWithinTheIntervalOfTheLastUpdateFetchesNothing() throws Exception {
        File file = new File(context.getFilesDir(), "flags2.json");
        // The stamp is written to "google_ads_flags_meta" before FlagsState is built, marking an
        // update made just now.
        context.getSharedPreferences("google_ads_flags_meta", 0).edit()
                .putLong("js_last_update", System.currentTimeMillis()).commit();
        FlagsState state = stateFetching(new JSONObject(), file);

        new FlagsUpdater(state.fetcher).run();

        assertEquals(0, fetches.get());
        assertTrue(!file.exists());
    }
}
