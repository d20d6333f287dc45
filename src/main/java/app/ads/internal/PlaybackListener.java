package app.ads.internal;

/**
 * A listener kind of the ad request's listener registry (the request component's module set of
 * playback listeners). The tree names no event it hears, so it has no members yet.
 */
public interface PlaybackListener {
}
