package app.ads.internal;

/** A request delegate together with the config source applied to it; nothing reads them, so it keeps none. */
public final class ConfiguredDelegate {
    public ConfiguredDelegate(RequestDelegate delegate, ConfigSource config) {
    }
}
