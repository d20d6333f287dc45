package app.ads.internal;

import android.os.RemoteException;
import app.ads.view.AdParcelable;

/**
 * Only the remote ad listener is kept; every other setter and registration call does nothing.
 */
public final class CallbackRegistry extends RemoteStubBase {
  public RemoteAdListener callback;
  
  @Override
  public final ClientInterface getClientInterface() throws RemoteException { return new ClientProxy(this, null); }
  
  @Override
  public final void registerService(AdServiceInterface service, AdListener2 adListener) throws RemoteException {}
  
  @Override
  public final void registerStringCallback(String name, StringCallback stringCallback, ConnectionListener connectionListener) throws RemoteException {}
  
  @Override
  public final void setAdParcelable(AdParcelable adParcelable) throws RemoteException {}
  
  @Override
  public final void setBannerRequest(BannerRequest bannerRequest) throws RemoteException {}
  
  @Override
  public final void setCallbackInterface(CallbackInterface callbackInterface) throws RemoteException {}
  
  @Override
  public final void setConfigParcel(ConfigParcel configParcel) throws RemoteException {}
  
  @Override
  public final void setCustomEventData(CustomEventData customEventData) throws RemoteException {}
  
  @Override
  public final void setParcelableConfig(ParcelableConfig parcelableConfig) throws RemoteException {}
  
  /**
   * Replaces any earlier listener; passing null clears it.
   */
  @Override
  public final void setRemoteAdListener(RemoteAdListener remoteAdListener) throws RemoteException { this.callback = remoteAdListener; }
  
  @Override
  public final void setRemoteCallback(RemoteCallback4 remoteCallback) throws RemoteException {}
  
  @Override
  public final void setServiceCallback(ServiceCallback3 serviceCallback) throws RemoteException {}
}
