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
    // The holder must be an AbstractAdViewAdapter.try__2; any other type throws
    // ClassCastException.
    AbstractAdViewAdapter.try__2 wrappedAdView =
        (AbstractAdViewAdapter.try__2) adapterHolder;
    MediationListener unifiedNativeAdListener = wrappedAdView.try__4;
    AbstractAdViewAdapter adapter = wrappedAdView.new__5;
    // The ad is wrapped, then mapped, before the adapter's listener receives it.
    AbstractAdViewAdapter.new__2 nativeMapper =
        new AbstractAdViewAdapter.new__2(wrappedAdMobAd);
    unifiedNativeAdListener.onAdLoaded(adapter, nativeMapper);

  }

  public MediationAdapterListener(AbstractViewHolder.ViewHolderListener adapterHolder) {
    this.adapterHolder = adapterHolder;
  }
}
