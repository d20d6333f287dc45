/*
 * Relays each callback from the service stub to the stored binding's listener. Video start calls
 * initialize, an ad response goes to setAdSize, and an error string goes to sendMessage with code
 * 0.
 */
package app.ads.internal;

import android.os.RemoteException;

/**
 * Forwards the rewarded load callbacks to the binding's listener.
 */
public final class CallbackBridge extends ServiceStub {
  public ListenerBinding<AdsService, ResponseMeta> callbacks;

  /**
   * Only the binding is kept; the owner argument is not stored.
   */
  public CallbackBridge(CallbackOwner owner, ListenerBinding callbacks) {
    this.callbacks = callbacks;
  }
  @Override
  public final void onVideoStarted() throws RemoteException {
    callbacks.listener.initialize();
  }

  @Override
  public final void onAdResponse(AdResponseParcel adResponse) throws RemoteException {
    callbacks.listener.setAdSize(adResponse);
  }

  @Override
  public final void onErrorMessage(String str) throws RemoteException {
    callbacks.listener.sendMessage(0, str);
  }
}
