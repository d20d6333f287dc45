/*
 * Builds a ViewabilityTracker on each get() from the URL reporter and the callback listener that
 * its two providers return. A null reporter is accepted: the tracker's send() then does nothing.
 */
package app.ads.internal;

public final class ViewabilityTrackerFactory implements Factory<ViewabilityTracker> {
    public final ValueProvider<UrlReporter> serviceProvider;
    public final ValueProvider<CallbackListener> schedulerProvider;

    public ViewabilityTrackerFactory(ValueProvider<UrlReporter> serviceProvider, ValueProvider<CallbackListener> schedulerProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final ViewabilityTracker get() {
        return new ViewabilityTracker(this.serviceProvider.get(), this.schedulerProvider.get());
    }
}
