/*
 * Produces an already-completed future holding a QualitySignalsWriter over a signals bundle. The
 * bundle is filled from the screen info provider only when the session's bundle-signals flag is
 * on; otherwise it stays empty.
 */
package app.ads.internal;

import android.os.Bundle;
import app.ads.util.Preconditions;

/** Supplies a bundle that is filled from the bundle source only when the flag is enabled. */
public final class BundleSupplier implements AsyncSupplier<Object> {
  public static final Object EMPTY_MARKER = new Object();

  public final String adType;
  public final String adUnitId;
  public final AdSourceType collector;
  public final ScreenInfo bundleProvider;
  public final AdSession2 encoder;

  public BundleSupplier(
      String adType,
      String adUnitId,
      AdSourceType collector,
      ScreenInfo bundleProvider,
      AdSession2 encoder) {
    this.adType = adType;
    this.adUnitId = adUnitId;
    this.collector = collector;
    this.bundleProvider = bundleProvider;
    this.encoder = encoder;
  }

  @Override
  public ListenableFuture<Object> get() {
    Bundle signalsBundle = new Bundle();
    FlagValue<Boolean> flag = FlagKeys.BUNDLE_SIGNALS_ENABLED;
    // With the flag off, the collector is not run and the writer receives an empty bundle.
    if (AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue()) {
      // The collector runs on the session's request before the provider's bundle is copied in.
      collector.collect(encoder.request);
      signalsBundle.putAll(bundleProvider.getBundle());
    }
    // The writer receives this supplier itself, so it can read the ad type, unit id and other
    // fields.
    return Preconditions.immediateFuture(new QualitySignalsWriter(this, signalsBundle));
  }
}
