/*
 * Client side of IAdLoader. Each method writes its arguments into a parcel from
 * obtainRequestParcel and sends it under a fixed transaction code. Codes 1 and 5 carry the ad
 * request parcel out and read nothing back. Codes 2, 3 and 4 send no arguments and read back a
 * string, a boolean and a string.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

/** Proxy for IAdLoader; codes 1-5 as AdLoaderStub reads them. */
public final class AdLoaderProxy extends RemoteInterfaceProxy implements ClientInterface {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void notifyEvent(AdRequestParcel2 request) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        // Sent through transactOneWay, so no reply parcel is read here. The request is written as
        // a parcelable, and the receiver rebuilds it on its side.
        transactOneWay(1, parcel);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        String id = reply.readString();
        // The string is read before recycle because a recycled Parcel goes back to the pool and
        // must not be read afterwards.
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = transactForReply(3, obtainRequestParcel());
        boolean enabled = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getVersion() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequestParcel());
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final void sendResult(AdRequestParcel2 request, int i) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        // The int comes after the request, so the receiving side must read them in this same
        // order.
        parcel.writeInt(i);
        transactOneWay(5, parcel);
    }
}
