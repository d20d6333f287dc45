package app.ads.internal;

/** The ad config values an AdConfigService is built with; declares no members. */
public final class AdConfigValues {
}
