package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the HTTP assets cache service (IHttpAssetsCacheService), called through HttpAssetsCacheProxy. */
public interface HttpAssetsCache extends IInterface {
    void execute(StringArrayParcelable cacheParams, ListenerInterface2 listener) throws RemoteException;
}
