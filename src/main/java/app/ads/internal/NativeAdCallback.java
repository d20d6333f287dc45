/*
 * Binder interface with a single remote call that reports an ad impression and may throw
 * RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdCallback extends IInterface {
  void reportImpression() throws RemoteException;
}
