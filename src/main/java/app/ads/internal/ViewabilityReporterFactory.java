/*
 * Builds a ViewabilityReporter on each get() from whatever the tracker provider and the URL
 * reporter provider return at that moment. The tracker provider is asked first, then the service
 * provider.
 */
package app.ads.internal;

public final class ViewabilityReporterFactory implements Factory<ViewabilityReporter> {
    public final ValueProvider<ViewabilityTracker> trackerProvider;
    public final ValueProvider<UrlReporter> serviceProvider;

    public ViewabilityReporterFactory(ValueProvider<ViewabilityTracker> trackerProvider, ValueProvider<UrlReporter> serviceProvider) {
        this.trackerProvider = trackerProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final ViewabilityReporter get() {
        return new ViewabilityReporter(this.trackerProvider.get(), this.serviceProvider.get());
    }
}
