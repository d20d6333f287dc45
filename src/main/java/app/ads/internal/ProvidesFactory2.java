/*
 * Returns the provider's MediationNativeAdTracker cast to NativeAdTracker, failing through
 * Preconditions.checkNotNull when the provider yields null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProvidesFactory2 implements Factory {
    public final ValueProvider<MediationNativeAdTracker> provider;

    public ProvidesFactory2(ServiceBundle module, ValueProvider<MediationNativeAdTracker> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        MediationNativeAdTracker trackerSource = provider.get();
        Preconditions.checkNotNull(trackerSource, "Cannot return null from a non-@Nullable @Provides method");
        return (NativeAdTracker) trackerSource;
    }
}
