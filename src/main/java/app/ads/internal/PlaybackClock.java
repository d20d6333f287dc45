package app.ads.internal;

/** A playback position source that can run at a playback speed (ScaleFactor). */
public interface PlaybackClock {
    long getPosition();

    ScaleFactor getPlaybackParameters();

    ScaleFactor setPlaybackParameters(ScaleFactor playbackParameters);
}
