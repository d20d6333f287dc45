package app.ads.internal;

/** The module StringProvider4 is built from (stored, no member read). */
public final class TextModule {
}
