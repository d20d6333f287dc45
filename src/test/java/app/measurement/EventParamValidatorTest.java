/*
 * Tests EventParamValidator taken from a fresh engine. checkEventName returns 0 for an accepted
 * name and a nonzero code for a rejected one. filterEventParams drops offending parameters,
 * reports the error under _err, _ev and _el, and leaves the caller's Bundle unchanged.
 * filterEventParams runs on the engine's executor through onWorker, which waits up to ten seconds
 * for the result.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** The engine's validation of event names, parameter counts and value lengths. */
@RunWith(RobolectricTestRunner.class)
public class EventParamValidatorTest {
    private AppComponent3 component;
    private EventParamValidator validator;

    @Before
    public void startEngine() throws Exception {
        AppComponent3.instance = null;
        component = new AppComponent3(RuntimeEnvironment.getApplication(), null, null, null);
        // An empty task on the worker makes setup wait until the executor has run work before the
        // validator is fetched.
        onWorker(() -> null);
        validator = component.getEventValidator();
    }

    @After
    public void forgetEngine() {
        AppComponent3.instance = null;
    }

    private <T> T onWorker(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        component.getExecutor().execute(task);
        // FutureTask.get rethrows a worker failure wrapped in ExecutionException, and it throws
        // TimeoutException after ten seconds.
        return task.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void eventNamesStartWithALetterAreAtMost40LongAndNotReserved() {
        assertEquals(0, validator.checkEventName("play_song", false));
        assertEquals(2, validator.checkEventName("1play", false));
        assertEquals(2, validator.checkEventName("play song", false));
        // This name has 41 characters, one past the limit of 40, so it gets code 2 like the
        // malformed names.
        assertEquals(2, validator.checkEventName("a234567890123456789012345678901234567890x", false));
        assertEquals(13, validator.checkEventName("firebase_play", false));
        // Code 13 covers reserved names, both a firebase_ prefix and an exact name such as
        // app_upgrade.
        assertEquals(13, validator.checkEventName("app_upgrade", false));
    }

    @Test
    public void paramsPastThe25thAreDroppedWithError5() throws Exception {
        Bundle params = new Bundle();
        // Thirty parameters, p10 to p39, five more than the 25 kept, so five must be dropped.
        for (int i = 10; i < 40; i++) {
            params.putLong("p" + i, i);
        }
        Bundle kept = onWorker(() -> validator.filterEventParams(null, "play", params, null, true));
        int custom = 0;
        for (String key : kept.keySet()) {
            // Names starting with an underscore are the validator's own entries such as _err, so
            // they are left out of the count.
            if (!key.startsWith("_")) {
                custom++;
            }
        }
        assertEquals(25, custom);
        assertEquals(5L, kept.getLong("_err"));
        // The caller's Bundle still holds all 30 parameters, so filtering works on a separate
        // Bundle.
        assertEquals(30, params.size());
    }

    @Test
    public void aValueOver100CharactersIsDroppedAndReported() throws Exception {
        Bundle params = new Bundle();
        // A 101-character string: new char[101] is all '\0', and each of those is replaced with
        // 'x'.
        params.putString("title", new String(new char[101]).replace('\0', 'x'));
        params.putString("artist", "someone");
        Bundle kept = onWorker(() -> validator.filterEventParams(null, "play", params, null, true));
        assertFalse(kept.containsKey("title"));
        assertEquals("someone", kept.getString("artist"));
        assertEquals(4L, kept.getLong("_err"));
        assertEquals("title", kept.getString("_ev"));
        // _el carries the rejected value's length, 101.
        assertEquals(101L, kept.getLong("_el"));
    }

    @Test
    public void aParamNameNotStartingWithALetterIsDroppedWithError3() throws Exception {
        Bundle params = new Bundle();
        params.putString("1st", "a");
        Bundle kept = onWorker(() -> validator.filterEventParams(null, "play", params, null, true));
        assertFalse(kept.containsKey("1st"));
        assertEquals(3L, kept.getLong("_err"));
        // startsWith keeps the check independent of anything the validator appends after the name.
        assertTrue(kept.getString("_ev").startsWith("1st"));
    }
}
