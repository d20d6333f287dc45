package app.ads.internal;

/** Where deferred settings come from (DeferredSettings keeps it); declares no members. */
public interface SettingsProvider {
}
