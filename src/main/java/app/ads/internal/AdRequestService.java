/*
 * Binder interface for an ad request service with three remote calls, each able to throw
 * RemoteException if the binder call fails.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestService extends IInterface {
    GassResponse createAdLoader(GassRequest gassRequest) throws RemoteException;

    AdViewResponse createAdView(ParcelableConfig2 request) throws RemoteException;

    void startLoad(ByteArrayParcel byteArrayParcelable) throws RemoteException;
}
