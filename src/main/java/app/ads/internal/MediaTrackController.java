/*
 * Contract for adding, creating, removing, flushing and releasing media tracks, where createTrack
 * takes an ExoPlayer Allocator.
 */
package app.ads.internal;

import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;

public interface MediaTrackController
{
    void flush();

    void addTrack(ResultSink factory, boolean transformer, ResultConsumer track);
    MediaTrack createTrack(int isVideo, Allocator holder);

    void release() throws IOException;

    void removeTrack(MediaTrack blank);
}
