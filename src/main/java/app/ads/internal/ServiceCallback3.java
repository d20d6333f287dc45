/*
 * Binder interface with callbacks for an error code, an AdManagerInterface event and an
 * AdResponseParcel result; each may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback3 extends IInterface {
    void onError(int errorCode) throws RemoteException;

    void onEvent(AdManagerInterface adManagerInterface) throws RemoteException;

    void onResult(AdResponseParcel adResponseParcel) throws RemoteException;
}
