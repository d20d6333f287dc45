package app.ads.internal;

/** The ad video player a VideoHost runs (the ExoPlayer wrapper, NullableGuard); no member is read here. */
public interface MarkerInterface2 {
}
