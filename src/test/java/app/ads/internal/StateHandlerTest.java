/*
 * Feeds messages straight into StateHandler.handleMessage and watches PlayerState's counters,
 * listeners and dispatch fields. A code-6 message carries a StateUpdate with a timeline. With
 * pendingCount at 1, the first such update only lowers remaining from 2 to 1 and is not reported.
 * After a code-0 message, an update whose last argument is 0 reaches the listener and is stored on
 * the state.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateHandlerTest {

    /** Keeps the timelines it hears. */
    static final class Listener implements AdEventListener2 {
        final List<Timeline> timelines = new ArrayList<>();

        @Override public void onStart() { }
        @Override public void onResult(ScaleFactor scaleFactor) { }
        @Override public void onDispatch(Timeline eventPayload, Object obj) { timelines.add(eventPayload); }
        @Override public void onState(boolean flag, int state) { }
        @Override public void onPair(ValueArrayKey valueArrayKey, ChannelSet channelSet) { }
        @Override public void onFlag(boolean flag) { }
        @Override public void onError(PlayerEvent playerEvent) { }
    }

    @Test
    public void aTimelineArrivingWhileASeekIsPendingIsNotReported() {
        PlayerState state = new PlayerState(null, 1);
        Listener listener = new Listener();
        state.listeners.add(listener);
        // Set directly, so the handler's own counting is all that decides what gets reported.
        state.pendingCount = 1;
        state.remaining = 2;
        StateHandler handler = new StateHandler(state, Looper.getMainLooper());
        Timeline timeline = new SinglePeriodTimeline(1000L, true, false, false, null, MediaItem.EMPTY);

        // Message.obtain ties the message to this handler, but handleMessage is called directly,
        // so nothing waits on the looper.
        handler.handleMessage(Message.obtain(handler, 6, new StateUpdate(timeline, "manifest", null, 1)));
        assertEquals(1, state.remaining);
        assertEquals(0, listener.timelines.size());

        // Must be handled before the next timeline message, or that timeline is not reported.
        handler.handleMessage(Message.obtain(handler, 0));
        handler.handleMessage(Message.obtain(handler, 6, new StateUpdate(timeline, "manifest", null, 0)));
        assertEquals(1, listener.timelines.size());
        assertSame(timeline, state.dispatchTarget);
        assertEquals("manifest", state.dispatchValue);
    }
}
