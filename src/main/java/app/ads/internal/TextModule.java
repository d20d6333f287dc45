package app.ads.internal;

/** The module StringProvider4 is built from; declares no members. */
public final class TextModule {
}
