package app.ads.internal;

/** The shared instance Defaults3 holds; no caller reads a member. */
public final class DefaultValues {
}
