package app.ads.internal;

/** The shared instance SharedInstances22 creates once; declares no members. */
public final class NoOpStringSource {
}
