package app.ads.internal;

/** The logger EmptyProvider makes and SignalCollector keeps; no caller calls a member. */
public final class AdLogger {
}
