package app.ads.internal;

/** The view config a ViewAdapter reads lazily; no caller reads a member. */
public final class ViewConfig {
}
