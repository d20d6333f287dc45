package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.Allocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeAdapterTest {

    /** A source that keeps the listener it is prepared with. */
    static final class Source implements MediaTrackController {
        ResultConsumer listener;

        @Override
        public void flush() {
        }

        @Override
        public void addTrack(ResultSink factory, boolean transformer, ResultConsumer track) {
            listener = track;
        }

        @Override
        public MediaTrack createTrack(int isVideo, Allocator holder) {
            return null;
        }

        @Override
        public void release() {
        }

        @Override
        public void removeTrack(MediaTrack blank) {
        }
    }

    /** Keeps the merged timeline and manifest it is given. */
    static final class Listener implements ResultConsumer {
        Timeline timeline;
        Object manifest;
        int calls;

        @Override
        public void accept(Timeline status, Object data) {
            timeline = status;
            manifest = data;
            calls++;
        }
    }

    static Timeline onePeriod() {
        return new SinglePeriodTimeline(1000L, true, false, false, null, MediaItem.EMPTY);
    }

    @Test
    public void theMergedSourceReportsTheFirstSourcesTimelineOnceAllHaveReported() throws Exception {
        Source first = new Source();
        Source second = new Source();
        CompositeAdapter merged = new CompositeAdapter(first, second);
        Listener listener = new Listener();
        merged.addTrack(new PlayerState(null, 2), true, listener);

        Timeline firstTimeline = onePeriod();
        first.listener.accept(firstTimeline, "manifest");
        assertEquals(0, listener.calls);
        second.listener.accept(onePeriod(), "other");

        assertEquals(1, listener.calls);
        assertSame(firstTimeline, listener.timeline);
        assertEquals("manifest", listener.manifest);
        merged.release();
    }

    @Test
    public void sourcesWithDifferentPeriodCountsFailTheMerge() {
        Source first = new Source();
        Source second = new Source();
        CompositeAdapter merged = new CompositeAdapter(first, second);
        Listener listener = new Listener();
        merged.addTrack(new PlayerState(null, 2), true, listener);

        first.listener.accept(onePeriod(), null);
        second.listener.accept(Timeline.EMPTY, null);

        assertEquals(0, listener.calls);
        assertNull(listener.timeline);
        try {
            merged.release();
            fail();
        } catch (java.io.IOException e) {
            assertEquals(1, ((TrackFailure) e).reason);
        }
    }
}
