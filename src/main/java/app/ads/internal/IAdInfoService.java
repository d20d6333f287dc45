/*
 * Binder interface that looks up adapter services and adapter support by string key; every call
 * may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdInfoService extends IInterface {
    public MediationAdapterService getAdapterInfo(String service) throws RemoteException;

    public AdsService getRtbAdapter(String type) throws RemoteException;

    public boolean isAdapterSupported(String support) throws RemoteException;
}
