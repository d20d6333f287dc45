/*
 * Runnable that tears down a native ad engine: it destroys the engine's ad view first, then, while
 * holding the lock on the controller's ad data, destroys the icon and media objects and drops
 * every asset reference.
 */
package app.ads.internal;

public final class ClearResourcesTask implements Runnable {
  public final NativeAdEngine owner;

  public ClearResourcesTask(NativeAdEngine owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    NativeAdEngine owner = this.owner;
    owner.adView.destroy();
    NativeAdData unifiedNativeAdView = owner.controller;
    // Locking the data object keeps this teardown from interleaving with other code synchronized
    // on the same object.
    synchronized (unifiedNativeAdView) {
      // Each destroyable object is destroyed before its field is nulled, and the null check skips
      // any that are already released.
      if (unifiedNativeAdView.adChoicesIcon != null) {
        unifiedNativeAdView.adChoicesIcon.destroy();
        unifiedNativeAdView.adChoicesIcon = null;
      }
      if (unifiedNativeAdView.mediaContent != null) {
        unifiedNativeAdView.mediaContent.destroy();
        unifiedNativeAdView.mediaContent = null;
      }
      unifiedNativeAdView.icon = null;
      // The asset collections are emptied in place rather than set to null.
      unifiedNativeAdView.imageAssets.clear();
      unifiedNativeAdView.textAssets.clear();
      unifiedNativeAdView.nativeAdObject = null;
      unifiedNativeAdView.adSource = null;
      unifiedNativeAdView.headlineView = null;
      unifiedNativeAdView.images = null;
      unifiedNativeAdView.extras = null;
      unifiedNativeAdView.mediaView = null;
      unifiedNativeAdView.logoImage = null;
      unifiedNativeAdView.advertiserLogo = null;
      unifiedNativeAdView.headlineImage = null;
      unifiedNativeAdView.iconAsset = null;
    }
  }
}
