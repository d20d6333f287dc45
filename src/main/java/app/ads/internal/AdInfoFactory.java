package app.ads.internal;

public final class AdInfoFactory implements Factory<BundleSupplier> {

    public final Provider<String> appId;

    public final Provider<String> appVersion;

    public final Provider<AdOptions> options;

    public final Provider<TimeProvider> timeSource;

    public final Provider<ConfigData> clock;

    public AdInfoFactory(
            Provider<String> appId,
            Provider<String> appVersion,
            Provider<AdOptions> options,
            Provider<TimeProvider> timeSource,
            Provider<ConfigData> clock) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.options = options;
        this.timeSource = timeSource;
        this.clock = clock;
    }

    public static AdInfoFactory create(
            Provider<String> appId,
            Provider<String> appVersion,
            Provider<AdOptions> options,
            Provider<TimeProvider> timeSource,
            Provider<ConfigData> clock) {
        return new AdInfoFactory(
                appId, appVersion, options, timeSource, clock);
    }

    @Override
    public BundleSupplier get() {
        return new BundleSupplier(
                appId.get(), appVersion.get(),
                options.get(), timeSource.get(),
                clock.get());
    }
}
