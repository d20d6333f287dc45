/*
 * Client-side binder proxy for the response info interface. Each getter sends a fresh request
 * parcel with a fixed transaction code (1 for version name, 2 for SDK version, 3 for adapter
 * infos), reads one value from the reply, and recycles the reply before returning.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends RemoteInterfaceProxy implements AdManagerInfoService {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final List<ParcelableMessage> getAdapterInfos() throws RemoteException {
        Parcel reply = transactForReply(3, obtainRequestParcel());
        // The reply holds a typed list, rebuilt element by element with ParcelableMessage.CREATOR.
        List<ParcelableMessage> adapterInfos = reply.createTypedArrayList(ParcelableMessage.CREATOR);
        // Recycling comes only after the value is read, because a recycled parcel may be reused.
        reply.recycle();
        return adapterInfos;
    }

    @Override
    public final String getVersionName() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequestParcel());
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final String getSdkVersion() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        String sdkVersion = reply.readString();
        reply.recycle();
        return sdkVersion;
    }
}
