/*
 * Adapts the remote BaseAdCallback interface to an AdEventListener3. Each forwarded event wraps
 * callbackHolder in a new ObjectWrapper2 and calls one listener method, and does nothing when the
 * listener is null. Only impression, click, close, the code-only error, reward, loaded, failed and
 * completed events are forwarded; every other override is a no-op.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import ads.internal.settings.StringIntParcelable;
import app.ads.mediation.AdIdentifier;
import app.tasks.parcel.ObjectWrapper2;

public final class AdCallbackStub extends BaseAdCallback {

  /**
   * Identity reported with every forwarded event. A fresh ObjectWrapper2 is built around it for
   * each call, never reused.
   */
  public final AdIdentifier callbackHolder;
  /**
   * May be null; every forwarding method checks it before use, so a null listener silently drops
   * all events.
   */
  public final AdEventListener3 callback;

  public AdCallbackStub(AdIdentifier callbackHolder, AdEventListener3 callback) {
    this.callbackHolder = callbackHolder;
    this.callback = callback;
  }

  @Override
  public void onAdImpression() throws RemoteException {
    if (callback != null) callback.onAdShown(new ObjectWrapper2<>(callbackHolder));
  }

  @Override
  public void onAdClicked() throws RemoteException {
    if (callback != null) callback.onAdClicked(new ObjectWrapper2<>(callbackHolder));
  }

  /**
   * This two-argument error overload drops the event; only onAdError(int) below forwards errors.
   */
  @Override
  public void onAdError(int code, String message) throws RemoteException {}

  @Override
  public void onAdOpened() throws RemoteException {}

  @Override
  public void onAdClosed() throws RemoteException {
    if (callback != null) callback.onAdClosed(new ObjectWrapper2<>(callbackHolder));
  }

  @Override
  public void onAdStarted() throws RemoteException {}

  @Override
  public void onAdStatus(int code) throws RemoteException {}

  @Override
  public void onAdParams(ServiceBinderInterface params) throws RemoteException {}

  @Override
  public void onAdDismissed() throws RemoteException {}

  @Override
  public void onAdPending() throws RemoteException {}

  @Override
  public void onAdError(int code) throws RemoteException {
    // The code is passed to the listener unchanged.
    if (callback != null) callback.onAdError(new ObjectWrapper2<>(callbackHolder), code);
  }

  @Override
  public void onAdReward(ConfigService reward) throws RemoteException {
    // The reward's message and code are passed on as a StringIntParcelable.
    if (callback != null)
      callback.onAdResult(
          new ObjectWrapper2<>(callbackHolder),
          new StringIntParcelable(reward.getMessage(), reward.getCode()));
  }

  @Override
  public void onAdLoaded() throws RemoteException {
    // Loaded events reach the listener as onAdWatched.
    if (callback != null) callback.onAdWatched(new ObjectWrapper2<>(callbackHolder));
  }

  @Override
  public void onAdFailed() throws RemoteException {
    // Failed events reach the listener as onAdPlayed.
    if (callback != null) callback.onAdPlayed(new ObjectWrapper2<>(callbackHolder));
  }

  @Override
  public void onAdCompleted() throws RemoteException {
    // The listener's onAdImpression is its video-completed event (RewardedVideoCallback).
    if (callback != null) callback.onAdImpression(new ObjectWrapper2<>(callbackHolder));
  }

  @Override
  public void onEvent(CustomTemplateAd eventType, String data) throws RemoteException {}

  @Override
  public void onMessage(String message) {}

  @Override
  public void onMetadata(String key) throws RemoteException {}

  @Override
  public void onAdResponseReady(AdResponseParcel adResponse) {}

  @Override
  public void onAdResponse(AdResponseParcel adResponse) throws RemoteException {}

  @Override
  public void onResult(StringIntParcelable info) throws RemoteException {}

  @Override
  public void onAdReady() throws RemoteException {}

  @Override
  public void onAdKey(String key, String value) throws RemoteException {}

  @Override
  public void onBundle(Bundle bundle) throws RemoteException {}
}
