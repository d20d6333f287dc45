/*
 * Binder interface exposing a remote object's descriptor string and integer version.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CacheServiceVersioned extends IInterface {
    String getDescriptor() throws RemoteException;

    int getVersion() throws RemoteException;
}
