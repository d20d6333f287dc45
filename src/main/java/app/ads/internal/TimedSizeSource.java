package app.ads.internal;

/** The source a TimedSize is taken from (not stored); declares no members. */
public final class TimedSizeSource {
}
