package app.ads.internal;

import com.google.android.exoplayer2.source.SampleStream;

/** One period of a media source: its track groups, the tracks selected in it and how far it is buffered. */
public interface MediaTrack {
    ValueArrayKey getTrackGroups();

    /**
     * Applies selections (one per renderer, null for none); streams gets the sample stream of each
     * selected track, streamResetFlags tells which of them were replaced. Returns the position
     * actually used.
     */
    long selectTracks(TrackList[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    /** Long.MIN_VALUE when everything is buffered. */
    long getBufferedPositionUs();
}
