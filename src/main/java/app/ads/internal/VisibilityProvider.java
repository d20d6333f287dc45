package app.ads.internal;

/**
 * The native ad's VisibilitySettings (whether its SDK impression is reported to the ad's page),
 * from the ad: always off.
 */
public final class VisibilityProvider implements Factory<VisibilitySettings> {
    public final ValueProvider<AdRequest2> requestProvider;

    public VisibilityProvider(ValueProvider<AdRequest2> requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public final VisibilitySettings get() {
        return () -> false;
    }
}
