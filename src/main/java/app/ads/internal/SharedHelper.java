package app.ads.internal;

/** The shared instance SharedInstances5 creates once; declares no members. */
public final class SharedHelper {
}
