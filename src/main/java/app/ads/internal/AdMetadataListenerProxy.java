/*
 * Client-side binder proxy for a metadata-changed listener; onComplete sends transaction code 1
 * one-way and adds no arguments to the request parcel.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends RemoteInterfaceProxy implements StatusListener {
    public AdMetadataListenerProxy(IBinder obj) {
        super(obj, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onComplete() throws RemoteException {
        transactOneWay(1, obtainRequestParcel());
    }
}
