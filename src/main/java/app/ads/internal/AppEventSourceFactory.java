package app.ads.internal;

/** Builds the AppEventSource from the ad's configuration and its second input, on each call. */
public final class AppEventSourceFactory implements Factory<AppEventSource> {
    public final ValueProvider<AdRequest2> adConfigProvider;
    public final ValueProvider<?> sourceProvider;

    public AppEventSourceFactory(ValueProvider<AdRequest2> adConfigProvider, ValueProvider<?> sourceProvider) {
        this.adConfigProvider = adConfigProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final AppEventSource get() {
        return new AppEventSource(this.adConfigProvider.get(), this.sourceProvider.get());
    }
}
