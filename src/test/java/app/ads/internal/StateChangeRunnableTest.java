/*
 * Replays four state changes of one video through StateChangeRunnable against a StateHolder whose
 * listener and serviceHolder are replaced by recorders. All the callbacks land in one list, so
 * their order can be checked across the whole run.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateChangeRunnableTest {
    /** Records the IVideoLifecycleCallbacks calls by their transaction codes (1 start .. 5 mute). */
    private static final class RecordingCallbacks implements ServiceCallback {
        final List<String> calls = new ArrayList<>();

        @Override public void onClosed() { calls.add("1"); }
        @Override public void onError() { calls.add("2"); }
        @Override public void onResume() { calls.add("3"); }
        @Override public void onReady() { calls.add("4"); }
        @Override public void onFocusChanged(boolean muted) { calls.add("5:" + muted); }
        @Override public IBinder asBinder() { return null; }
    }

    @Test
    public void aVideoStartsOncePlaysPausesAndEndsWithTheHolderReleased() {
        StateHolder holder = new StateHolder(null);
        RecordingCallbacks callbacks = new RecordingCallbacks();
        holder.listener = callbacks;
        final boolean[] released = {false};
        // Sets the flag when the holder releases its service.
        holder.serviceHolder = () -> released[0] = true;

        // Each run is synchronous; the first two integers chain from one run to the next: 0 to 1,
        // 1 to 2, 2 to 1, 1 to 3.
        new StateChangeRunnable(holder, 0, 1, false, false).run();
        new StateChangeRunnable(holder, 1, 2, false, false).run();
        new StateChangeRunnable(holder, 2, 1, false, false).run();
        // The only run with its last flag set, and the recorded sequence ends with the mute
        // callback carrying true.
        new StateChangeRunnable(holder, 1, 3, false, true).run();

        // "1" appears once even though state 1 is entered twice.
        assertEquals(List.of("1", "2", "3", "2", "4", "5:true"), callbacks.calls);
        assertTrue(released[0]);
    }
}
