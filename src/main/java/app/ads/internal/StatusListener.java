/*
 * Binder interface through which a remote caller signals completion.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusListener extends IInterface {
  void onComplete() throws RemoteException;
}
