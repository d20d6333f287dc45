/*
 * Binder interface with a single onStart call, which may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StartCallback extends IInterface {
    void onStart() throws RemoteException;
}
