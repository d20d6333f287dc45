/*
 * Binder interface for ready, resume, focus, error and closed notifications. Any call may throw
 * RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onClosed() throws RemoteException;

    void onError() throws RemoteException;

    void onFocusChanged(boolean focused) throws RemoteException;

    void onReady() throws RemoteException;

    void onResume() throws RemoteException;
}
