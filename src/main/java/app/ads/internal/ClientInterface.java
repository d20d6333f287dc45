/*
 * Binder interface for a client: it can deliver an event or a result for a request, report its
 * version and ID, and say whether it is enabled; every call may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientInterface extends IInterface {
    void notifyEvent(AdRequestParcel2 request) throws RemoteException;

    String getVersion() throws RemoteException;

    String getId() throws RemoteException;

    void sendResult(AdRequestParcel2 request, int i) throws RemoteException;

    boolean isEnabled() throws RemoteException;
}
