package app.ads.internal;

/** The timer a TimedMatcherConfig is built with; no caller reads a member. */
public final class Timer {
}
