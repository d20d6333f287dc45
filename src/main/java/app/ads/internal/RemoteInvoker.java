/*
 * Forwards the stored AdResponseParcel to a RemoteService endpoint through onResult, letting any
 * RemoteException reach the caller.
 */
package app.ads.internal;

import android.os.RemoteException;

/** A {@link ResultCallback2} that invokes remote methods. */
public final class RemoteInvoker implements ResultCallback2 {
  public final AdResponseParcel request;

  public RemoteInvoker(AdResponseParcel request) {
    this.request = request;
  }

  @Override
  public final void accept(Object endpoint) throws RemoteException {
    AdResponseParcel request = this.request;
    ((RemoteService) endpoint).onResult(request);
  }
}
