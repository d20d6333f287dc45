package app.ads.internal;

/** Where deferred settings come from (DeferredSettings keeps it); callers ask it for no member. */
public interface SettingsProvider {
}
