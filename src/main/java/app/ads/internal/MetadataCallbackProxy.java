package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote app event listener: an event's name and data go as transaction 1.
 */
public final class MetadataCallbackProxy extends RemoteInterfaceProxy implements MetadataCallback {
    public MetadataCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void notifyEvent(String name, String data) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(name);
        request.writeString(data);
        transactOneWay(1, request);
    }
}
