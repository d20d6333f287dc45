/*
 * Binder interface exposing a code and a message, each fetched by a remote call that may throw
 * RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConfigService extends IInterface {
    int getCode() throws RemoteException;

    String getMessage() throws RemoteException;
}
