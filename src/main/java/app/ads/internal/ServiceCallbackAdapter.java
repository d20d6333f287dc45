/*
 * Forwards each listener callback unchanged to the wrapped AdCallbackBase. The one exception is
 * onAdSizeChanged, which builds a LoadAdError from the parcel's error code and message and reports
 * it as a load failure.
 */
package app.ads.internal;

import app.ads.common.AdCallbackBase;

import lib.vendor.platform.services.ads.LoadAdError;

public final class ServiceCallbackAdapter extends AdListenerStub {
  public final AdCallbackBase owner;

  public ServiceCallbackAdapter(AdCallbackBase operation) {
    owner = operation;
  }

  @Override
  public final void onAdFailedToLoad(int result) {
    // The int overload passes the raw code straight through.
    owner.onAdFailedToLoad(result);
  }

  @Override
  public final void onAdSizeChanged(AdResponseParcel ad) {
    owner.onAdFailedToLoad(new LoadAdError(ad.errorCode, ad.message));
  }

  @Override
  public final void onAdLoaded() {
    owner.onAdLoaded();
  }

  @Override
  public final void onAdOpened() {
    owner.onAdOpened();
  }

  @Override
  public final void onAdClicked() {
    owner.onAdClicked();
  }

  @Override
  public final void onAdImpression() {
    owner.onAdImpression();
  }

  @Override
  public final void onAdClosed() {
    owner.onAdClosed();
  }

  @Override
  public final void onAdLeftApplication() {
    owner.onAdLeftApplication();
  }
}
