/*
 * Obtains an offline-utils object for a context and a loader in one of two ways. It either
 * dispatches through a ServiceConnector or loads the remote creator with
 * Preconditions.loadRemoteCreator. Both paths pass the context wrapped in an ObjectWrapper2
 * together with the same int constant. defaultValue gives null.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

public final class OfflineUtilsCreator extends RemoteRequest {
  public final Context context;
  public final IAdInfoService loader;
  
  public OfflineUtilsCreator(Context context, IAdInfoService loader) {
    this.context = context;
    this.loader = loader;
  }
  
  @Override
  public final Object defaultValue() { return null; }
  
  @Override
  public final Object dispatch(ServiceConnector connector) throws RemoteException { return connector.dispatchEvent(new ObjectWrapper2(this.context), this.loader, 203404000); }
  
  @Override
  public final Object load() throws RemoteException {
    ServiceCallback4 offlineUtils;
    ObjectWrapper2 objectWrapper2 = new ObjectWrapper2(this.context);
    try {
      offlineUtils = ((OfflineUtilsCreator2)Preconditions.loadRemoteCreator(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", OfflineUtilsCreatorStub::asInterface)).newOfflineUtils(objectWrapper2, this.loader, 203404000);
    } catch (RemoteException|WrappedException|NullPointerException remoteException) {
      offlineUtils = null;
    } 
    return offlineUtils;
  }
}
