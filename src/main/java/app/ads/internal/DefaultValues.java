package app.ads.internal;

/** The shared instance Defaults3 holds; declares no members. */
public final class DefaultValues {
}
