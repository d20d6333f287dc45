/*
 * Binder callback interface with result, error and completion notifications; the first two carry
 * an ObjectWrapper.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface ResultListener3 extends IInterface {
  void onResult(ObjectWrapper objectWrapper) throws RemoteException;

  void onError(ObjectWrapper objectWrapper) throws RemoteException;

  void onComplete() throws RemoteException;
}
