package app.ads.internal;

/** The source a TimedSize is taken from (not stored); no caller reads a member. */
public final class TimedSizeSource {
}
