package app.ads.internal;

/**
 * AdsGlobals' config store; declares no members.
 */
public final class ConfigStore {
}
