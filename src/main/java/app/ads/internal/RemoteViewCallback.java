/*
 * Binder interface through which a remote side reports to a view: a status code, start and stop
 * signals, an ad response parcel and a config message.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteViewCallback extends IInterface 
{
  public abstract void onCode(int code) 
    throws RemoteException;
  
  public abstract void onStart() 
    throws RemoteException;
  
  public abstract void onEvent(AdResponseParcel size)
    throws RemoteException;

  public abstract void onStop() 
    throws RemoteException;
  
  public abstract void onMessage(ConfigService parcel)
    throws RemoteException;
}
