/*
 * Receives binder transactions for a cache callback interface and forwards a file descriptor read
 * from the incoming parcel to a listener.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class HttpAssetsCacheCallbackStub extends BinderStub implements ListenerInterface2 {
    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false and leaves both parcels
        // untouched. The instance is cast to HttpAssetsCacheCallbackImpl to reach its listener.
        if (code != 1) {
            return false;
        }
        ((HttpAssetsCacheCallbackImpl) this).listener.onResult((ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR));
        // No reply data is written for a handled call.
        return true;
    }
}
