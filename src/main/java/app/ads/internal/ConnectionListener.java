/*
 * Binder-style callback interface that delivers a CustomTemplateAd with a string message.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConnectionListener extends IInterface {
  void onMessage(CustomTemplateAd customTemplateAd, String string) throws RemoteException;
}
