/*
 * Proxy that sends callback events over a Binder to a remote object, using the named interface
 * descriptor. Each event is a separate transaction code.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamCallbackProxy extends RemoteInterfaceProxy implements ServiceCallback2 {
    public InstreamCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public void onDisconnect() throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The remote side tells the calls apart by their codes, 1 here and 2 for a state change,
        // so these numbers must match its interface.
        transactOneWay(1, data);
    }

    @Override
    public void onStateChanged(int newState) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeInt(newState);
        transactOneWay(2, data);
    }
}
