/*
 * Checks that AdVideoUnderlay reports the playback position to a page bridge only when it has
 * changed since the last flush. A recording Page captures event maps, and a Player stub returns a
 * position the test sets while every other method stays inert. That makes the position the only
 * input that varies between calls to flush.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdVideoUnderlayTest {

    /** The page side: keeps each event sent. */
    static final class Page implements WebEventBridge {
        /**
         * Only the parameter maps are kept; the kind is checked through their "event" entry.
         */
        final List<Map<String, ?>> events = new ArrayList<>();

        @Override
        public void sendEvent(String name, Map<String, ?> params) {
            events.add(params);
        }

        @Override
        public void sendEvent(String name, JSONObject params) {
        }
    }

    /** A player whose position the test sets. */
    static final class Player extends AdVideoView {
        /**
         * In milliseconds, as returned by getCurrentPosition; 1500 here is reported as "1.5", so
         * the underlay divides by 1000.
         */
        int position;

        Player(Context context) {
            super(context);
        }

        @Override public int getCurrentPosition() { return position; }
        @Override public int getDuration() { return 0; }
        @Override public long getTotalBytes() { return 0; }
        @Override public int getVideoHeight() { return 0; }
        @Override public int getVideoWidth() { return 0; }
        @Override public void play() { }
        @Override public void pause() { }
        @Override public void stop() { }
        @Override public void seekTo(int position) { }
        @Override public void setVideoFrameListener(WindowListener listener) { }
        @Override public void setVideoPath(String path) { }
        @Override public void setVolume(float leftVolume, float rightVolume) { }
        @Override public long getBufferedBytes() { return 0; }
        @Override public String getPlayerName() { return "test"; }
        @Override public long getBufferedPosition() { return 0; }
        @Override public int getDroppedFrameCount() { return 0; }
        @Override public void onFocusChanged() { }
    }

    @Test
    public void flushReportsThePositionOnlyWhenItMoved() {
        Page page = new Page();
        Player player = new Player(RuntimeEnvironment.getApplication());
        AdVideoUnderlay underlay = new AdVideoUnderlay(RuntimeEnvironment.getApplication(), page, player);

        player.position = 1500;
        underlay.flush();
        // The second flush sees the same position and must send nothing; a report on every flush
        // would make the count 2.
        underlay.flush();

        assertEquals(1, page.events.size());
        assertEquals("timeupdate", page.events.get(0).get("event"));
        // 1500 ms is sent as the string "1.5": seconds, with the fraction kept.
        assertEquals("1.5", page.events.get(0).get("time"));
    }
}
