package app.ads.internal;

/** The session config ContextInitializer2 is built with (none: a stub rewarded ad stands in); no caller reads a member. */
public final class SessionConfig {
}
