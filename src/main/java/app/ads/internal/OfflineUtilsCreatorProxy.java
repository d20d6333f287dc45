/*
 * Client-side binder proxy for a remote offline-utils factory. newOfflineUtils writes two object
 * wrappers and an integer into a request parcel, sends transaction code 1, and reads back a
 * binder. If that binder lives in this process it resolves to a local ServiceCallback4; otherwise
 * it is wrapped in an OfflineUtilsProxy.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class OfflineUtilsCreatorProxy extends RemoteInterfaceProxy implements OfflineUtilsCreator2 {
    public OfflineUtilsCreatorProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final ServiceCallback4 newOfflineUtils(
            ObjectWrapper objectWrapper, IAdInfoService iAdInfoService, int i) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, objectWrapper);
        ParcelUtils.writeWrapper(parcel, iAdInfoService);
        // The client version is always sent, whatever value is passed in.
        parcel.writeInt(203404000);
        // Transaction code 1 and the order of the values written above must match what the remote
        // stub reads.
        final Parcel transact = transactForReply(1, parcel);
        IBinder strongBinder = transact.readStrongBinder();
        final ServiceCallback4 callback;
        // A null binder in the reply gives the caller null.
        if (strongBinder == null) {
            callback = null;
        } else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof ServiceCallback4) {
                callback = (ServiceCallback4) queryLocalInterface;
            } else {
                callback = new OfflineUtilsProxy(strongBinder);
            }
        }
        // The reply parcel is recycled only after the binder has been read out of it.
        transact.recycle();
        return callback;
    }
}
