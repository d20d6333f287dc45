package app.ads.internal;

/** The playback position the internal player reports (StateHandler messages 4-6); declares no members. */
public final class PlaybackInfo {
}
