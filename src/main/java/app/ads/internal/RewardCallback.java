/*
 * Binder interface with one readiness call that may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardCallback extends IInterface {

  void notifyReady() throws RemoteException;

}
