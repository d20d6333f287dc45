package app.ads.internal;

/** The shared instance DefaultHolder holds; no caller reads a member. */
public final class SharedFactory {
}
