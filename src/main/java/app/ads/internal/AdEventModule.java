package app.ads.internal;

/** The module ResultProvider2 is built from (not stored); no caller reads a member. */
public final class AdEventModule {
}
