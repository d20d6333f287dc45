/*
 * Client-side binder proxy for the remote custom-rendered-ad interface named in the constructor:
 * each method builds a request parcel through the base class and sends it under a fixed
 * transaction code. Codes 1 and 2 wait for a reply and read one string from it; codes 3, 4 and 5
 * are one-way and return without a reply.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class CustomRenderedAdProxy extends RemoteInterfaceProxy implements IRemoteService {
    public CustomRenderedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final String getToken() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = this.transactForReply(1, obtainRequestParcel);
        String string = transactForReply.readString();
        // The reply parcel is recycled only after its string has been read, since a recycled
        // parcel returns to a shared pool.
        transactForReply.recycle();
        return string;
    }

    @Override
    public final void disconnect() throws RemoteException {
        transactOneWay(4, obtainRequestParcel());
    }

    @Override
    public final void registerCallback(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, objectWrapper);
        transactOneWay(3, request);
    }

    @Override
    public final String getSessionId() throws RemoteException {
        Parcel request = obtainRequestParcel();
        Parcel reply = this.transactForReply(2, request);
        String sessionId = reply.readString();
        reply.recycle();
        return sessionId;
    }

    @Override
    public final void start() throws RemoteException {
        transactOneWay(5, obtainRequestParcel());
    }
}
