package app.ads.internal;

/**
 * The native ad's NativeAdTracker: the tracker over the ad's mediation mappers (the ServiceBundle
 * module names no other tracker).
 */
public final class NativeAdTrackerFactory implements Factory<NativeAdTracker> {
    public final ServiceBundle module;
    public final ValueProvider<? extends NativeAdTracker> mediationTrackerProvider;

    public NativeAdTrackerFactory(ServiceBundle module, ValueProvider<? extends NativeAdTracker> mediationTrackerProvider) {
        this.module = module;
        this.mediationTrackerProvider = mediationTrackerProvider;
    }

    @Override
    public final NativeAdTracker get() {
        return mediationTrackerProvider.get();
    }
}
