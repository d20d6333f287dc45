package app.client.connect;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface that takes a ConnectionRequest together with the
 * callback for its result.
 */
public interface ResponseCallback extends IInterface {

  /**
   * Handles a ConnectionRequest, reporting to the given callback.
   */
  void onResponseReceived(CallbackInterface callback, ConnectionRequest request)
      throws RemoteException;
}
