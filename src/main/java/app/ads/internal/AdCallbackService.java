/*
 * Binder interface through which a remote side sends a wrapped request target, a response parcel
 * for policy events, and plain string messages.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface AdCallbackService extends IInterface {
    void setRequestTarget(ObjectWrapper object) throws RemoteException;

    void onPolicy(AdResponseParcel adResponseParcel) throws RemoteException;

    void onMessage(String str) throws RemoteException;
}
