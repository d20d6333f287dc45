/*
 * Client-side proxy that sends rewarded callback events across a binder as one-way transactions
 * under a fixed interface descriptor. Each method obtains a request parcel, writes any argument
 * into it and sends it with its own transaction code.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Proxy class for the IPC interface
public final class RewardedCallbackProxy extends RemoteInterfaceProxy implements RewardedCallbackApi {

    public RewardedCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void onVideoStarted() throws RemoteException {
        // Video start sends no arguments and uses code 2.
        Parcel data = obtainRequestParcel();
        transactOneWay(2, data);
    }

    @Override
    public final void onAdResponse(AdResponseParcel response) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The response parcelable is written before the code 4 transaction.
        ParcelUtils.writeParcelable(data, response);
        transactOneWay(4, data);
    }

    @Override
    public final void onErrorMessage(String message) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The error message goes as a single string under code 3.
        data.writeString(message);
        transactOneWay(3, data);
    }
}
