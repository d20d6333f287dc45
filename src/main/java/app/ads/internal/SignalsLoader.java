/*
 * Loads a RewardedAd on the given executor and dismisses a popup holder once the load ends. load
 * starts from an already-completed null future so that SignalsCallable runs on the executor, and
 * adds a listener on that executor that calls dismissPopup when the future completes. canLoad
 * checks only that the request carries details with a signals URL.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class SignalsLoader implements AdLoaderSource<RewardedAd> {

  public final Context context;
  public final Executor executor;
  public final VersionInfo2 listenerProvider;
  public final AdSession2 adConfig;
  public final AdapterBridge signalsFactory;
  public final SessionFactory signalsConfigProvider;

  public SignalsLoader(Context context, VersionInfo2 listenerProvider, AdSession2 adConfig, Executor executor, AdapterBridge signalsFactory, SessionFactory signalsConfigProvider) {
    this.context = context;
    this.adConfig = adConfig;
    this.signalsFactory = signalsFactory;
    this.executor = executor;
    this.listenerProvider = listenerProvider;
    this.signalsConfigProvider = signalsConfigProvider;
  }

  @Override
  public final ListenableFuture<RewardedAd> load(final ComponentPair requestParams, final AdRequest2 adRequestInfo) {
    // The callable and the completion listener share one holder, so the popup it tracks is
    // dismissed once the load finishes.
    PopupWindowHolder popupHolder = new PopupWindowHolder();
    ListenableFuture<RewardedAd> future = Futures.transformAsync(Preconditions.immediateFuture(null), new SignalsCallable(this, adRequestInfo, requestParams, popupHolder), this.executor);
    future.addListener(popupHolder::dismissPopup, this.executor);
    return future;
  }

  @Override
  public final boolean canLoad(ComponentPair requestParams, AdRequest2 adRequestInfo) {
    AdRequestDetails requestDetails = adRequestInfo.requestDetails;
    if (requestDetails == null || requestDetails.signalsUrl == null) {
      return false;
    } else {
      return true;
    }
  }
}
