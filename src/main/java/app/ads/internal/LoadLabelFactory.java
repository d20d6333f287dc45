package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the request's load label: the request id of its load timer (the quality signals'
 * "seq_num", BundleSupplier's first input).
 */
public final class LoadLabelFactory implements Factory {
    public final RequestModule module;
    public final ValueProvider<AdSourceType> trackerProvider;

    public LoadLabelFactory(RequestModule module, ValueProvider<AdSourceType> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    public static String provide(AdSourceType tracker) {
        String label = tracker.requestTracker.requestId;
        Preconditions.checkNotNull(label, "Cannot return null from a non-@Nullable @Provides method");
        return label;
    }

    @Override
    public final Object get() {
        return provide(this.trackerProvider.get());
    }
}
