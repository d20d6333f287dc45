/*
 * Receives a loaded native ad from the binder stub, wraps it and forwards it, together with the
 * adapter, to the mediation listener kept in the stored holder.
 */
package app.ads.internal;

import app.ads.mediation.MediationListener;
import app.ads.view.AbstractViewHolder;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MediationAdapterListener extends OnUnifiedNativeAdLoadedStub {

  public final AbstractViewHolder.ViewHolderListener adapterHolder;

  @Override
  public final void onNativeAdLoaded(AdServiceInterface2 nativeAd) {
    AbstractViewHolder.ViewHolderListener adapterHolder = this.adapterHolder;
    NativeAdWrapper2 wrappedAdMobAd = new NativeAdWrapper2(nativeAd);
    // The holder must be an AbstractAdViewAdapter.NativeAdListenerHolder; any other type throws
    // ClassCastException.
    AbstractAdViewAdapter.NativeAdListenerHolder wrappedAdView =
        (AbstractAdViewAdapter.NativeAdListenerHolder) adapterHolder;
    MediationListener unifiedNativeAdListener = wrappedAdView.listener;
    AbstractAdViewAdapter adapter = wrappedAdView.adapter;
    // The mediation listener receives this mapper built from the wrapped ad, not the raw service
    // interface.
    AbstractAdViewAdapter.NativeAdMapper nativeMapper =
        new AbstractAdViewAdapter.NativeAdMapper(wrappedAdMobAd);
    // Runs on whichever thread calls onNativeAdLoaded; no thread switch happens here.
    unifiedNativeAdListener.onAdLoaded(adapter, nativeMapper);

  }

  public MediationAdapterListener(AbstractViewHolder.ViewHolderListener adapterHolder) {
    this.adapterHolder = adapterHolder;
  }
}
