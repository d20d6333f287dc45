/*
 * Client-side binder proxy for a signal callback; each method packs its arguments into a request
 * parcel and sends it one-way, using code 1 for two strings, code 2 for one string and code 3 for
 * two strings plus a Bundle.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalCallbackProxy extends RemoteInterfaceProxy implements RemoteEvents {
    public SignalCallbackProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void notifyWithBundle(String s, String s1, Bundle bundle) throws RemoteException {
        // Write order is part of the wire format: the receiving side must read s, then s1, then
        // the bundle in this same order.
        Parcel request = obtainRequestParcel();
        request.writeString(s);
        request.writeString(s1);
        ParcelUtils.writeParcelable(request, bundle);
        transactOneWay(3, request);
    }

    @Override
    public final void notifyPair(String s, String s1) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(s);
        request.writeString(s1);
        transactOneWay(1, request);
    }

    @Override
    public final void notifyName(String s) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(s);
        transactOneWay(2, request);
    }
}
