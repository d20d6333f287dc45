/*
 * Supplies a new BundleSupplier on every get() by reading five providers and passing their values
 * to the constructor in declaration order. Nothing is cached between calls, so each call gets
 * fresh provider values. The static create method is a plain shorthand for the constructor.
 */
package app.ads.internal;

public final class AdInfoFactory implements Factory<BundleSupplier> {

    public final ValueProvider<String> appId;

    public final ValueProvider<String> appVersion;

    public final ValueProvider<AdSourceType> options;

    /**
     * Typed ScreenInfo despite its name; the value is passed as the fourth BundleSupplier
     * argument.
     */
    public final ValueProvider<ScreenInfo> timeSource;

    /**
     * Typed AdSession2 despite its name; the value is passed as the fifth and last argument.
     */
    public final ValueProvider<AdSession2> clock;

    public AdInfoFactory(
            ValueProvider<String> appId,
            ValueProvider<String> appVersion,
            ValueProvider<AdSourceType> options,
            ValueProvider<ScreenInfo> timeSource,
            ValueProvider<AdSession2> clock) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.options = options;
        this.timeSource = timeSource;
        this.clock = clock;
    }

    public static AdInfoFactory create(
            ValueProvider<String> appId,
            ValueProvider<String> appVersion,
            ValueProvider<AdSourceType> options,
            ValueProvider<ScreenInfo> timeSource,
            ValueProvider<AdSession2> clock) {
        return new AdInfoFactory(
                appId, appVersion, options, timeSource, clock);
    }

    @Override
    public BundleSupplier get() {
        // Each provider is read once per call in field order. A provider that throws aborts
        // construction before the remaining providers are read.
        return new BundleSupplier(
                appId.get(), appVersion.get(),
                options.get(), timeSource.get(),
                clock.get());
    }
}
