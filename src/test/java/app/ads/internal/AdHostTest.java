/*
 * Drives AdHost with extractor output (a track, the end of tracks and a seek map) and checks that
 * it reports a prepared period only once its single video track has a format. Player serves as
 * both the host's callback, counting onPrepared, and its result consumer, keeping the timeline
 * passed to accept.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.MimeTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHostTest {

    static final class Player implements AdHost.Callback, ResultConsumer {
        int prepared;
        Timeline timeline;

        @Override
        public void onPrepared(AdHost period) {
            prepared++;
        }

        @Override
        public void onContinueLoadingRequested(AdHost period) {
        }

        @Override
        public void accept(Timeline status, Object data) {
            timeline = status;
        }
    }

    @Test
    public void thePeriodIsPreparedOnlyOnceEveryTrackKnowsItsFormat() {
        Player player = new Player();
        // Events are posted through a handler on the main looper, so each step is followed by
        // idle; the allocator uses 1024-byte segments.
        AdHost host = new AdHost(new Handler(Looper.getMainLooper()), new DefaultAllocator(true, 1024),
                "key", 1024L, player, player);

        TrackOutput video = host.track(0, C.TRACK_TYPE_VIDEO);
        host.endTracks();
        host.seekMap(new SeekMap.Unseekable(5_000_000L));
        shadowOf(Looper.getMainLooper()).idle();
        // Ended tracks and a 5 second seek map are not enough, because the video track has no
        // format yet.
        assertFalse(host.prepared);
        assertEquals(0, player.prepared);

        // Giving the track its H.264 format supplies the last missing piece.
        video.format(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(host.prepared);
        assertEquals(1, player.prepared);
        assertTrue(host.haveAudioVideoTracks);
        assertEquals(1, host.tracks.length);
        assertFalse(host.loadCondition.isOpen());
        // The timeline's period duration is the seek map's 5,000,000 microseconds.
        assertEquals(5_000_000L, player.timeline.getPeriod(0, new Timeline.Period()).durationUs);
    }
}
