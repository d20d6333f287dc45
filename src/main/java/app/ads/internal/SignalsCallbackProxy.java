/*
 * Sends signal callbacks to a remote binder. Each method fills a request parcel from the base
 * class with its argument. It then sends the parcel one-way, so no reply is read. Cancel uses code
 * 1, failure code 2 and success code 3, and these numbers must match the receiving stub.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalsCallbackProxy extends RemoteInterfaceProxy implements SignalsCallback {
  public SignalsCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
  }

  @Override
  public final void onFailure(String error) throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(error);
    transactOneWay(2, request);
  }

  @Override
  public final void onSuccess(AdResponseParcel payload) throws RemoteException {
    Parcel request = obtainRequestParcel();
    // ParcelUtils.writeParcelable handles the payload so the receiving side can rebuild it from
    // the same parcel.
    ParcelUtils.writeParcelable(request, payload);
    transactOneWay(3, request);
  }

  @Override
  public final void onCancel(String event) throws RemoteException {
    Parcel request = obtainRequestParcel();
    request.writeString(event);
    transactOneWay(1, request);
  }
}
