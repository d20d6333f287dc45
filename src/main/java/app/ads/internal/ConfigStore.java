package app.ads.internal;

/**
 * AdsGlobals' config store; nothing reads it.
 */
public final class ConfigStore {
}
