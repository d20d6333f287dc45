package app.ads.internal;

/** The playback position the internal player reports (StateHandler messages 4-6); nothing reads its parts. */
public final class PlaybackInfo {
}
