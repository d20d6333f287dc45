package app.ads.internal;

/** The module ResultProvider2 is built from (not stored); declares no members. */
public final class AdEventModule {
}
