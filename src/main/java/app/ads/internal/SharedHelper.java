package app.ads.internal;

/** The shared instance SharedInstances5 creates once; no caller calls a member. */
public final class SharedHelper {
}
