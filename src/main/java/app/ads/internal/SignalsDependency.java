package app.ads.internal;

/** The dependency SignalsJsonFunction is built with (not stored); no caller reads a member. */
public final class SignalsDependency {
}
