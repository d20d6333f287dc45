/*
 * Client-side proxy that sends app-open ad load callbacks across a Binder to the remote
 * IAppOpenAdLoadCallback interface. Each method fills a fresh request parcel with its single
 * argument and hands it to transactOneWay with a fixed code: 1 for onData, 2 for onErrorCode, 3
 * for onResult.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenAdLoadCallbackProxy extends RemoteInterfaceProxy implements RemoteService {
    public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onErrorCode(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        // The code must match the receiving side's dispatch; changing it sends the call to a
        // different method there.
        transactOneWay(2, obtainRequestParcel);
    }

    @Override
    public final void onResult(AdResponseParcel adResponseParcel) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, adResponseParcel);
        transactOneWay(3, obtainRequestParcel);
    }

    @Override
    public final void onData(AppOpenAd adDataParcel) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainRequestParcel, adDataParcel);
        transactOneWay(1, obtainRequestParcel);
    }
}
