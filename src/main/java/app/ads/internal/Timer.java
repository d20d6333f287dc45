package app.ads.internal;

/** The timer a TimedMatcherConfig is built with; declares no members. */
public final class Timer {
}
