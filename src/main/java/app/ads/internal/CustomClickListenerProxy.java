/*
 * Client proxy that forwards a custom click to a remote listener binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

/** Client side of a remote custom click listener (IOnCustomClickListener); code 1 as CustomClickListenerStub reads it. */
public final class CustomClickListenerProxy extends RemoteInterfaceProxy implements ConnectionListener {
    public CustomClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final void onMessage(CustomTemplateAd customTemplateAd, String string) throws RemoteException {
        // The wrapped ad and then the string go into one parcel, in the order the receiving stub
        // reads them. The parcel is sent one-way under code 1, so the call does not wait for the
        // listener.
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, customTemplateAd);
        request.writeString(string);
        transactOneWay(1, request);
    }
}
