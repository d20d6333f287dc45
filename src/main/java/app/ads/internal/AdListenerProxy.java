/*
 * Client-side binder proxy that forwards ad lifecycle callbacks to a remote listener. Each method
 * obtains a request parcel from RemoteInterfaceProxy, writes its arguments, and hands the parcel
 * to transactOneWay with a fixed transaction code.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerProxy extends RemoteInterfaceProxy implements RemoteAdListener {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * Codes 1 to 8 must match the codes the receiving side dispatches on; changing one routes the
     * call to a different callback.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Only onAdFailedToLoad and onAdSizeChanged write a payload; every other callback sends
        // the request parcel with nothing added to it.
        parcel.writeInt(errorCode);
        transactOneWay(2, parcel);
    }

    @Override
    public final void onAdSizeChanged(AdResponseParcel event) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, event);
        transactOneWay(8, parcel);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        transactOneWay(6, obtainRequestParcel());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transactOneWay(7, obtainRequestParcel());
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transactOneWay(1, obtainRequestParcel());
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        transactOneWay(3, obtainRequestParcel());
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        transactOneWay(5, obtainRequestParcel());
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        transactOneWay(4, obtainRequestParcel());
    }
}
