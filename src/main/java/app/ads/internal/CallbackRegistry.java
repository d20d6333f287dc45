/*
 * Acts as an ad session that keeps only its session callback. setSessionCallback stores the
 * listener in callback, and the other setters ignore their arguments. createSession builds a
 * ClientProxy on this registry with a null second argument, so that proxy can reach the stored
 * callback through this object.
 */
package app.ads.internal;

import android.os.RemoteException;
import app.ads.view.AdParcelable;

public final class CallbackRegistry extends BaseAdSession {
  /**
   * Null until setSessionCallback runs; each later call replaces the stored listener, so only the
   * last one is kept.
   */
  public RemoteAdListener callback;
  
  @Override
  public final ClientInterface createSession() throws RemoteException { return new ClientProxy(this, null); }
  
  @Override
  public final void setCacheSettings(AdServiceInterface service, AdListener2 adListener) throws RemoteException {}
  
  @Override
  public final void addFactories(String name, StringCallback stringCallback, ConnectionListener connectionListener) throws RemoteException {}
  
  @Override
  public final void setAdParcel(AdParcelable adParcelable) throws RemoteException {}
  
  @Override
  public final void setMediaSettings(BannerRequest bannerRequest) throws RemoteException {}
  
  @Override
  public final void setTrackingSettings(CallbackInterface callbackInterface) throws RemoteException {}
  
  @Override
  public final void setConfigParcel(ConfigParcel configParcel) throws RemoteException {}
  
  @Override
  public final void setPlacement(CustomEventData customEventData) throws RemoteException {}
  
  @Override
  public final void setConfig(ParcelableConfig parcelableConfig) throws RemoteException {}
  
  @Override
  public final void setSessionCallback(RemoteAdListener remoteAdListener) throws RemoteException { this.callback = remoteAdListener; }
  
  @Override
  public final void setBaseSettings(RemoteCallback4 remoteCallback) throws RemoteException {}
  
  @Override
  public final void setNetworkSettings(ServiceCallback3 serviceCallback) throws RemoteException {}
}
