package app.ads.internal;

/** The dependency SignalsJsonFunction is built with (not stored); declares no members. */
public final class SignalsDependency {
}
