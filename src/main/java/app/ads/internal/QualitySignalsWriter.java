/*
 * Adds quality signals, plus sequence and session strings, to a Bundle. Session flags decide
 * whether the signals come from a bundle given at construction or are freshly collected from the
 * BundleSupplier.
 */
package app.ads.internal;

import android.os.Bundle;

public final class QualitySignalsWriter implements BundleWriter {
    public final BundleSupplier supplier;
    public final Bundle bundle;

    public QualitySignalsWriter(BundleSupplier bundleSupplier, Bundle bundle) {
        this.supplier = bundleSupplier;
        this.bundle = bundle;
    }

    @Override
    public final void apply(Object obj) {
        BundleSupplier bundleSupplier = this.supplier;
        Bundle bundle = this.bundle;
        Bundle bundle2 = (Bundle) obj;
        // The provided-signals flag takes precedence; the synchronize flag is consulted only when
        // it is off.
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.useProvidedQualitySignals).booleanValue()) {
            bundle2.putBundle("quality_signals", bundle);
        } else if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.synchronizeQualitySignals).booleanValue()) {
            // Collecting and reading happen under one shared static lock, so concurrent writers
            // cannot interleave one collect with another's getBundle.
            synchronized (BundleSupplier.EMPTY_MARKER) {
                bundleSupplier.collector.collect(bundleSupplier.encoder.request);
                bundle2.putBundle("quality_signals", bundleSupplier.bundleProvider.getBundle());
            }
        } else {
            bundleSupplier.collector.collect(bundleSupplier.encoder.request);
            bundle2.putBundle("quality_signals", bundleSupplier.bundleProvider.getBundle());
        }
        // These two strings are written in every branch: seq_num takes adType and session_id takes
        // adUnitId.
        bundle2.putString("seq_num", bundleSupplier.adType);
        bundle2.putString("session_id", bundleSupplier.adUnitId);
    }
}
