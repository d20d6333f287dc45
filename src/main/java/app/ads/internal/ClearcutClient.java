package app.ads.internal;

import android.os.RemoteException;

/**
 * The event upload service's client (a binder interface): an event's fields are set, then sent.
 */
public interface ClearcutClient {
    void setPayload(byte[] payload) throws RemoteException;

    void setLogSourceId(int logSourceId) throws RemoteException;

    void setEventCode(int eventCode) throws RemoteException;

    void setExtras(int[] experimentIds) throws RemoteException;

    void send() throws RemoteException;
}
