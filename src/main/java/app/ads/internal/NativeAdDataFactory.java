/*
 * Hands out the native ad held by the given NativeAdAdapter. It reads the module's field again on
 * every get() and fails through Preconditions.checkNotNull when that field is null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the native ad of the native ad module.
 */
public final class NativeAdDataFactory implements Factory<NativeAdData> {
    public final NativeAdAdapter module;

    public NativeAdDataFactory(NativeAdAdapter module) {
        this.module = module;
    }

    @Override
    public NativeAdData get() {
        NativeAdData nativeAd = this.module.nativeAd;
        Preconditions.checkNotNull(nativeAd, "Cannot return null from a non-@Nullable @Provides method");
        return nativeAd;
    }
}
