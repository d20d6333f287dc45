/*
 * Binder interface to a remote service, offering start and disconnect, session id and token
 * queries, and callback registration. Each call can throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface IRemoteService extends IInterface {
    void disconnect() throws RemoteException;

    String getSessionId() throws RemoteException;

    String getToken() throws RemoteException;

    /**
     * The callback crosses the process boundary wrapped in an ObjectWrapper.
     */
    void registerCallback(ObjectWrapper objectWrapper) throws RemoteException;

    void start() throws RemoteException;
}
