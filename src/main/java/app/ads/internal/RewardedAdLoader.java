/*
 * Loads and wraps rewarded ads through an AdsService adapter. render removes the ad unit from the
 * adapter, then has it load either a rewarded ad or a banner ad, with a CallbackBridge pointing
 * back to this loader. createAdView builds an AdPresenter and an AdapterConfig and obtains a
 * ConfigAccessor from the bridge. It gathers that accessor's notifiers into a SessionAdsState,
 * stores it on the binding's ResponseMeta, and returns the accessor's request config.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import android.content.Context;
import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper2;

/** AdRenderer for rewarded ads */
public final class RewardedAdLoader implements AdRenderer, CallbackOwner {

  public final Context context;
  public final AdapterBridge bridge;

  @Override
  public final void render(
      ComponentPair component, AdRequest2 ctx, ListenerBinding adapter)
      throws AdException {
    // The casts require adapter.adapter to be an AdsService and adapter.listener a
    // RemoteCallbackInterface; a mismatch throws ClassCastException, which this catch does not
    // handle.
    try {
      ((AdsService) adapter.adapter).removeAdUnit(ctx.adUnitId);
      // Format type 3 takes the rewarded interstitial path.
      if (component.first.config.adFormat.kind == 3) {
        ((AdsService) adapter.adapter).loadRewardedAd(
            ctx.bidResponse,
            ctx.serverParameters.toString(),
            component.first.config.request,
            new ObjectWrapper2<>(this.context),
            new CallbackBridge(this, adapter),
            (RemoteCallbackInterface) adapter.listener);
      } else {
        ((AdsService) adapter.adapter).loadBannerAd(
            ctx.bidResponse,
            ctx.serverParameters.toString(),
            component.first.config.request,
            new ObjectWrapper2<>(this.context),
            new CallbackBridge(this, adapter),
            (RemoteCallbackInterface) adapter.listener);
      }
    } catch (RemoteException e) {
      // A RemoteException is only logged: render returns normally and its caller is not told the
      // load failed.
      Preconditions.logError("Remote exception loading a rewarded RTB ad", e);
    }
  }

  @Override
  public final Object createAdView(
      ComponentPair component,
      AdRequest2 ctx,
      ListenerBinding binding)
      throws AdException, AdException2 {
    AdPresenter presenter = new AdPresenter(ctx, (AdsService) binding.adapter, true);
    AdapterConfig adConfig = new AdapterConfig(component, ctx, binding.tag);

    ConfigAccessor config = this.bridge.create(adConfig , new SubclassAdapter(presenter));

    // The presenter gets its listener from the accessor only after creation, because the accessor
    // is itself built around the presenter.
    presenter.listener = config.getSignals();

    ResponseMeta meta = ((ResponseMeta) binding.listener);
    // The accessor must also be an AppComponent to reach its notifier providers; each provider is
    // read once here.
    AppComponent accessor = (AppComponent) config;
    SessionAdsState state = new SessionAdsState(accessor.appEventNotifierProvider.get(),
                             accessor.openNotifierProvider.get(),
                             accessor.impressionNotifierProvider.get(),
                             accessor.closeNotifierProvider.get(),
                             accessor.failureNotifierProvider.get(),
                             accessor.appModule.sessionInfoProvider.get(),
                             accessor.paidNotifierProvider.get(),
                             accessor.leftAppNotifierProvider.get(),
                             accessor.rewardNotifierProvider.get(),
                             accessor.lifecycleNotifierProvider.get());

    // Writing sessionAds under meta's lock makes the new state visible to other code that
    // synchronizes on the same ResponseMeta.
    synchronized (meta) {
      meta.sessionAds = state;
    }

    return config.getRequestConfig();
  }

  public RewardedAdLoader(Context context, AdapterBridge bridge) {
    this.context = context;
    this.bridge = bridge;
  }
}
