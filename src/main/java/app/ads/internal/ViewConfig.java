package app.ads.internal;

/** The view config a ViewAdapter reads lazily; declares no members. */
public final class ViewConfig {
}
