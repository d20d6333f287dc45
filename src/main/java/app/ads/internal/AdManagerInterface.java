/*
 * Remote binder contract for an ad manager, so every call can fail with RemoteException when the
 * other side is unreachable.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/** Remote interface with lifecycle, video controller and listener access. */
public interface AdManagerInterface extends IInterface {
  void destroy() throws RemoteException;

  VideoController getVideoController() throws RemoteException;

  void attachListener(ObjectWrapper containerCallback, ServiceCallback2 callback)
      throws RemoteException;

  VideoAdInterface getInfo() throws RemoteException;

  /**
   * Takes the same kind of wrapped container object that attachListener pairs with a callback.
   */
  void detach(ObjectWrapper containerCallback) throws RemoteException;
}
