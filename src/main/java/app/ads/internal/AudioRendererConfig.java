package app.ads.internal;

/**
 * The audio renderer side an AudioTrackSink reports to: the dispatcher of its audio events, and
 * whether the next reported position may jump (set when the sink detects a discontinuity).
 */
public final class AudioRendererConfig {
    public final AudioEventDispatcher eventDispatcher;
    public boolean allowPositionDiscontinuity;

    public AudioRendererConfig(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
