/*
 * Binder interface that receives a key/value result together with the cache service that produced
 * it.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface 
{
  public abstract void onResult(CacheServiceVersioned service, String key,
      String value) throws RemoteException;
}
