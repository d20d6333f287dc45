/*
 * Client-side Binder proxy that forwards three full-screen ad callbacks to a remote object as
 * one-way transactions, under the interface descriptor passed to the superclass.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenCallbackProxy extends RemoteInterfaceProxy implements ResultCallback7 {
    public AppOpenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override // app.ads.internal.ResultCallback7
    public final void onAdShowFailed() throws RemoteException {
        // Transaction codes 1, 2 and 3 identify the method on the receiving side, so they have to
        // stay in step with it.
        transactOneWay(1, obtainRequestParcel());
    }

    @Override // app.ads.internal.ResultCallback7
    public final void onAdDismissed() throws RemoteException {
        transactOneWay(2, obtainRequestParcel());
    }

    @Override // app.ads.internal.ResultCallback7
    public final void onFailure(AdResponseParcel adResponse) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Only onFailure carries a payload: the response is written into the request parcel before
        // it is sent.
        ParcelUtils.writeParcelable(obtainRequestParcel, adResponse);
        transactOneWay(3, obtainRequestParcel);
    }
}
