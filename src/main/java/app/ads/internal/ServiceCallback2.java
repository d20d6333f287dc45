/*
 * Binder interface with two callbacks: a state change carrying an int, and a disconnect notice.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback interface.
 */
public interface ServiceCallback2 extends IInterface {
    void onStateChanged(int state) throws RemoteException;

    void onDisconnect() throws RemoteException;
}
