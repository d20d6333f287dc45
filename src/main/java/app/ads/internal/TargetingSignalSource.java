package app.ads.internal;

import android.os.Bundle;

import app.ads.util.Preconditions;

/**
 * The ad config signal, written at once: the config's ad format ("format") and whether it is a
 * native ad ("is_native"); a request built without an ad config writes nothing.
 */
public final class TargetingSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final AdConfig config;

    public TargetingSignalSource(AdConfig config) {
        this.config = config;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        AdConfig config = this.config;
        if (config == null) {
            return Preconditions.immediateFuture(null);
        }
        return Preconditions.immediateFuture(bundle -> {
            bundle.putString("format", config.format);
            bundle.putBoolean("is_native", config.isNative);
        });
    }
}
