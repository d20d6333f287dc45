/*
 * Drives TrackerState's activity callbacks with a Robolectric activity and advances the main
 * looper by hand to time the background report. A pause reports background, as false, only after
 * flagValue milliseconds pass without a resume. A resume after that report sends true.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity tracker reports the app in the background only once a pause outlasts its delay. */
@RunWith(RobolectricTestRunner.class)
public class TrackerStateTest {

    @Test
    public void aLongPauseReportsBackgroundAndTheNextResumeForeground() {
        TrackerState state = new TrackerState();
        // A background delay of 1000 ms.
        state.flagValue = 1000L;
        List<Boolean> reported = new ArrayList<>();
        state.listeners.add(reported::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        state.onActivityResumed(activity);
        state.onActivityPaused(activity);
        // 999 ms is one short of the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(reported.isEmpty());
        // The last millisecond reaches 1000, so the looper runs the pending check and false is
        // reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList(false), reported);

        state.onActivityResumed(activity);
        // Resuming after the background report sends true at once, with no looper time needed.
        assertEquals(Arrays.asList(false, true), reported);
    }

    @Test
    public void aResumeWithinTheDelayReportsNothing() {
        TrackerState state = new TrackerState();
        state.flagValue = 1000L;
        List<Boolean> reported = new ArrayList<>();
        state.listeners.add(reported::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        state.onActivityPaused(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Resumed at 500 ms, halfway through the delay.
        state.onActivityResumed(activity);
        // Runs well past the original 1000 ms deadline to show that nothing fires late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Neither report comes, since the app never counted as backgrounded.
        assertTrue(reported.isEmpty());
    }
}
