package app.ads.internal;

/** The ad config values an AdConfigService is built with; no caller reads a member. */
public final class AdConfigValues {
}
