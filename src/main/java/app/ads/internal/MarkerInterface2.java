package app.ads.internal;

/** The ad video player a VideoHost runs (the ExoPlayer wrapper, NullableGuard); declares no members. */
public interface MarkerInterface2 {
}
