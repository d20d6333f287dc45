/*
 * Client-side proxy for the rewarded ad callback interface. Each method puts its argument, if any,
 * into a request parcel and sends a one-way transaction over the binder, so calls do not wait for
 * a reply. The transaction codes are: start 1, stop 2, message 3, error code 4, event 5.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


public final class RewardedAdCallbackProxy extends RemoteInterfaceProxy implements RemoteViewCallback {
    public RewardedAdCallbackProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneWay(1, this.obtainRequestParcel());
    }

    @Override
    public final void onEvent(AdResponseParcel payload) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        // The payload goes through ParcelUtils.writeParcelable rather than being written field by
        // field.
        ParcelUtils.writeParcelable(parcel, payload);
        this.transactOneWay(5, parcel);
    }

    @Override
    public final void onStop() throws RemoteException {
        this.transactOneWay(2, this.obtainRequestParcel());
    }

    @Override
    public final void onMessage(ConfigService configService) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        // The config service is written with writeWrapper, not as a parcelable.
        ParcelUtils.writeWrapper(parcel, configService);
        this.transactOneWay(3, parcel);
    }

    @Override
    public final void onCode(int errorCode) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        // The error code goes in as a single int, the only argument of transaction 4.
        parcel.writeInt(errorCode);
        this.transactOneWay(4, parcel);
    }
}
