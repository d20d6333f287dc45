package app.ads.internal;

/** The shared instance DefaultHolder holds; declares no members. */
public final class SharedFactory {
}
