package app.ads.internal;

/** A request delegate together with the config source applied to it. */
public final class ConfiguredDelegate {
    public final RequestDelegate delegate;
    public final ConfigSource config;

    public ConfiguredDelegate(RequestDelegate delegate, ConfigSource config) {
        this.delegate = delegate;
        this.config = config;
    }
}
