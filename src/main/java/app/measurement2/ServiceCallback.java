/*
 * Binder interface with one remote call that takes a Bundle and returns a Bundle, and may fail
 * with RemoteException.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    Bundle onTransact(Bundle bundle) throws RemoteException;
}
