/*
 * Binder interface with one remote call that may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback3 extends IInterface {
  void notifyFinished() throws RemoteException;
}
