package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProvidesFactory2 implements Factory {
    public final ValueProvider<TrackerSource> provider;

    public ProvidesFactory2(Module module, ValueProvider<TrackerSource> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        TrackerSource trackerSource = provider.get();
        // The null check runs before the cast, because a null would pass the cast unnoticed.
        Preconditions.checkNotNull(trackerSource, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the provider returns a TrackerSource that is not a
        // NativeAdTracker.
        return (NativeAdTracker) trackerSource;
    }
}
