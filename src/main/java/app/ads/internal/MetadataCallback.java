/*
 * Binder interface with one remote call carrying two strings.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MetadataCallback extends IInterface {
  void notifyEvent(String to, String value) throws RemoteException;
}
