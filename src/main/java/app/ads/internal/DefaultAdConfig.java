package app.ads.internal;

/** The ad config of a pool load (AdLoadHandler): no settings key, version, format or extras. */
public final class DefaultAdConfig extends AdConfig {
    public DefaultAdConfig() {
        super(null, null, null, null, false);
    }
}
