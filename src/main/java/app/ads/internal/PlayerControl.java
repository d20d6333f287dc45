/*
 * Contract for a playback component built on ExoPlayer formats and sample streams. It is enabled
 * or given streams with time offsets, driven through prepare, start, stop, seek, reset and
 * release, and queried for its state, buffering, end, clock and capabilities. Six of its methods
 * may throw PlayerEvent, and prepare may throw IOException.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public interface PlayerControl extends ThrowingConsumer {
    void enable(Format[] parameters, SampleStream config, long offset) throws PlayerEvent;

    void prepare() throws IOException;

    void release();

    void reset();

    void seekTo(long position) throws PlayerEvent;

    void setRepeatMode(int mode);

    void setStreams(RendererConfiguration key, Format[] parameters, SampleStream config, long position, boolean flag, long offset) throws PlayerEvent;

    void setWindow(long offset, long duration) throws PlayerEvent;

    void start() throws PlayerEvent;

    void stop() throws PlayerEvent;

    RendererCapabilities getTracks();

    int getTrackType();

    int getState();

    boolean isBuffering();

    boolean isEnded();

    boolean isPlaying();

    boolean isReleased();

    PlaybackClock getClock();

    SampleStream getSourceInfo();
}
