package app.ads.internal;

/** The shared instance SharedInstances22 creates once; no caller calls a member. */
public final class NoOpStringSource {
}
