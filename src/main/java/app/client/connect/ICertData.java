/*
 * Binder interface that exposes certificate data as an ObjectWrapper, together with an integer
 * version.
 */
package app.client.connect;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface ICertData extends IInterface {
    ObjectWrapper getCertData() throws RemoteException;

    int getVersion() throws RemoteException;
}
