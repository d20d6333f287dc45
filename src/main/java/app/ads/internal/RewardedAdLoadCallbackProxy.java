/*
 * Client-side binder proxy for the remote interface named in the constructor: each callback method
 * writes its arguments into a request parcel from obtainRequestParcel and sends it with
 * transactOneWay under its own transaction code, 1, 2 or 3.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdLoadCallbackProxy extends RemoteInterfaceProxy implements UpdateCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onCancel() throws RemoteException {
        // Cancel sends no arguments beyond what obtainRequestParcel writes.
        transactOneWay(1, obtainRequestParcel());
    }

    @Override
    public final void onStatus(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactOneWay(2, obtainRequestParcel);
    }

    @Override
    public final void onPayload(AdResponseParcel adResponseParcel) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The codes are fixed by the remote interface, so renumbering them would call a different
        // remote method.
        ParcelUtils.writeParcelable(obtainRequestParcel, adResponseParcel);
        transactOneWay(3, obtainRequestParcel);
    }
}
