/*
 * Starts a signal load through the service bridge for one fixed ad unit, with its callback and
 * loading flag guarded by the object's monitor.
 */
package app.ads.internal;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class SignalRequestHandler {
  public final AdLoader5<ViewAdBase> serviceBridge;
  public final String adUnitId;
  @GuardedBy("this")
  public AdManagerInfoService callback;
  @GuardedBy("this")
  public boolean loading;

  public SignalRequestHandler(AdLoader5<ViewAdBase> serviceBridge, String adUnitId) {
    this.serviceBridge = serviceBridge;
    this.adUnitId = adUnitId;
  }

  public final synchronized void fetchSignals(AdRequestParcel2 requestParcel, int maxRetries) throws RemoteException {
    // Clears the earlier callback before each request, inside the same synchronized method that
    // starts the load.
    this.callback = null;
    // maxRetries is not checked here and goes straight to LoadOptions.
    LoadOptions callback = new LoadOptions(maxRetries);
    LoadingResetCallback loadingCallback = new LoadingResetCallback(this);
    this.serviceBridge.loadAd(requestParcel, this.adUnitId, callback, loadingCallback);
  }
}
