package app.ads.internal;

import java.io.IOException;

/**
 * State-changing calls declare PlayerEvent, so callers must handle failure when enabling,
 * starting, stopping, seeking, or replacing streams or the window.
 */
public interface PlayerControl extends ThrowingConsumer {
    void enable(Parameters[] parameters, VersionedConfig config, long offset) throws PlayerEvent;

    void prepare() throws IOException;

    void release();

    void reset();

    void seekTo(long position) throws PlayerEvent;

    void setRepeatMode(int mode);

    void setStreams(EmptyKey key, Parameters[] parameters, VersionedConfig config, long position, boolean flag, long offset) throws PlayerEvent;

    void setWindow(long offset, long duration) throws PlayerEvent;

    void start() throws PlayerEvent;

    void stop() throws PlayerEvent;

    TrackCapabilities getTracks();

    int getRepeatMode();

    int getState();

    boolean isBuffering();

    boolean isEnded();

    boolean isPlaying();

    boolean isReleased();

    PlaybackClock getClock();

    VersionedConfig getSourceInfo();
}
