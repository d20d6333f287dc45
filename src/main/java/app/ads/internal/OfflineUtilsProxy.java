/*
 * Sends the three IOfflineUtils calls across a binder as one-way transactions, with one
 * transaction code per call.
 */
package app.ads.internal;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ParcelUtils;

/** Proxy for IOfflineUtils; codes and argument order as OfflineUtilsStub reads them. */
public final class OfflineUtilsProxy extends RemoteInterfaceProxy implements ServiceCallback4 {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void onIntent(Intent intent) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, intent);
        transactOneWay(1, parcel);
    }

    @Override
    public final void onResult(ObjectWrapper token, String ipAddress, String hostname) throws RemoteException {
        // The arguments go in a fixed order, token then ipAddress then hostname. The reading side
        // must take them in that same order, or the two strings swap.
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, token);
        parcel.writeString(ipAddress);
        parcel.writeString(hostname);
        transactOneWay(2, parcel);
    }

    @Override
    public final void onConnected() throws RemoteException {
        // Sends a request parcel with no arguments of its own under code 3.
        transactOneWay(3, obtainRequestParcel());
    }
}
