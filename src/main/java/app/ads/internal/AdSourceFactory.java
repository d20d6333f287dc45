package app.ads.internal;

/** The native ad's mediation unified native mapper from its ServiceBundle (null when the ad has none). */
public final class AdSourceFactory implements ValueProvider<UnifiedNativeAdMapper> {
    public final ServiceBundle module;

    public AdSourceFactory(ServiceBundle module) {
        this.module = module;
    }

    @Override
    public final UnifiedNativeAdMapper get() {
        return module.third;
    }
}
