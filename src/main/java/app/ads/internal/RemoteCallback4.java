package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote callback that receives native ad content. */
public interface RemoteCallback4 extends IInterface {
  /**
   * This is called across a binder, so a failed remote call throws RemoteException.
   */
  void onEvent(NativeAdContent containerParcel) throws RemoteException;
}
