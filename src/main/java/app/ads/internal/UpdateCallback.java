/*
 * Binder interface with three callbacks: a response payload, an integer status and a cancellation.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface UpdateCallback extends IInterface {

    public abstract void onPayload(AdResponseParcel payload) throws RemoteException;

    public abstract void onStatus(int i) throws RemoteException;

    public abstract void onCancel() throws RemoteException;
}
