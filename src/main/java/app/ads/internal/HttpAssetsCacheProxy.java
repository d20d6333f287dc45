/*
 * Client-side binder proxy that sends a cache request to a remote service as one Parcel: first the
 * StringArrayParcelable, then the listener wrapper.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy for the remote HTTP assets cache service. */
public final class HttpAssetsCacheProxy extends RemoteInterfaceProxy implements HttpAssetsCache {
    public HttpAssetsCacheProxy(IBinder remote) {
        // The descriptor string goes to RemoteInterfaceProxy with the binder, which uses it when
        // building request parcels.
        super(remote, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }

    @Override
    public final void execute(StringArrayParcelable cacheParams, ListenerInterface2 listener)
            throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, cacheParams);
        ParcelUtils.writeWrapper(request, listener);
        try {
            // Transaction code 2 must match the remote side; flag 1 is IBinder.FLAG_ONEWAY, so no
            // reply parcel is passed and the call does not wait.
            this.remote.transact(2, request, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            request.recycle();
        }
    }
}
