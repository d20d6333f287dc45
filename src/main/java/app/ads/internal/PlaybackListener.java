package app.ads.internal;

/**
 * A listener kind of the ad request's listener registry (the request component's module set of
 * playback listeners). Declares no members.
 */
public interface PlaybackListener {
}
