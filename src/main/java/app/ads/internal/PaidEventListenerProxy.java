/*
 * Client side of the paid-event binder interface. onPaidEvent writes the value into a request
 * parcel and sends it as transaction code 1, under the interface descriptor passed to the base
 * class.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

/** Proxy for IOnPaidEventListener; code 1 as PaidEventListenerStub reads it. */
public final class PaidEventListenerProxy extends RemoteInterfaceProxy implements PaidEventListener {
    public PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onPaidEvent(ResultParcel value) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, value);
        // The call is one-way, so it returns without waiting for the remote side to handle the
        // event.
        transactOneWay(1, parcel);
    }
}
