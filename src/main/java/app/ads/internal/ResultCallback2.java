/*
 * Single-method callback that takes a value of type T and may throw RemoteException while handling
 * it.
 */
package app.ads.internal;

import android.os.RemoteException;

public interface ResultCallback2<T> {
    void accept(T input) throws RemoteException;
}
