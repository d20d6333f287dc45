package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/** Binder interface IOfflineUtilsCreator: makes the IOfflineUtils of the given context. */
public interface OfflineUtilsCreator2 extends IInterface {
    ServiceCallback4 newOfflineUtils(ObjectWrapper context, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;
}
