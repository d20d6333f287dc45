/*
 * Binder interface for a remote callback that reports connection, then a result made of a wrapped
 * token, an address and a host name, or an intent.
 */
package app.ads.internal;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Remote callback interface.
 */
public interface ServiceCallback4
    extends IInterface {

  void onConnected() throws RemoteException;

  void onResult(ObjectWrapper token,
      String ipAddress,
      String hostname) throws RemoteException;

  void onIntent(Intent expected) throws RemoteException;
}
