package app.ads.internal;

/** The session config ContextInitializer2 is built with (none: a stub rewarded ad stands in); declares no members. */
public final class SessionConfig {
}
