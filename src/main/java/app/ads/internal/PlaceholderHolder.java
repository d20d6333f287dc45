package app.ads.internal;

/** Placeholder. */
public final class PlaceholderHolder {
}
