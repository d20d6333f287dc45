package app.ads.internal;

/** Built from a request delegate and the config source applied to it; it keeps neither. */
public final class ConfiguredDelegate {
    public ConfiguredDelegate(RequestDelegate delegate, ConfigSource config) {
    }
}
